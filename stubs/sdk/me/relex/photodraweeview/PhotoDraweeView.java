// Stands in for PhotoDraweeView (me.relex:photodraweeview is not served): a Fresco SimpleDraweeView
// that shows the whole image and zooms on a double tap. A second double tap zooms back out; while
// zoomed, a drag moves the image, and at the image's edge the drag may go to the parent (a pager).
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private static final float DOUBLE_TAP_SCALE = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private GestureDetector gestureDetector;
    private float scale = 1f;
    private int imageWidth;
    private int imageHeight;
    private boolean allowParentInterceptOnEdge = true;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Unzoomed, the whole image shows.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                boolean atHorizontalEdge = keepImageInView();
                ViewParent parent = getParent();
                if (parent != null && atHorizontalEdge && allowParentInterceptOnEdge) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            }
        });
    }

    /** Gives the decoded image's size, which zooming and panning are measured against; unzooms. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        resetZoom();
    }

    /** Whether a drag that reaches the zoomed image's left or right edge goes on to the parent. */
    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                // Unzoomed, the parent may take the drag (e.g. a pager's swipe).
                parent.requestDisallowInterceptTouchEvent(scale > 1f);
            }
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private void resetZoom() {
        zoomMatrix.reset();
        scale = 1f;
        invalidate();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
        scale = newScale;
        keepImageInView();
        invalidate();
    }

    /**
     * Moves the zoomed image so that it covers the view where it is larger than the view, and is
     * centred where it is smaller. Returns true when it had to be held at its left or right edge.
     */
    private boolean keepImageInView() {
        int width = getWidth();
        int height = getHeight();
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min((float) width / imageWidth, (float) height / imageHeight);
            float shownWidth = imageWidth * fit;
            float shownHeight = imageHeight * fit;
            displayRect.set((width - shownWidth) / 2, (height - shownHeight) / 2,
                    (width + shownWidth) / 2, (height + shownHeight) / 2);
        } else {
            displayRect.set(0, 0, width, height);
        }
        zoomMatrix.mapRect(displayRect);
        float dx = offsetInto(displayRect.left, displayRect.right, width);
        float dy = offsetInto(displayRect.top, displayRect.bottom, height);
        zoomMatrix.postTranslate(dx, dy);
        return dx != 0f;
    }

    private static float offsetInto(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0f;
    }
}

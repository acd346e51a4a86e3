// Stands in for the showcase library's GuideView (com.github.mreram:showcaseview is not served): a
// plain overlay over the activity that dims the screen except the target view, shows a title and a
// text next to the target, and is dismissed as its DismissType says, then tells its listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private static final int DIM_COLOR = Color.argb(0xB3, 0, 0, 0);
    private static final float MARGIN_DP = 16f;

    private final View targetView;
    private final DismissType dismissType;
    private final GuideListener guideListener;
    private final LinearLayout messageView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF targetRect = new RectF();
    private final int margin;

    private GuideView(Context context, Builder builder) {
        super(context);
        targetView = builder.targetView;
        dismissType = builder.dismissType;
        guideListener = builder.guideListener;
        margin = Math.round(MARGIN_DP * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        dimPaint.setColor(DIM_COLOR);
        dimPath.setFillType(Path.FillType.EVEN_ODD);

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setPadding(margin, margin, margin, margin);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(margin / 2f);
        messageView.setBackground(background);
        TextView titleView = new TextView(context);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        messageView.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(builder.contentText);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.addView(contentView);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        addView(messageView, params);

        setClickable(true);
        setOnClickListener(v -> {
            if (dismissType == DismissType.anywhere) {
                dismiss();
            }
        });
    }

    /** Lays the guide over the whole activity. */
    public void show() {
        ViewGroup decorView = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        // The guide is added to the window at once; the library fades the guide in with an alpha
        // animation when it is shown.
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (guideListener != null) {
            guideListener.onDismiss(targetView);
        }
    }

    /** Finds the target on the screen and puts the message below it, or above it when there is no room below. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        targetView.getLocationInWindow(target);
        float targetLeft = target[0] - own[0];
        float targetTop = target[1] - own[1];
        targetRect.set(targetLeft, targetTop, targetLeft + targetView.getWidth(), targetTop + targetView.getHeight());

        int width = right - left;
        int height = bottom - top;
        int messageWidth = messageView.getMeasuredWidth();
        int messageHeight = messageView.getMeasuredHeight();
        // Gravity.center: the message is centred on the target, kept within the screen.
        int messageLeft = Math.round(targetRect.centerX() - messageWidth / 2f);
        messageLeft = Math.max(margin, Math.min(messageLeft, width - margin - messageWidth));
        int messageTop = Math.round(targetRect.bottom) + margin;
        if (messageTop + messageHeight > height - margin) {
            messageTop = Math.max(margin, Math.round(targetRect.top) - margin - messageHeight);
        }
        messageView.layout(messageLeft, messageTop, messageLeft + messageWidth, messageTop + messageHeight);

        dimPath.reset();
        dimPath.addRect(0, 0, width, height, Path.Direction.CW);
        dimPath.addRect(targetRect, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the dim layer, with the target's rectangle left clear, is drawn here; the library
        // also draws an indicator line and a dot that lead from the target to the message, which
        // this stub leaves out.
        canvas.drawPath(dimPath, dimPaint);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("A GuideView needs an activity's context");
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private DismissType dismissType = DismissType.anywhere;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /** Where the message sits against the target; center is the one place there is. */
        public Builder setGravity(Gravity gravity) {
            // The gravity passed in is dropped, and onLayout always centres the message on the
            // target; the library keeps the chosen gravity and places the message by it.
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            if (targetView == null) {
                throw new IllegalStateException("A GuideView needs a target view");
            }
            return new GuideView(context, this);
        }
    }
}

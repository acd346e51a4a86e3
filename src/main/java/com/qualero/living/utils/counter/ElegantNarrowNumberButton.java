/*
 * Provides a compact quantity stepper: minus and plus buttons around a number that is kept between
 * initialNumber and finalNumber. A tap changes the value by one. A long press repeats the change
 * every 100 ms through RptUpdater until the finger lifts. Tapping the number opens a dialog for
 * typing a value. Every path goes through setNumber, which clamps and shows the value; the
 * notifying form then calls the click listener and, if the value moved, the value-change listener.
 */
package com.qualero.living.utils.counter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.qualero.living.R;
import com.qualero.living.utils.Functions;

import java.util.Objects;

public class ElegantNarrowNumberButton extends RelativeLayout {


    private OnClickListener mListener;

    private OnValueChangeListener mOnValueChangeListener;
    private Context context;
    private AttributeSet attrs;
    private int styleAttr;
    private int currentNumber;
    /**
     * Value before the latest setNumber, passed as oldValue to the value-change listener.
     */
    private int lastNumber;
    /**
     * Lower clamp bound, 0 when the attribute is absent, and also the first value shown.
     */
    private int initialNumber;
    /**
     * Upper clamp bound, Integer.MAX_VALUE when the attribute is absent.
     */
    private int finalNumber;
    private TextView textView;
    private Handler repeatUpdateHandler = new Handler();
    /**
     * Set by a long press and cleared on touch up or cancel; RptUpdater keeps repeating only while
     * one of these two flags is true.
     */
    private boolean mAutoIncrement = false;
    private boolean mAutoDecrement = false;
    private static final long REP_DELAY = 100;
    public View subtractBtn;
    public View addBtn;
    /**
     * Records which button was used last, 1 for add and 2 for subtract; being static, it is shared
     * across all instances of this view.
     */
    public static int viewClicked;

    private void initView() {
        inflate(context, R.layout.elegant_narrow_num_layout, this);
        int defaultButtonColor = getResources().getColor(R.color.black);
        int defaultTextColorDefault = getResources().getColor(R.color.white);
        // With null attrs from the one-argument constructor and styleAttr 0, the defaults given
        // below apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElegantNumberButton, styleAttr, 0);
        initialNumber = a.getInt(R.styleable.ElegantNumberButton_initialNumber, 0);
        finalNumber = a.getInt(R.styleable.ElegantNumberButton_finalNumber, Integer.MAX_VALUE);
        float textSize = a.getDimension(R.styleable.ElegantNumberButton_textSize, 12);
        int backGroundColor = a.getColor(R.styleable.ElegantNumberButton_backGroundColor, defaultButtonColor);
        int textColor = a.getColor(R.styleable.ElegantNumberButton_textColor, defaultTextColorDefault);
        Drawable numberBackground = a.getDrawable(R.styleable.ElegantNumberButton_backgroundDrawable);
        subtractBtn = findViewById(R.id.subtract_btn);
        addBtn = findViewById(R.id.add_btn);
        textView = findViewById(R.id.number_counter);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        textView.setText(String.valueOf(initialNumber));

        currentNumber = initialNumber;
        // Starting lastNumber equal to currentNumber means no value-change callback fires until
        // the value actually differs.
        lastNumber = currentNumber;
        subtractBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step reads the shown text, which matches currentNumber after every
                // setNumber. Example: shown 1 with initialNumber 1 gives 0, which setNumber clamps
                // back to 1; the click listener still runs but no value change is reported.
                int count = Integer.valueOf(textView.getText().toString());
                final int number = count - 1;
                setNumber(String.valueOf(number), true);
                viewClicked = 2;


            }
        });
        subtractBtn.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                mAutoDecrement = true;
                // Starts the repeat loop, which keeps rescheduling itself until the touch listener
                // clears mAutoDecrement.
                repeatUpdateHandler.post(new RptUpdater());
                viewClicked = 2;
                return false;
            }
        });

        subtractBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mAutoDecrement) {
                    mAutoDecrement = false;
                }
                viewClicked = 2;
                // Returning false leaves the button's own touch handling in place, so click and
                // long-click detection still work.
                return false;
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });



        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.valueOf(textView.getText().toString());
                final int number = count + 1;
                setNumber(String.valueOf(number), true);
                viewClicked = 1;
            }
        });

        addBtn.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAutoIncrement = true;
                repeatUpdateHandler.post(new RptUpdater());
                viewClicked = 1;
                return false;
            }
        });


        addBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
                    mAutoIncrement = false;
                }
                viewClicked = 1;
                return false;
            }
        });

        a.recycle();
    }

    public ElegantNarrowNumberButton(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ElegantNarrowNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public ElegantNarrowNumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.styleAttr = defStyleAttr;
        initView();
    }

    /**
     * Updates the colors of the number button background, textview background and text in the textview.
     *
     * @param textViewAndButtonBackGroundColor The color value to update the background color.
     * @param textColor                        The color value to update the text color.
     */
    public void updateColors(int textViewAndButtonBackGroundColor, int textColor) {
        textView.setBackgroundColor(textViewAndButtonBackGroundColor);
        addBtn.setBackgroundColor(textViewAndButtonBackGroundColor);
        subtractBtn.setBackgroundColor(textViewAndButtonBackGroundColor);
        textView.setTextColor(textColor);
    }

    /**
     * Updates the text size of the number in the textview.
     *
     * @param unit The Text Unit.
     * @param Size The text Size.
     */
    public void updateTextSize(int unit, float Size) {
        textView.setTextSize(unit, Size);
    }

    public String getNumber() {
        return String.valueOf(currentNumber);
    }
    public int getCountNumber() {
        return currentNumber;
    }

    private void callListener(View view) {


        if (mListener != null) {
            mListener.onClick(view);


        }

        // The click listener runs on every notifying update, even when clamping left the value
        // unchanged; the value-change listener runs only when the value changed.
        if (mOnValueChangeListener != null && lastNumber != currentNumber) {
            mOnValueChangeListener.onValueChange(this, lastNumber, currentNumber);
        }


    }

    public void setNumber(String number) {

        lastNumber = currentNumber;
        // Integer.parseInt throws NumberFormatException for non-numeric text; showDialog catches
        // it, while the button paths only pass numbers.
        currentNumber = Integer.parseInt(number);
        // The upper bound is checked first, so with an inverted range the lower bound wins.
        // Example: range 1 to 10 turns 15 into 10 and 0 into 1.
        if (currentNumber > finalNumber) {
            currentNumber = finalNumber;
        }
        if (currentNumber < initialNumber) {
            currentNumber = initialNumber;
        }
        textView.setText(String.valueOf(currentNumber));
    }

    public void setNumber(String number, boolean notify) {
        // Without notify, the value changes silently and no listener is called.
        setNumber(number);
        if (notify) {
            callListener(this);
        }
    }

    /**
     * Takes this class's own OnClickListener, so it overloads rather than replaces
     * View.setOnClickListener; the listener is called from callListener on value updates, not on
     * taps of the layout.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mListener = onClickListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        mOnValueChangeListener = onValueChangeListener;
    }

    /**
     * The current value is not re-clamped; the new bounds apply from the next setNumber.
     */
    public void setRange(Integer downRange, Integer upperRange) {
        this.initialNumber = downRange;
        this.finalNumber = upperRange;

    }

    public interface OnValueChangeListener {
        void onValueChange(ElegantNarrowNumberButton view, int oldValue, int newValue);
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick(View view);
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.qty_dialog);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatEditText text = dialog.findViewById(R.id.qty_tv);
        // Prefilled with the shown number, so pressing OK without editing keeps the value but
        // still notifies.
        text.setText(textView.getText().toString());

        View okBtn = dialog.findViewById(R.id.ok_btn);


        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num;
                try {
                    num = Objects.requireNonNull(text.getText()).toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    num = "0";
                }


                // An empty or exactly "0" entry shows a toast and keeps the dialog open; other
                // text such as "00" or "-3" is parsed and clamped up to initialNumber.
                if (num.equals("0") || num.isEmpty()) {
                    Toast.makeText(context, "قم بإدخال الكمية!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        setNumber(num, true);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "قم بإدخال الكمية!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cast assumes the view was created with an Activity context.
                    Functions.hideKeyboard((Activity) context);
                    dialog.dismiss();
                }

            }
        });

        dialog.show();
    }


    /**
     * Each run does one step and posts a fresh instance after REP_DELAY, so the loop ends on the
     * first run after both flags are false. At a bound the value stays clamped, but the click
     * listener is still called on each step.
     */
    class RptUpdater implements Runnable {
        public void run() {
            if (mAutoIncrement) {
                increment();
                repeatUpdateHandler.postDelayed(new RptUpdater(), REP_DELAY);
            } else if (mAutoDecrement) {
                decrement();
                repeatUpdateHandler.postDelayed(new RptUpdater(), REP_DELAY);
            }
        }

        private void increment() {

            int count = Integer.valueOf(textView.getText().toString());
            final int number = count + 1;
            setNumber(String.valueOf(number), true);

        }

        private void decrement() {

            int count = Integer.valueOf(textView.getText().toString());
            final int number = count - 1;
            setNumber(String.valueOf(number), true);

        }
    }

}

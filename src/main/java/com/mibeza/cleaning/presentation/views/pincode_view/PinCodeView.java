/*
 * Draws a row of PIN placeholders and gathers typed characters into a PIN string. The count comes
 * from the pinCount attribute, 4 by default, or from setAmount, and init rebuilds the row for it.
 * addPinCharacter fills the next placeholder and appends, deleteCurrentPinCharacter undoes the
 * last step, restart empties both, and filling the last placeholder hands the whole string to the
 * callback.
 */
package com.mibeza.cleaning.presentation.views.pincode_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class PinCodeView extends LinearLayout {

    /**
     * Both sizes are in dp, passed to DimenUtils.convertDpToPixel and cast to int when the layout
     * params are built.
     */
    private final static int DIMEN_PIN_SIZE = 30;
    private final static int DIMEN_END_MARGIN = 30;

    private List<View> mPinCodeViews;
    private String mPinCode = "";

    /**
     * Index of the last filled placeholder, so it stays one less than mPinCode's length; -1 means
     * empty.
     */
    private int mCurrentCharIndex = -1;
    private Context mContext;

    /**
     * Stays null until the two-argument constructor or setAmount sets it.
     */
    private Integer amount;

    private PinCodeCallback mCallback;

    public interface PinCodeCallback {
        void onPinCodeSet(String pinCode);
    }

    public PinCodeView(Context context) {
        this(context, null);
    }

    /**
     * Only this constructor, which the one above calls, reads the attribute and builds the pins;
     * the others leave amount and the pin views unset.
     */
    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinCodeView, 0, 0);

        //attribute values
        amount = a.getInteger(R.styleable.PinCodeView_pinCount, 4);
        a.recycle();

        init(context);
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCallback(PinCodeCallback callback) {
        mCallback = callback;
    }

    /**
     * restart clears the PIN and repaints the old row first, then init replaces the row using the
     * context saved by the last init.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;

        // rebuild the pin views for the new amount
        restart();
        init(mContext);
    }

    public int getAmount() {
        return amount;
    }

    public void restart() {
        mPinCode = "";
        mCurrentCharIndex = -1;
        resetAllPinCodeViews();
    }

    public void addPinCharacter(char c) {
        // Once every placeholder is filled, further characters are ignored until a delete or
        // restart. With amount 4 the index runs 0 to 3, and the fourth character hands a
        // four-character string to the callback.
        if (mCurrentCharIndex >= amount - 1) return;

        mCurrentCharIndex++;
        mPinCodeViews.get(mCurrentCharIndex)
                .setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_accent_rounded_grey));

        mPinCode += c;

        if (mCurrentCharIndex >= amount - 1 && mCallback != null) {
            mCallback.onPinCodeSet(mPinCode);
        }
    }

    public void deleteCurrentPinCharacter() {
        // An empty PIN is left as is; otherwise the last filled placeholder is repainted empty and
        // the final character dropped.
        if (mCurrentCharIndex < 0) return;

        mPinCodeViews.get(mCurrentCharIndex)
                .setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_transparent_rounded_grey));
        mCurrentCharIndex--;
        mPinCode = mPinCode.substring(0, mPinCode.length() - 1);
    }

    private void resetAllPinCodeViews() {
        for (View view : mPinCodeViews) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_transparent_rounded_grey));
        }
    }

    private void init(Context context) {
        mContext = context;
        // Clearing children first makes a repeated init replace the row rather than append to it.
        removeAllViews();

        mPinCodeViews = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            LayoutParams layoutParams
                    = new LayoutParams((int) DimenUtils.convertDpToPixel(context, DIMEN_PIN_SIZE),
                    (int) DimenUtils.convertDpToPixel(context, DIMEN_PIN_SIZE));

            // Only pins after the first get a start margin, so four pins have three gaps.
            if (i > 0) {
                layoutParams.setMarginStart((int) DimenUtils.convertDpToPixel(context, DIMEN_END_MARGIN));
            }

            View pinView = new View(context);
            pinView.setLayoutParams(layoutParams);
            pinView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_transparent_rounded_grey));

            addView(pinView);
            mPinCodeViews.add(pinView);
        }
    }

}

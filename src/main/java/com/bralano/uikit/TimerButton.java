/*
 * Button that runs a CountDownTimer: startTimer swaps in the optional disabled background and
 * writes the first count at once. It then ticks every second and, on finish, restores the
 * background saved at the start. Starting again first finishes the running countdown, and
 * detaching from the window cancels it.
 */
package com.bralano.uikit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that, once started, stays disabled for a while and counts the seconds down in its text
 * (countingText is a format with one integer: the seconds left), then shows finishText and is
 * enabled again.
 */
public class TimerButton extends AppCompatButton {
    private Drawable mDisableBackground;
    private CountDownTimer mTimer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableBackground(Drawable disableBackground) {
        mDisableBackground = disableBackground;
    }

    public void startTimer(final String countingText, final String finishText, long millis) {
        cancelTimer();
        // Saved before the swap, so onFinish can put the original background back.
        final Drawable background = getBackground();
        setEnabled(false);
        if (mDisableBackground != null) {
            setBackgroundDrawable(mDisableBackground);
        }
        // Rounds seconds up: 60000 ms shows 60, 59001 ms still shows 60 and 1 ms shows 1, so 0
        // never appears while counting.
        setText(String.format(countingText, (millis + 999) / 1000));
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format(countingText, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setBackgroundDrawable(background);
                setText(finishText);
                setEnabled(true);
            }
        }.start();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // A cancelled CountDownTimer does not call onFinish, so it is run here to restore the
            // background before startTimer saves it again.
            mTimer.onFinish();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels without onFinish, so a button detached mid-count keeps its disabled state,
        // countdown text and disabled background.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDetachedFromWindow();
    }
}

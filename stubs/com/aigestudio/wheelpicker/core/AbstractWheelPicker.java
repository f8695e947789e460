// Stand-in for WheelPicker's old API (com.aigestudio.wheelpicker.core): a wheel of strings, handed
// on to the platform NumberPicker (three rows shown). The listener hears the selected index and
// text whenever the value changes, and once after each setData (when the view is attached), so the
// first row counts as chosen without a scroll; scroll state 0 is idle.
package com.aigestudio.wheelpicker.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelPicker extends NumberPicker {

    public interface OnWheelChangeListener {
        void onWheelSelected(int index, String data);

        void onWheelScrollStateChanged(int state);
    }

    public static class SimpleWheelChangeListener implements OnWheelChangeListener {
        @Override
        public void onWheelSelected(int index, String data) {
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }

    private List<String> mData = new ArrayList<>();
    private OnWheelChangeListener mListener;
    private AbstractWheelDecor mDecor;
    private boolean mDecorIgnorePadding;
    private final Paint mDecorPaint = new Paint();

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> reportSelected());
        setOnScrollListener((view, state) -> {
            if (mListener != null) {
                mListener.onWheelScrollStateChanged(state);
            }
        });
    }

    public void setData(List<String> data) {
        mData = data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        setDisplayedValues(data.isEmpty() ? new String[]{""} : data.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(false);
        post(this::reportSelected);
    }

    private void reportSelected() {
        if (mListener != null && getValue() < mData.size()) {
            mListener.onWheelSelected(getValue(), mData.get(getValue()));
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    public void setWheelDecor(boolean ignorePadding, AbstractWheelDecor decor) {
        mDecorIgnorePadding = ignorePadding;
        mDecor = decor;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mDecor != null) {
            int top = mDecorIgnorePadding ? 0 : getPaddingTop();
            int bottom = getHeight() - (mDecorIgnorePadding ? 0 : getPaddingBottom());
            int row = (bottom - top) / 3;
            Rect last = new Rect(0, top, getWidth(), top + row);
            Rect next = new Rect(0, bottom - row, getWidth(), bottom);
            mDecorPaint.reset();
            mDecor.drawDecor(canvas, last, next, mDecorPaint);
        }
    }
}

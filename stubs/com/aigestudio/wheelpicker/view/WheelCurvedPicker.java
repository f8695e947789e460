// Stand-in for WheelPicker's old API (com.aigestudio.wheelpicker.view): the wheel the dialogs use;
// all its work is in AbstractWheelPicker.
package com.aigestudio.wheelpicker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

public class WheelCurvedPicker extends AbstractWheelPicker {

    public WheelCurvedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

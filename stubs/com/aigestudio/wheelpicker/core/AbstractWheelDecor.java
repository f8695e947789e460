// Stand-in for WheelPicker's old API (com.aigestudio.wheelpicker.core): drawn over the wheel, given
// the rows just above (rectLast) and below (rectNext) the selected one.
package com.aigestudio.wheelpicker.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class AbstractWheelDecor {
    public abstract void drawDecor(Canvas canvas, Rect rectLast, Rect rectNext, Paint paint);
}

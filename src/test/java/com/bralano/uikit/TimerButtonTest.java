package com.bralano.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerButtonTest {

    @Test
    public void countsDownDisabledThenComesBack() {
        TimerButton button = new TimerButton(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        Drawable background = button.getBackground();
        ColorDrawable disabled = new ColorDrawable(Color.GRAY);
        button.setDisableBackground(disabled);

        button.startTimer("%1$d秒后重发", "获取验证码", 3 * 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertSame(disabled, button.getBackground());
        assertEquals("3秒后重发", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2秒后重发", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertSame(background, button.getBackground());
        assertEquals("获取验证码", button.getText().toString());
    }
}

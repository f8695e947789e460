package com.bralano.crew.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the account job tests do on screen, as a user does it. */
final class AccountScreens {

    /** The buttons drop taps closer than MrConstants.ON_CLICK_DURATION (throttleFirst on this clock). */
    private static final TestScheduler TAP_CLOCK = new TestScheduler();

    private AccountScreens() {
    }

    static void useTapClock(boolean on) {
        RxJavaHooks.setOnComputationScheduler(on ? s -> TAP_CLOCK : null);
    }

    /** Taps the view a second after the last tap. */
    static void tap(View view) {
        TAP_CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(view.performClick());
    }

    static void tap(Activity activity, int textId) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(textId));
        assertNotNull("no view shows " + activity.getString(textId), view);
        tap(view);
    }

    static <T extends TextView> T type(Activity activity, int id, String text) {
        T field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the next started screen, which must be this one. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        Wait.until(screen.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The screen started for a result (taken off the started list too). */
    static Intent startedForResult(Activity from) {
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** The latest toast, once the main thread has shown it. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

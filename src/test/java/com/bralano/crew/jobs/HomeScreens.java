package com.bralano.crew.jobs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.view.business.user.UserHomeFragment;
import com.bralano.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the user-home jobs: opening screens, the shown home's binding, visible texts, the popup menu, a pull. */
final class HomeScreens {

    private static final List<ActivityController<?>> sOpened = new ArrayList<>();

    private HomeScreens() {
    }

    /** Starts the activity of this intent (null: a plain one) and shows it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        sOpened.add(controller);
        return controller.setup().visible().get();
    }

    /** Recreates an activity opened here, as a rotation does, and returns the new one. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : sOpened) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new IllegalArgumentException("not opened here: " + activity);
    }

    /**
     * Destroys the activities opened, as leaving them does: their image loads are cancelled, so
     * none stays pending in the image loader (shared by the tests of a run) past this test.
     */
    static void closeAll() {
        for (int i = sOpened.size() - 1; i >= 0; i--) {
            sOpened.get(i).pause().stop().destroy();
        }
        sOpened.clear();
    }

    /** The binding of the user home shown in this activity, once its name card and album have loaded. */
    static FragmentUserHomeBinding card(FragmentActivity activity) {
        Wait.until("the name card and album", () -> {
            FragmentUserHomeBinding b = binding(activity);
            return b != null && b.getNameCard() != null && b.getCoverUrl() != null;
        });
        return binding(activity);
    }

    static UserHomeFragment fragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserHomeFragment && f.isVisible()) {
                return (UserHomeFragment) f;
            }
        }
        return null;
    }

    private static FragmentUserHomeBinding binding(FragmentActivity activity) {
        UserHomeFragment f = fragment(activity);
        return f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
    }

    /** The texts of the visible TextViews under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The visible TextView under view showing this text, or null. */
    static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the popup menu last shown. */
    static ListView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        return content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
    }

    static String popupTitle(int position) {
        return ((MenuItem) popupList().getAdapter().getItem(position)).getTitle().toString();
    }

    static void popupPick(int position) {
        ListView list = popupList();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /**
     * The user pulls the frame down and lets go. Its scroll animation posts itself again at once,
     * so the main looper is stepped with a moving clock until the header is back at the top.
     */
    static void pullToRefresh(PtrFrameLayout frame) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1500; y += 60) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1500, 0));
        assertTrue("refreshing", frame.isRefreshing());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (frame.isRefreshing() || frame.getContentView().getTop() != 0 || !main.isIdle()) {
            assertTrue("timed out waiting for the refresh", System.currentTimeMillis() < end);
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        }
    }
}

package com.bralano.crew.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralano.crew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every data-bound layout inflates through DataBindingUtil to its own binding class and binds empty values. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> expected;
            try {
                expected = Class.forName(getClass().getPackage().getName() + "." + bindingName(layout.getName()));
            } catch (ClassNotFoundException notDataBound) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
            assertEquals(layout.getName(), expected, binding.getClass());
            binding.executePendingBindings();
            bound++;
        }
        assertEquals(36, bound);
    }

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}

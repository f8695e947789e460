package com.bralano.uiframework.navigator.backstack;

import android.support.v7.app.AppCompatActivity;

/**
 * Base activity; a screen may name the animation it leaves with.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * The exit animation played by finish(), or 0 for the default one.
     */
    protected int getExitAnimation() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        int exitAnimation = getExitAnimation();
        if (exitAnimation != 0) {
            overridePendingTransition(0, exitAnimation);
        }
    }
}

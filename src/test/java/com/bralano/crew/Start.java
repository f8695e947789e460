/*
 * Boots the launcher LoginActivity under Robolectric with native graphics and draws its decor view
 * into an ARGB bitmap saved as target/start/screen.png. It then prints the server URL, the
 * activity name, the picture's path and every visible non-empty text. printTexts walks the view
 * tree depth first, so texts print in the order of the layout.
 */
package com.bralano.crew;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host, Robolectric (README: Start): the stand-in server, MrApplication from the
 * manifest, the launcher activity; writes target/start/screen.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        System.out.println("server: " + StandIn.server().url());
        // visible() attaches and lays out the window, which gives the decor view the width and
        // height that the bitmap is sized from.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        // Creates target/start when it is missing so the output stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + ", picture: " + png.getAbsolutePath());
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // A hidden view prunes its whole subtree, so texts inside a hidden parent are never
        // printed even if they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

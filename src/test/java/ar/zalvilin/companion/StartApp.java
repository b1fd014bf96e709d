/*
 * Starts the app in a phone-sized configuration, gives background answers about a second to
 * arrive, then renders the window into a PNG and prints every visible non-empty text. Native
 * graphics mode makes the draw produce real pixels. print walks the view tree depth first, so the
 * texts come out in layout order.
 */
package ar.zalvilin.companion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ar.zalvilin.companion.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric, the host, creates CompanionApplication and MainActivity as a phone
 * would, then this saves the screen as target/screen.png and prints the texts shown. Not a test: it
 * runs only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = TestSupport.start();
        // The store answers on the main thread; give it a moment, the screen shows "?" until then.
        for (int i = 0; i < 100; i++) {
            TestSupport.idle();
            Thread.sleep(10);
        }
        View root = controller.get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath() + "; texts shown:");
        print(root);
    }

    private static void print(View view) {
        // An invisible view is skipped along with its whole subtree, since a hidden parent hides
        // its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

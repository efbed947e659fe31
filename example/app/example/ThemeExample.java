/*
 * Runs ThemeLoader.loadThemeColor and AppUtils.computeFitRectForView once, under Robolectric, and
 * prints what they return. The two colours are written with commit(), which writes synchronously,
 * so they are stored before the loader reads the HMs preferences. The keys left unset fall back to
 * defaults that are colour resource ids, not ARGB values, which is why those fields print as plain
 * hex. The view is laid out first because the fit reads its size from the view.
 */
package app.example;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import app.theme.ThemeLoader;
import app.util.AppUtils;

import com.mehndi.design.task.name.gui.ThemeColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: Robolectric is the Android host and hands it a Context. It stores two of the four
 * theme keys, loads the theme, fits a 200x100 bitmap into a 100x100 view and prints the results.
 * Run it with: mvn -B -q test -Dtest=ThemeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("HMs", Context.MODE_PRIVATE).edit()
                .putInt("main_color", 0xFF3366CC)
                .putInt("sub_color", 0xFFFFCC00)
                .commit();
        ThemeColor theme = ThemeLoader.loadThemeColor(context);
        System.out.printf("theme: mainColor=#%08X subColor=#%08X darkColor=0x%08x (resource id) accentColorRes=0x%08x (resource id) name=\"%s\"%n",
                theme.mainColor, theme.subColor, theme.darkColor, theme.accentColorRes, theme.name);

        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        View view = new View(context);
        // An unlaid-out View is 0x0, so this layout call is what gives the fit a 100x100 target.
        view.layout(0, 0, 100, 100);
        // The scale is 0.5, set by the width (100 / 200), so the bitmap becomes 100x50 and is
        // centred vertically at (100 - 50) / 2 = 25. This prints [0,25][100,75].
        Rect fitted = AppUtils.computeFitRectForView(bitmap, view);
        System.out.println("200x100 bitmap in a 100x100 view: " + fitted.toShortString());
    }
}

/*
 * Builds a ThemeColor from values saved in a private preferences file, using built-in resource IDs
 * for any key never stored.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.ironsource.sdk.mediation.R;
import com.mehndi.design.task.name.gui.ThemeColor;

public class ThemeLoader {
    public static ThemeColor loadThemeColor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("HMs", Context.MODE_PRIVATE);
        int mainColor = prefs.getInt("main_color", R.color.colorPrimary);
        int darkColor = prefs.getInt("dark_color", R.color.colorPrimaryDark);
        int accentColorRes = prefs.getInt("drawable_color", com.hms.mehndi.design.offline.R.drawable.kgradient_ibiza_sunset);
        int subColor = prefs.getInt("sub_color", com.hms.mehndi.design.offline.R.color.ibiza_sunset_sub);
        // The arguments go in a different order than they are read: sub color second, dark color
        // last.
        return new ThemeColor(mainColor, subColor, "", accentColorRes, darkColor);
    }
}

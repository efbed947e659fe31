/*
 * Checks that loadThemeColor takes each field from the HMs preferences when its key is stored, and
 * otherwise from a fixed default. Here only main_color and drawable_color are stored, so mainColor
 * and accentColorRes echo them, while darkColor and subColor fall back to colour resource ids.
 */
package app.theme

import android.content.Context
import com.hms.mehndi.design.offline.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeLoaderTest {
    @Test
    fun storedKeysMixWithResourceDefaults() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("HMs", Context.MODE_PRIVATE).edit()
            .putInt("main_color", 0x112233).putInt("drawable_color", 77).commit()

        val theme = ThemeLoader.loadThemeColor(context)

        assertEquals(0x112233, theme.mainColor)
        assertEquals(77, theme.accentColorRes)
        assertEquals(R.color.colorPrimaryDark, theme.darkColor)
        assertEquals(R.color.ibiza_sunset_sub, theme.subColor)
        assertEquals("", theme.name)
    }
}

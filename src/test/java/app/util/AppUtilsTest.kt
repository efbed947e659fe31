/*
 * Pins the general AppUtils helpers with small worked values. It covers chip group attribute
 * indices, fitting a bitmap into a view, collection-to-array copies that mark the end of the data
 * with null, null checks, range and clamp helpers, fixed code tables, colour blending in linear
 * light, and a Gson ObjectConstructor. The edge cases checked include empty input, collections
 * whose size() disagrees with their iterator, and target arrays that are too small or too large.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.google.gson.internal.ConstructorConstructor
import com.hms.mehndi.design.offline.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    /** A collection whose size says one thing while its iterator yields the given elements. */
    private class MisreportedSize(private val reported: Int, private val elements: List<Any?>) : AbstractCollection<Any?>() {
        override val size get() = reported
        override fun iterator() = elements.iterator()
    }

    /**
     * The result is a plain Iterable, not a Collection, so helpers have no size to read and must
     * copy by iterating.
     */
    private fun iterableOf(vararg elements: Any?) = Iterable { elements.iterator() }

    @Test
    fun styledAttributeIsReadAtItsIndex() {
        val context = RuntimeEnvironment.getApplication()
        val set = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.chipSpacing, "8dp")
            .addAttribute(R.attr.singleLine, "true")
            .build()
        // chipGroupAttrs has a fixed order: chipSpacing sits at index 1 and singleLine at index 5,
        // while index 0 is an attribute this set leaves out.
        val attrs = context.obtainStyledAttributes(set, AppUtils.chipGroupAttrs)
        assertEquals(8, attrs.getDimensionPixelSize(1, -1))
        assertTrue(attrs.getBoolean(5, false))
        assertFalse(attrs.hasValue(0))
        attrs.recycle()
    }

    @Test
    fun fitRectShrinksByTheTighterSideAndCentres() {
        // The scale is the smaller of view/bitmap per side: min(100/200, 100/100) = 0.5 gives
        // 100x50, centred at top (100 - 50) / 2 = 25.
        assertEquals(Rect(0, 25, 100, 75), AppUtils.computeFitRect(200, 100, 100, 100))
        assertEquals(Rect(25, 0, 75, 100), AppUtils.computeFitRect(100, 200, 100, 100))
        // The scale is capped at 1, so 50x40 stays 50x40 and is only centred, at (25, 30).
        assertEquals(Rect(25, 30, 75, 70), AppUtils.computeFitRect(50, 40, 100, 100))
        val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 100) }
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        assertEquals(Rect(0, 25, 100, 75), AppUtils.computeFitRectForView(bitmap, view))
    }

    @Test
    fun singleElementOrListedFailure() {
        assertEquals("only", AppUtils.getSingleElement(listOf("only")))
        // With more than one element, the message lists at most five and then "...", so 1..7 shows
        // 1 to 5.
        val error = assertThrows(IllegalArgumentException::class.java) { AppUtils.getSingleElement(1..7) }
        assertEquals("expected one element but was: <1, 2, 3, 4, 5, ...>", error.message)
        // Empty input throws NoSuchElementException, not IllegalArgumentException.
        assertThrows(NoSuchElementException::class.java) { AppUtils.getSingleElement(emptyList<Any>()) }
    }

    @Test
    fun arrayCopiesMarkTheEndOfDataWithNull() {
        assertArrayEquals(arrayOf<Any?>(1, 2, 3), AppUtils.toObjectArray(iterableOf(1, 2, 3)))
        val into = arrayOf<Any?>("a", "b", "c", "d")
        // When the given array is large enough it is filled in place. A null goes right after the
        // last element, and later slots ("d") are left untouched.
        assertSame(into, AppUtils.toArrayInto(iterableOf(1, 2), into))
        assertArrayEquals(arrayOf<Any?>(1, 2, null, "d"), into)

        // Empty input returns the shared EMPTY_ARRAY rather than a new array.
        assertSame(AppUtils.EMPTY_ARRAY, AppUtils.copyToArray(emptyList<Any>()))
        // The copy follows the iterator, not size(): a reported 2 with 5 elements still gives all
        // 5, and a reported 5 with 2 elements is trimmed to 2.
        assertArrayEquals(arrayOf<Any?>(1, 2, 3, 4, 5), AppUtils.copyToArray(MisreportedSize(2, listOf(1, 2, 3, 4, 5))))
        assertArrayEquals(arrayOf<Any?>(1, 2), AppUtils.copyToArray(MisreportedSize(5, listOf(1, 2))))

        val typed = arrayOf<Any?>("a", "b", "c", "d")
        assertSame(typed, AppUtils.copyToTypedArray(listOf(1, 2), typed))
        assertArrayEquals(arrayOf<Any?>(1, 2, null, "d"), typed)
        // An array that is too small is replaced by a new one of the same component type, here a
        // String array of length 2.
        @Suppress("UNCHECKED_CAST")
        val grown = AppUtils.copyToTypedArray(listOf("x", "y"), arrayOfNulls<String>(1) as Array<Any?>)
        assertEquals(String::class.java, grown.javaClass.componentType)
        assertArrayEquals(arrayOf<Any?>("x", "y"), grown)
        val empty = arrayOf<Any?>("a", "b")
        // Empty input still writes the null end marker at index 0.
        AppUtils.copyToTypedArray(emptyList<Any>(), empty)
        assertArrayEquals(arrayOf<Any?>(null, "b"), empty)

        val exact = arrayOf<Any?>("a", "b", "c", "d")
        assertSame(exact, AppUtils.fillArrayExact(listOf(1, 2), exact))
        assertArrayEquals(arrayOf<Any?>(1, 2, null, "d"), exact)
        // A zero-length array yields a new array sized to the list.
        assertArrayEquals(arrayOf<Any?>(1, 2), AppUtils.fillArrayExact(listOf(1, 2), arrayOfNulls(0)))
    }

    @Test
    fun addAllFromReportsWhetherTheTargetChanged() {
        val target = mutableSetOf<Any?>(1)
        // The result is true when at least one element was new. Adding 1 and 2 to {1} adds 2, and
        // adding 1 and 3 later changes nothing, so it returns false. Both Collection and plain
        // Iterable sources are accepted.
        assertTrue(AppUtils.addAllFrom(target, listOf(1, 2)))
        assertTrue(AppUtils.addAllFrom(target, iterableOf(3)))
        assertFalse(AppUtils.addAllFrom(target, iterableOf(1, 3)))
        assertEquals(setOf(1, 2, 3), target)
    }

    @Test
    fun nullChecksAndNullSafeEquality() {
        val array = arrayOf<Any?>("a", null, "c")
        // Only the first n elements are checked. n = 1 passes despite the null at index 1, while n
        // = 3 finds it and names the index in the message.
        assertSame(array, AppUtils.requireNonNullElements(array, 1))
        val error = assertThrows(NullPointerException::class.java) { AppUtils.requireNonNullElements(array, 3) }
        assertEquals("at index 1", error.message)

        // Two nulls count as equal. Non-null values are compared with equals, so the distinct
        // String built from a StringBuilder still matches.
        assertTrue(AppUtils.equalsNullSafe(null, null))
        assertFalse(AppUtils.equalsNullSafe(null, "a"))
        assertFalse(AppUtils.equalsNullSafe("a", null))
        assertTrue(AppUtils.equalsNullSafe("ab", StringBuilder("ab").toString()))
    }

    @Test
    fun rangeHelpers() {
        assertEquals(10f, AppUtils.squareAndAdd(5f, 2f, 1f), 0f)
        assertEquals(3f, AppUtils.scaleFromRange(2f, 1f, 10f, 4f), 0f)
        assertEquals(-31f, AppUtils.unmapRange(2f, 1f, 10f, 4f), 0f)
        assertEquals(1f, AppUtils.reverseMapRange(1f, 9f, 5f, 2f), 0f)
        // The bounds are not reordered and the lower one is tested first. With (10, 5), 7 is below
        // 10 and gives 10, while 12 is not below 10 but is above 5 and gives 5.
        assertEquals(7, AppUtils.clampInt(7, 5, 10))
        assertEquals(10, AppUtils.clampInt(7, 10, 5))
        assertEquals(5, AppUtils.clampInt(12, 10, 5))
    }

    @Test
    fun bitrateAndErrorCodeTables() {
        // Types outside the table throw instead of getting a default: 18 maps to 768000, and 13
        // has no entry.
        assertEquals(768000, AppUtils.getBitrateForType(18))
        assertThrows(IllegalArgumentException::class.java) { AppUtils.getBitrateForType(13) }
        // An unlisted code such as -1 maps to 0.
        assertEquals(1001, AppUtils.mapErrorCode(1000))
        assertEquals(0, AppUtils.mapErrorCode(-1))
    }

    @Test
    fun coloursBlendInLinearLight() {
        assertEquals(0x12345678, AppUtils.interpolateColor(0.3f, 0x12345678, 0x12345678))
        // Black and white at 0.5 blend to 0.5 in linear light, which is about 0.735 in sRGB. That
        // is 188 (0xBC) per channel, not the 0x80 of a plain sRGB average.
        assertEquals(0xFFBCBCBC.toInt(), AppUtils.interpolateColor(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt()))
        // 0.214 is the sRGB transfer function ((0.5 + 0.055) / 1.055)^2.4, and linearToSrgb undoes
        // it to within 0.0001.
        assertEquals(0.214f, AppUtils.srgbToLinear(0.5f), 0.001f)
        assertEquals(0.5f, AppUtils.linearToSrgb(AppUtils.srgbToLinear(0.5f)), 0.0001f)
        // 2 equals 1 + (3 - 1) * 0.5.
        assertEquals(2f, AppUtils.lerpFloat(1f, 3f, 5f, 0.5f), 0f)
    }

    @Test
    fun gsonConstructorAndMarker() {
        // construct() returns a new empty TreeMap on each call, not a shared instance.
        val utils = AppUtils(ConstructorConstructor(emptyMap(), false, emptyList()))
        val first = utils.construct() as TreeMap<*, *>
        assertTrue(first.isEmpty())
        assertNotSame(first, utils.construct())
        assertEquals("NO_DECISION", AppUtils.noDecisionMarker.name)
    }
}

/*
 * Collects static helpers and one class that implements many interfaces. copyToArray and
 * copyToTypedArray copy collections while coping with a size that changes during iteration, and
 * reuse or replace the caller's array by the toArray(T[]) rules; they and fillArrayExact get new
 * typed arrays from newArrayOfSameType, and fillArrayExact fills through copyIterableInto.
 * computeFitRect does the aspect-ratio fit that computeFitRectForView applies to a view's current
 * size, and interpolateColor depends on srgbToLinear and linearToSrgb being inverses. The instance
 * methods build Tink key protos and primitives, cast and forward callbacks, or return fixed
 * values, and the companion also holds many attribute-id arrays. No instance fields are declared,
 * so the shared instances carry no data of their own.
 */
package app.util

import access.KeyAccess

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.AudioFormat
import android.view.View

import androidx.appcompat.widget.u0_2

import com.google.android.gms.ads.internal.client.zza
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.internal.ads.a42
import com.google.android.gms.internal.ads.az1
import com.google.android.gms.internal.ads.bu
import com.google.android.gms.internal.ads.bw1
import com.google.android.gms.internal.ads.by1
import com.google.android.gms.internal.ads.c22
import com.google.android.gms.internal.ads.dh2
import com.google.android.gms.internal.ads.du
import com.google.android.gms.internal.ads.ea1
import com.google.android.gms.internal.ads.ec0
import com.google.android.gms.internal.ads.ez
import com.google.android.gms.internal.ads.f6_2
import com.google.android.gms.internal.ads.fc0
import com.google.android.gms.internal.ads.ft1
import com.google.android.gms.internal.ads.fu1
import com.google.android.gms.internal.ads.fy1
import com.google.android.gms.internal.ads.gc0
import com.google.android.gms.internal.ads.gu1
import com.google.android.gms.internal.ads.gz1
import com.google.android.gms.internal.ads.h1_2
import com.google.android.gms.internal.ads.h52
import com.google.android.gms.internal.ads.hz1
import com.google.android.gms.internal.ads.i1_2
import com.google.android.gms.internal.ads.ig2
import com.google.android.gms.internal.ads.jy1
import com.google.android.gms.internal.ads.kf
import com.google.android.gms.internal.ads.l22
import com.google.android.gms.internal.ads.lc
import com.google.android.gms.internal.ads.lz1
import com.google.android.gms.internal.ads.ma0
import com.google.android.gms.internal.ads.nw1
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.ou1
import com.google.android.gms.internal.ads.ow1
import com.google.android.gms.internal.ads.p20
import com.google.android.gms.internal.ads.pw1
import com.google.android.gms.internal.ads.q52
import com.google.android.gms.internal.ads.qk
import com.google.android.gms.internal.ads.ql0
import com.google.android.gms.internal.ads.r0_2
import com.google.android.gms.internal.ads.rz1
import com.google.android.gms.internal.ads.sk
import com.google.android.gms.internal.ads.sv1
import com.google.android.gms.internal.ads.t22
import com.google.android.gms.internal.ads.te2
import com.google.android.gms.internal.ads.u22
import com.google.android.gms.internal.ads.uk1
import com.google.android.gms.internal.ads.v22
import com.google.android.gms.internal.ads.vo1
import com.google.android.gms.internal.ads.w52
import com.google.android.gms.internal.ads.x02
import com.google.android.gms.internal.ads.x40
import com.google.android.gms.internal.ads.xc0
import com.google.android.gms.internal.ads.xy1
import com.google.android.gms.internal.ads.z52
import com.google.android.gms.internal.ads.zk1
import com.google.android.gms.internal.ads.zl1
import com.google.android.gms.internal.ads.zzgss
import com.google.android.gms.internal.ads.zzgwy
import com.google.common.collect.Iterators
import com.google.common.collect.Lists
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

import keys.Key

import marker.Marker

import java.io.ByteArrayInputStream
import java.lang.reflect.Array as ReflectArray
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.Provider
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.ThreadContextKt

import org.json.JSONObject

/**
 * Implements many callback, factory and key-handling interfaces from the ads library plus Gson's
 * ObjectConstructor, so one instance can be handed to any of them. No instance fields are
 * declared, so every instance behaves the same way.
 */
open class AppUtils() : f6_2, w52, ez, z52, a42, ig2, bu, ql0, vo1, fy1, by1, xy1, az1, ea1, dh2, ObjectConstructor<Any> {

    companion object {

        /**
         * If this or any later intArrayOf field is passed to obtainStyledAttributes, the resulting
         * TypedArray is indexed by position in the array, so inserting or reordering entries
         * shifts the index of every later attribute.
         */
        @JvmField
        val drawerLayoutAttrs = intArrayOf(
            com.ironsource.sdk.mediation.R.attr.keylines, com.ironsource.sdk.mediation.R.attr.statusBarBackground
        )

        /**
         * These are separate instances of a class with no data, so they behave alike and differ
         * only where code compares references.
         */
        @JvmField
        val instanceC = AppUtils()

        @JvmField
        val zeroArgFactory = fc0(0)

        @JvmField
        val gcFactory = gc0(1)


        @JvmField
        val instanceG = AppUtils()

        @JvmField
        val ecFactoryOne = ec0(1)

        @JvmField
        val kfFactory = kf(4)

        @JvmField
        val skFactory = sk(3)

        @JvmField
        val xcFactory = xc0(5)

        @JvmField
        val maFactory = ma0(5)


        @JvmField
        val ecFactoryTwo = ec0(2)


        @JvmField
        val instanceW = AppUtils()

        @JvmField
        val instanceX = AppUtils()

        @JvmField
        val instanceY = AppUtils()

        @JvmField
        val instanceZ = AppUtils()

        @JvmField
        val instanceA = AppUtils()

        @JvmField
        val instanceB = AppUtils()

        @JvmField
        val instanceC2 = AppUtils()

        @JvmField
        val instanceD = AppUtils()

        /**
         * Scales a bitmap size down to fit inside a destination size, keeping its aspect ratio and
         * never scaling up, then centers it. A ratio is computed for an axis only when the
         * destination is smaller on that axis. The smaller ratio wins, and that axis is set to the
         * destination length. E.g. 200x100 into 100x100 gives ratios 0.5 and infinity, so the
         * width becomes 100 and the height 50, and the result is Rect(0, 25, 100, 75).
         */
        @JvmStatic
        fun computeFitRect(bitmapWidth: Int, bitmapHeight: Int, dstWidth: Int, dstHeight: Int): Rect {
            // An axis where the destination is at least as large as the bitmap gets positive
            // infinity, so it never wins the comparison below.
            val widthPercent = if (dstWidth < bitmapWidth) dstWidth.toDouble() / bitmapWidth else Double.POSITIVE_INFINITY
            val heightPercent = if (dstHeight < bitmapHeight) dstHeight.toDouble() / bitmapHeight else Double.POSITIVE_INFINITY

            val scaledWidth: Double
            val scaledHeight: Double

            // Both axes already fit, so the bitmap keeps its own size and is only centered. E.g.
            // 50x40 in 100x100 becomes Rect(25, 30, 75, 70).
            if (widthPercent == Double.POSITIVE_INFINITY && heightPercent == Double.POSITIVE_INFINITY) {
                scaledWidth = bitmapWidth.toDouble()
                scaledHeight = bitmapHeight.toDouble()
            } else if (widthPercent <= heightPercent) {
                // Width is the tighter limit, and ties land here too; the height follows the
                // bitmap's aspect ratio.
                scaledWidth = dstWidth.toDouble()
                scaledHeight = scaledWidth * bitmapHeight / bitmapWidth
            } else {
                // Height is the tighter limit. E.g. 100x200 into 150x100 gives a height of 100 and
                // a width of 50, which is later centered to Rect(50, 0, 100, 100).
                scaledHeight = dstHeight.toDouble()
                scaledWidth = bitmapWidth * scaledHeight / bitmapHeight
            }

            val left: Int
            val top: Int
            // The axis that was set equal to the destination gets offset 0, and only the other
            // axis is centered. Math.round turns half-pixel offsets into whole ones, so 25 pixels
            // of spare space give an offset of 13.
            if (scaledWidth == dstWidth.toDouble()) {
                left = 0
                top = Math.round((dstHeight - scaledHeight) / 2.0).toInt()
            } else if (scaledHeight == dstHeight.toDouble()) {
                left = Math.round((dstWidth - scaledWidth) / 2.0).toInt()
                top = 0
            } else {
                // Reached when no scaling happened and neither side equals the destination, so
                // both axes are centered.
                left = Math.round((dstWidth - scaledWidth) / 2.0).toInt()
                top = Math.round((dstHeight - scaledHeight) / 2.0).toInt()
            }

            // Right and bottom use the ceiling of the scaled size, so a fractional size such as
            // 33.3 spans 34 pixels.
            return Rect(left, top, left + Math.ceil(scaledWidth).toInt(), top + Math.ceil(scaledHeight).toInt())
        }

        /**
         * Returns the only element of the iterable or throws. An empty iterable makes the first
         * next() throw NoSuchElementException, per the Iterator contract. More than one element
         * throws IllegalArgumentException, and its message lists at most five elements: seven
         * elements 1 to 7 give "expected one element but was: <1, 2, 3, 4, 5, ...>".
         */
        @JvmStatic
        fun getSingleElement(iterable: Iterable<*>): Any? {
            val iterator = iterable.iterator()
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }
            val message = StringBuilder("expected one element but was: <")
            message.append(first)
            var shown = 0
            while (shown < 4 && iterator.hasNext()) {
                message.append(", ")
                message.append(iterator.next())
                shown++
            }
            if (iterator.hasNext()) {
                // The trailing dots appear only when elements remain after the five shown; exactly
                // five elements print without them.
                message.append(", ...")
            }
            message.append('>')
            throw IllegalArgumentException(message.toString())
        }

        /**
         * Routes an uncaught coroutine exception. Each entry of e_2.a is given the context and the
         * exception through R, and then the exception goes to the current thread's uncaught
         * exception handler. If any entry throws ExceptionSuccessfullyProcessed, the method
         * returns at once and skips the final report. Any other throwable from an entry is
         * reported on its own, and the loop moves on to the next entry.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in kotlinx.coroutines.internal.e_2.a) {
                try {
                    handler.R(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    // If the entry rethrew the very exception it was given, that exception is
                    // reported as is. Otherwise the entry's own failure is wrapped, with the
                    // original attached as suppressed, so both traces reach the handler.
                    val result = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                            addSuppressed(exception)
                        }
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, result)
                }
            }
            try {
                // Attaching the context as a suppressed exception puts it into the printed trace.
                // Any failure while attaching is ignored, so the report below still happens.
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
                // ignored
            }
            val currentThread = Thread.currentThread()
            // Reached whenever no entry signalled ExceptionSuccessfullyProcessed, even if some
            // entries failed and were already reported above.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        /**
         * Allocates through reflection so the new array has the same runtime component type as the
         * given one. E.g. a String[] yields a String[] of the requested length with every slot
         * null, which can then be returned where the caller expects that typed array.
         */
        @JvmStatic
        fun newArrayOfSameType(array: Array<Any?>, length: Int): Array<Any?> {
            return (ReflectArray.newInstance(array.javaClass.componentType, length) as Array<Any?>)
        }

        /**
         * Collections are converted directly; any other iterable is first copied into an ArrayList
         * so its size is known.
         */
        @JvmStatic
        fun toObjectArray(iterable: Iterable<*>): Array<Any?> =
            (if (iterable is Collection<*>) iterable else Lists.newArrayList(iterable.iterator())).toTypedArray()

        /**
         * Follows the java.util.Collection.toArray(T[]) rules. The given array is filled and
         * returned when it is large enough, with a null written after the last element if room is
         * left; otherwise a new array of the same component type is returned.
         */
        @JvmStatic
        fun toArrayInto(iterable: Iterable<*>, array: Array<Any?>): Array<Any?> =
            if (iterable is Collection<*>) {
                (iterable as java.util.Collection<*>).toArray(array)
            } else {
                (Lists.newArrayList(iterable.iterator()) as java.util.Collection<*>).toArray(array)
            }

        /**
         * Copies a collection into a new Object array without relying on size() staying accurate
         * during iteration. The array starts at the reported size, is cut down if the iterator
         * ends early, and grows if the iterator yields more. An empty result is always the shared
         * EMPTY_ARRAY.
         */
        @JvmStatic
        fun copyToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY
            val iterator = collection.iterator()
            // Covers a collection that reported a nonzero size but whose iterator is already
            // exhausted.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }

            var array = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                array[i] = iterator.next()
                ++i
                if (i < array.size) {
                    // Fewer elements came than were reported. E.g. size said 5 but only 3 came, so
                    // a copy of length 3 is returned.
                    if (!iterator.hasNext()) return array.copyOf(i)
                } else {
                    // The array is full. If the iterator still has more, the array grows by about
                    // half: i = 4 gives (4 * 3 + 1) >>> 1 = 6, and i = 10 gives 15.
                    if (!iterator.hasNext()) return array
                    val newSize = (i * 3 + 1).ushr(1)
                    val resultSize = if (newSize > i) newSize else {
                        // When i * 3 + 1 overflows, the new size is not above i, so the size is
                        // capped at 2147483645. An array that is already that large throws
                        // OutOfMemoryError instead of growing.
                        if (i >= 2147483645) throw OutOfMemoryError()
                        2147483645
                    }
                    array = array.copyOf(resultSize)
                }
            }
        }

        /**
         * Copies into the caller's typed array under the same toArray(T[]) rules as toArrayInto,
         * but walks the iterator itself so that a size change during iteration is handled. The
         * caller's array is reused when it can hold size elements; otherwise newArrayOfSameType
         * supplies one. E.g. a String[5] with 3 elements gets them at 0 to 2 and a null at 3, and
         * the same array is returned with slot 4 left as it was.
         */
        @JvmStatic
        fun copyToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var result = array
            if (size == 0) {
                // For an empty collection only slot 0 is nulled, which marks where the content
                // ends; the rest of the array is left alone.
                if (array.isNotEmpty()) array[0] = null
                return result
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return result
            }
            // From here on r may be replaced by a grown or truncated copy, and result tracks which
            // array is returned.
            var r: Array<Any?> = if (size > array.size) newArrayOfSameType(array, size) else array
            var i = 0
            while (true) {
                r[i] = iterator.next()
                ++i
                if (i < r.size) {
                    if (!iterator.hasNext()) {
                        // When the caller's own array was filled and room is left, a null marks
                        // the end. An array allocated here is trimmed instead, so its length
                        // equals the element count.
                        if (r === array) {
                            array[i] = null
                        } else {
                            result = r.copyOf(i)
                        }
                        break
                    }
                } else {
                    if (!iterator.hasNext()) {
                        result = r
                        break
                    }
                    // Growth and its overflow cap work as in copyToArray. Once r has grown, the
                    // returned array is no longer the caller's.
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    r = r.copyOf(newSize)
                }
            }
            return result
        }

        /**
         * Fills the target, or a new same-typed array if the target is shorter than size. When the
         * array is longer, the slot right after the last element is nulled. E.g. a target of
         * length 5 with 3 elements gets them at 0 to 2 and a null at 3, with slot 4 unchanged.
         */
        @JvmStatic
        fun fillArrayExact(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
            val size = collection.size
            var array = target
            if (array.size < size) {
                array = newArrayOfSameType(array, size)
            }
            // Relies on the collection yielding no more than size elements, since copyIterableInto
            // writes by index with no length check.
            copyIterableInto(collection, array)
            if (array.size > size) {
                array[size] = null
            }
            return array
        }

        /**
         * Writes each element at its iteration index and returns the same array. The array must be
         * at least as long as the iterable; otherwise ArrayIndexOutOfBoundsException is thrown
         * partway, after the earlier slots were already written.
         */
        @JvmStatic
        fun copyIterableInto(iterable: Iterable<*>, array: Array<Any?>): Array<Any?> {
            iterable.forEachIndexed { i, e -> array[i] = e }
            return array
        }

        /**
         * A single zero-length array returned for every empty result of copyToArray; it has no
         * slots, so nothing can be stored in it.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Runs block with value and a continuation built by n_2 from the given continuation and
         * context. ThreadContextKt.c is called first with context and oldValue, and whatever it
         * returns is handed back to ThreadContextKt.a afterwards.
         */
        @JvmStatic
        fun runInContext(context: CoroutineContext, value: Any?, oldValue: Any?, block: Function2<Any?, Continuation<*>, Any?>, continuation: Continuation<*>): Any? {
            val contextValue = ThreadContextKt.c(context, oldValue)
            val result: Any?
            try {
                result = block.invoke(value, kotlinx.coroutines.flow.internal.n_2(continuation, context))
            } finally {
                // This runs in finally, so a gets c's result whether block returns or throws; an
                // exception from block propagates after that.
                ThreadContextKt.a(context, contextValue)
            }
            return result
        }

        /**
         * Uses the view's current width and height. Before layout both are 0, so for any nonempty
         * bitmap both ratios are 0 and the result is Rect(0, 0, 0, 0).
         */
        @JvmStatic
        fun computeFitRectForView(bitmap: Bitmap, view: View) = computeFitRect(
            bitmap.width, bitmap.height, view.width, view.height
        )

        /**
         * Builds a zk1 request, waits for a zl1 on its d queue, and records the outcome before
         * returning. A timeout and an interrupt both fall back to zk1.a() instead of returning
         * null.
         */
        @JvmStatic
        fun requestWithTimeout(
            context: Context,
            requestType: Int,
            url: String,
            params: String,
            callback: uk1
        ): zl1 {
            val request = zk1(context, requestType, url, params, callback)
            val result: zl1? = try {
                // poll blocks the calling thread for up to 50,000 ms and gives null when nothing
                // arrives in that time.
                request.d.poll(50000L, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // On interrupt, c is called with 2009, request.g and the exception, and the result
                // is treated like a timeout.
                request.c(2009, request.g, e)
                null
            }
            // This call runs after every wait, whether it succeeded, timed out or was interrupted,
            // so an interrupted request gets both calls.
            request.c(3004, request.g, null)
            if (result != null) {
                // uk1.e is written on the class, so it is shared by all requests and holds the
                // outcome of the last one that returned a result. When no result came, it keeps
                // its previous value.
                if (result.c == 7) {
                    uk1.e = 3
                } else {
                    uk1.e = 2
                }
            }
            return result ?: zk1.a()
        }

        /**
         * Picks one of three x40 values from two flags read through zzba.zzc(). The flags are read
         * again on every call, so a change takes effect on the next call.
         */
        @JvmStatic
        fun getFlagBasedConfig(): ft1 {
            // T4 is checked first and wins when both flags are on. S4 selects x40.a only when T4
            // is off, and with both off x40.e is returned.
            return if (zzba.zzc().a(qk.T4) as Boolean) {
                x40.c
            } else if (zzba.zzc().a(qk.S4) as Boolean) {
                x40.a
            } else {
                x40.e
            }
        }

        @JvmStatic
        fun getBitrateForType(type: Int): Int {
            // Each listed audio encoding maps to its highest bit rate in bytes per second, and
            // E_AC3 and E_AC3_JOC share one. Any other value, including 0 to 4 (invalid, default and
            // PCM), IEC61937 and DOLBY_MAT, throws IllegalArgumentException.
            return when (type) {
                AudioFormat.ENCODING_OPUS -> {
                    63750
                }
                AudioFormat.ENCODING_AC3 -> {
                    80000
                }
                AudioFormat.ENCODING_E_AC3, AudioFormat.ENCODING_E_AC3_JOC -> {
                    768000
                }
                AudioFormat.ENCODING_DTS -> {
                    192000
                }
                AudioFormat.ENCODING_DTS_HD -> {
                    2250000
                }
                AudioFormat.ENCODING_MP3 -> {
                    40000
                }
                AudioFormat.ENCODING_AAC_LC -> {
                    100000
                }
                AudioFormat.ENCODING_AAC_HE_V1 -> {
                    16000
                }
                AudioFormat.ENCODING_AAC_HE_V2 -> {
                    7000
                }
                AudioFormat.ENCODING_DOLBY_TRUEHD -> {
                    3062500
                }
                AudioFormat.ENCODING_AAC_ELD -> {
                    8000
                }
                AudioFormat.ENCODING_AAC_XHE -> {
                    256000
                }
                AudioFormat.ENCODING_AC4 -> {
                    336000
                }
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Standard sRGB decoding of one channel in the range 0 to 1. Up to the 0.04045 knee it is
         * a straight division by 12.92; above it, a 2.4 power curve applies. E.g. 0.02 gives about
         * 0.00155, and 0.5 gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(component: Float): Float {
            return if (component <= 0.04045f) {
                component / 12.92f
            } else {
                Math.pow(((component + 0.055f) / (1.0f + 0.055f)).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Inverse of srgbToLinear: a slope of 12.92 up to 0.0031308, then 1.055 * c^(1/2.4) -
         * 0.055, with 0.41666 being 1/2.4 in float precision. E.g. 0.214 gives back about 0.5, so
         * a round trip returns the input up to rounding.
         */
        @JvmStatic
        fun linearToSrgb(component: Float): Float {
            return if (component <= 0.0031308f) {
                component * 12.92f
            } else {
                (Math.pow(component.toDouble(), 0.4166666567325592) *
                        1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Returns true when target changed. A Collection argument goes through addAll in a single
         * call; any other iterable is walked with Guava's Iterators.addAll.
         */
        @JvmStatic
        fun addAllFrom(
            target: MutableCollection<Any?>,
            elements: Iterable<Any?>
        ): Boolean {
            return if (elements is Collection<*>) {
                target.addAll(elements)
            } else {
                Iterators.addAll(target, elements.iterator())
            }
        }

        /**
         * Turns a consumer failure into the cancellation cause passed to channel.b. A null cause
         * stays null, and a CancellationException is passed unchanged. Any other throwable is
         * wrapped in a new CancellationException, with the original as its cause.
         */
        @JvmStatic
        fun cancelChannel(channel: kotlinx.coroutines.channels.n_2, cause: Throwable?) {
            val cancel = if (cause == null) {
                null
            } else {
                (cause as? CancellationException)
                    ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
            }
            channel.b(cancel)
        }

        /**
         * Returns the element unchanged or throws NullPointerException naming the index, such as
         * "at index 3".
         */
        @JvmStatic
        fun requireNonNullAt(element: Any?, index: Int): Any {
            return element ?: throw NullPointerException("at index $index")
        }

        /**
         * Checks only the first size slots and returns the same array. The first null found stops
         * the check, and a size larger than the array throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun requireNonNullElements(array: Array<Any?>, size: Int): Array<Any?> {
            for (i in 0 until size) {
                requireNonNullAt(array[i], i)
            }
            return array
        }

        /**
         * Blends two ARGB colors. The RGB channels are decoded with srgbToLinear, each channel is
         * combined through u0_2.a using fraction, and the RGB results are encoded back with
         * linearToSrgb. Alpha is combined directly in the range 0 to 1.
         */
        @JvmStatic
        fun interpolateColor(
            fraction: Float,
            startColor: Int,
            endColor: Int
        ): Int {
            // Equal colors are returned as is, which skips the conversion round trip and its float
            // rounding.
            if (startColor == endColor) {
                return startColor
            }
            // Each channel is masked to 8 bits after the shift, so a negative int from a high
            // alpha byte still unpacks correctly. E.g. 0x80FF0000 gives alpha 128/255 (about
            // 0.502), red 1.0, and green and blue 0.
            val startAlpha = (startColor shr 24 and 0xFF) / 255.0f
            val startRed = srgbToLinear((startColor shr 16 and 0xFF) / 255.0f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xFF) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xFF) / 255.0f)
            val endAlpha = (endColor shr 24 and 0xFF) / 255.0f
            val endRed = srgbToLinear((endColor shr 16 and 0xFF) / 255.0f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xFF) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xFF) / 255.0f)
            // Every call receives the end value, the start value, fraction and the start value
            // again, in that order, for all four channels alike.
            val lerpedAlpha = u0_2.a(endAlpha, startAlpha, fraction, startAlpha)
            val lerpedRed = u0_2.a(endRed, startRed, fraction, startRed)
            val lerpedGreen = u0_2.a(endGreen, startGreen, fraction, startGreen)
            val lerpedBlue = u0_2.a(endBlue, startBlue, fraction, startBlue)
            // Alpha skips linearToSrgb because it was never converted. Every channel is scaled
            // back to the range 0 to 255 here.
            val alpha = lerpedAlpha * 255.0f
            val red = linearToSrgb(lerpedRed) * 255.0f
            val green = linearToSrgb(lerpedGreen) * 255.0f
            val blue = linearToSrgb(lerpedBlue) * 255.0f
            // Math.round gives each channel an Int, which is shifted into its own byte. The order
            // of the ORs does not matter, because the bytes do not overlap while each value stays
            // within 0 to 255.
            return (Math.round(red) shl 16) or (Math.round(alpha) shl 24) or (Math.round(green) shl 8) or
                Math.round(blue)
        }

        /**
         * Returns a new lc(5) on each call rather than a shared one.
         */
        @JvmStatic
        fun createBuilder(): lc {
            return lc(5)
        }

        @JvmField
        val noDecisionMarker = Marker("NO_DECISION")

        /**
         * Maps three known codes: 0 to 1, 1 to 2 and 1000 to 1001. Every other code, negatives
         * included, maps to 0.
         */
        @JvmStatic
        fun mapErrorCode(errorCode: Int): Int {
            return when (errorCode) {
                0 -> 1
                1 -> 2
                1000 -> 1001
                else -> 0
            }
        }

        /**
         * True for the same reference, which covers two nulls. Otherwise the left value must be
         * non-null and its equals decides, so the result follows left's equals and can differ when
         * the arguments are swapped.
         */
        @JvmStatic
        fun equalsNullSafe(left: Any?, right: Any?): Boolean {
            return if (left !== right) {
                left != null && left.equals(right)
            } else {
                true
            }
        }

        /**
         * Adds the squared difference to a running total; repeated calls build a sum of squares.
         * E.g. value 5, min 2 and total 1 give 9 + 1 = 10.
         */
        @JvmStatic
        fun squareAndAdd(value: Float, min: Float, total: Float): Float {
            val delta = value - min
            return delta * delta + total
        }

        /**
         * Computes (inputMax - value) / outputRange + inputMin. E.g. value 2, inputMin 1, inputMax
         * 10 and outputRange 4 give 8 / 4 + 1 = 3. An outputRange of 0 gives infinity or NaN
         * rather than an exception, as with any float division.
         */
        @JvmStatic
        fun scaleFromRange(value: Float, inputMin: Float, inputMax: Float, outputRange: Float): Float {
            return (inputMax - value) / outputRange + inputMin
        }

        /**
         * Computes inputMin - (inputMax - value) * outputRange. With the same inputs as in
         * scaleFromRange, this is 1 - 8 * 4 = -31.
         */
        @JvmStatic
        fun unmapRange(value: Float, inputMin: Float, inputMax: Float, outputRange: Float): Float {
            return inputMin - (inputMax - value) * outputRange
        }

        /**
         * Passes the arguments to u0_2.a reordered as value, stop, clamped, start. Callers
         * therefore pass them in this method's order, not in u0_2.a's order.
         */
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, value: Float, clamped: Float): Float {
            return u0_2.a(value, stop, clamped, start)
        }

        /**
         * Computes outputRange - (inputMax - inputMin) / divisor, e.g. 10 - (6 - 2) / 2 = 8. A
         * zero divisor yields infinity or NaN.
         */
        @JvmStatic
        fun reverseMapRange(inputMin: Float, inputMax: Float, outputRange: Float, divisor: Float): Float {
            return outputRange - (inputMax - inputMin) / divisor
        }

        /**
         * Expects inputMin <= inputMax. If they are swapped, the lower check runs first, so
         * clampInt(5, 10, 0) returns 10.
         */
        @JvmStatic
        fun clampInt(value: Int, inputMin: Int, inputMax: Int): Int {
            return if (value < inputMin) inputMin else if (value > inputMax) inputMax else value
        }

        /**
         * Framework attribute ids come before the library ones here and in the later arrays, and
         * ids from both library R classes sit in one array. Positions act as indexes, so entries
         * should stay in place when editing.
         */
        @JvmField
        val layoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            com.ironsource.sdk.mediation.R.attr.layout_anchor,
            com.ironsource.sdk.mediation.R.attr.layout_anchorGravity,
            com.ironsource.sdk.mediation.R.attr.layout_behavior,
            com.ironsource.sdk.mediation.R.attr.layout_dodgeInsetEdges,
            com.ironsource.sdk.mediation.R.attr.layout_insetEdge,
            com.ironsource.sdk.mediation.R.attr.layout_keyline
        )

        @JvmField
        val appBarLayoutAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.ironsource.sdk.mediation.R.attr.elevation,
            com.hms.mehndi.design.offline.R.attr.expanded,
            com.hms.mehndi.design.offline.R.attr.liftOnScroll,
            com.hms.mehndi.design.offline.R.attr.liftOnScrollTargetViewId,
            com.hms.mehndi.design.offline.R.attr.statusBarForeground
        )

        @JvmField
        val appBarScrollAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.layout_scrollFlags,
            com.hms.mehndi.design.offline.R.attr.layout_scrollInterpolator
        )

        @JvmField
        val bottomSheetAttrs = intArrayOf(
            android.R.attr.elevation,
            com.ironsource.sdk.mediation.R.attr.backgroundTint,
            com.hms.mehndi.design.offline.R.attr.behavior_draggable,
            com.hms.mehndi.design.offline.R.attr.behavior_expandedOffset,
            com.hms.mehndi.design.offline.R.attr.behavior_fitToContents,
            com.hms.mehndi.design.offline.R.attr.behavior_halfExpandedRatio,
            com.hms.mehndi.design.offline.R.attr.behavior_hideable,
            com.hms.mehndi.design.offline.R.attr.behavior_peekHeight,
            com.hms.mehndi.design.offline.R.attr.behavior_saveFlags,
            com.hms.mehndi.design.offline.R.attr.behavior_skipCollapsed,
            com.hms.mehndi.design.offline.R.attr.gestureInsetBottomIgnored,
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.hms.mehndi.design.offline.R.attr.checkedIcon,
            com.hms.mehndi.design.offline.R.attr.checkedIconEnabled,
            com.hms.mehndi.design.offline.R.attr.checkedIconTint,
            com.hms.mehndi.design.offline.R.attr.checkedIconVisible,
            com.hms.mehndi.design.offline.R.attr.chipBackgroundColor,
            com.hms.mehndi.design.offline.R.attr.chipCornerRadius,
            com.hms.mehndi.design.offline.R.attr.chipEndPadding,
            com.hms.mehndi.design.offline.R.attr.chipIcon,
            com.hms.mehndi.design.offline.R.attr.chipIconEnabled,
            com.hms.mehndi.design.offline.R.attr.chipIconSize,
            com.hms.mehndi.design.offline.R.attr.chipIconTint,
            com.hms.mehndi.design.offline.R.attr.chipIconVisible,
            com.hms.mehndi.design.offline.R.attr.chipMinHeight,
            com.hms.mehndi.design.offline.R.attr.chipMinTouchTargetSize,
            com.hms.mehndi.design.offline.R.attr.chipStartPadding,
            com.hms.mehndi.design.offline.R.attr.chipStrokeColor,
            com.hms.mehndi.design.offline.R.attr.chipStrokeWidth,
            com.hms.mehndi.design.offline.R.attr.chipSurfaceColor,
            com.ironsource.sdk.mediation.R.attr.closeIcon,
            com.hms.mehndi.design.offline.R.attr.closeIconEnabled,
            com.hms.mehndi.design.offline.R.attr.closeIconEndPadding,
            com.hms.mehndi.design.offline.R.attr.closeIconSize,
            com.hms.mehndi.design.offline.R.attr.closeIconStartPadding,
            com.hms.mehndi.design.offline.R.attr.closeIconTint,
            com.hms.mehndi.design.offline.R.attr.closeIconVisible,
            com.hms.mehndi.design.offline.R.attr.ensureMinTouchTargetSize,
            com.hms.mehndi.design.offline.R.attr.hideMotionSpec,
            com.hms.mehndi.design.offline.R.attr.iconEndPadding,
            com.hms.mehndi.design.offline.R.attr.iconStartPadding,
            com.hms.mehndi.design.offline.R.attr.rippleColor,
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay,
            com.hms.mehndi.design.offline.R.attr.showMotionSpec,
            com.hms.mehndi.design.offline.R.attr.textEndPadding,
            com.hms.mehndi.design.offline.R.attr.textStartPadding
        )

        @JvmField
        val chipGroupAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.checkedChip,
            com.hms.mehndi.design.offline.R.attr.chipSpacing,
            com.hms.mehndi.design.offline.R.attr.chipSpacingHorizontal,
            com.hms.mehndi.design.offline.R.attr.chipSpacingVertical,
            com.hms.mehndi.design.offline.R.attr.selectionRequired,
            com.hms.mehndi.design.offline.R.attr.singleLine,
            com.hms.mehndi.design.offline.R.attr.singleSelection
        )

        @JvmField
        val clockFaceAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.clockFaceBackgroundColor,
            com.hms.mehndi.design.offline.R.attr.clockNumberTextColor
        )

        @JvmField
        val clockHandAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.clockHandColor,
            com.hms.mehndi.design.offline.R.attr.materialCircleRadius,
            com.hms.mehndi.design.offline.R.attr.selectorSize
        )

        /**
         * autoHideAttrs below holds this array's first entry on its own, so that attribute has
         * index 0 in both arrays.
         */
        @JvmField
        val fabAutoHideAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.behavior_autoHide,
            com.hms.mehndi.design.offline.R.attr.behavior_autoShrink
        )

        @JvmField
        val autoHideAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.behavior_autoHide
        )

        @JvmField
        val flowLayoutAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.itemSpacing,
            com.hms.mehndi.design.offline.R.attr.lineSpacing
        )

        @JvmField
        val foregroundAttrs = intArrayOf(
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.hms.mehndi.design.offline.R.attr.foregroundInsidePadding
        )

        @JvmField
        val inputTypeAttrs = intArrayOf(
            android.R.attr.inputType
        )

        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            com.ironsource.sdk.mediation.R.attr.backgroundTint,
            com.ironsource.sdk.mediation.R.attr.backgroundTintMode,
            com.hms.mehndi.design.offline.R.attr.cornerRadius,
            com.ironsource.sdk.mediation.R.attr.elevation,
            com.ironsource.sdk.mediation.R.attr.icon,
            com.hms.mehndi.design.offline.R.attr.iconGravity,
            com.hms.mehndi.design.offline.R.attr.iconPadding,
            com.hms.mehndi.design.offline.R.attr.iconSize,
            com.ironsource.sdk.mediation.R.attr.iconTint,
            com.ironsource.sdk.mediation.R.attr.iconTintMode,
            com.hms.mehndi.design.offline.R.attr.rippleColor,
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay,
            com.hms.mehndi.design.offline.R.attr.strokeColor,
            com.hms.mehndi.design.offline.R.attr.strokeWidth
        )

        @JvmField
        val toggleButtonGroupAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.checkedButton,
            com.hms.mehndi.design.offline.R.attr.selectionRequired,
            com.hms.mehndi.design.offline.R.attr.singleSelection
        )

        @JvmField
        val datePickerAttrs = intArrayOf(
            android.R.attr.windowFullscreen,
            com.hms.mehndi.design.offline.R.attr.dayInvalidStyle,
            com.hms.mehndi.design.offline.R.attr.daySelectedStyle,
            com.hms.mehndi.design.offline.R.attr.dayStyle,
            com.hms.mehndi.design.offline.R.attr.dayTodayStyle,
            com.hms.mehndi.design.offline.R.attr.nestedScrollable,
            com.hms.mehndi.design.offline.R.attr.rangeFillColor,
            com.hms.mehndi.design.offline.R.attr.yearSelectedStyle,
            com.hms.mehndi.design.offline.R.attr.yearStyle,
            com.hms.mehndi.design.offline.R.attr.yearTodayStyle
        )

        @JvmField
        val menuItemAttrs = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.hms.mehndi.design.offline.R.attr.itemFillColor,
            com.hms.mehndi.design.offline.R.attr.itemShapeAppearance,
            com.hms.mehndi.design.offline.R.attr.itemShapeAppearanceOverlay,
            com.hms.mehndi.design.offline.R.attr.itemStrokeColor,
            com.hms.mehndi.design.offline.R.attr.itemStrokeWidth,
            com.hms.mehndi.design.offline.R.attr.itemTextColor
        )

        /**
         * buttonTintCompatAttrs below holds the same two ids in the same order but is a separate
         * array, so changing one leaves the other as it is.
         */
        @JvmField
        val buttonTintAttrs = intArrayOf(
            com.ironsource.sdk.mediation.R.attr.buttonTint,
            com.hms.mehndi.design.offline.R.attr.useMaterialThemeColors
        )

        @JvmField
        val buttonTintCompatAttrs = intArrayOf(
            com.ironsource.sdk.mediation.R.attr.buttonTint,
            com.hms.mehndi.design.offline.R.attr.useMaterialThemeColors
        )

        @JvmField
        val shapeAppearanceAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay
        )

        /**
         * Differs from textAppearanceLineHeightAttrs only in its first entry; both keep the two
         * lineHeight ids at indexes 1 and 2.
         */
        @JvmField
        val letterSpacingAttrs = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.ironsource.sdk.mediation.R.attr.lineHeight
        )

        @JvmField
        val textAppearanceLineHeightAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            com.ironsource.sdk.mediation.R.attr.lineHeight
        )

        @JvmField
        val navigationIconTintAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.navigationIconTint
        )

        @JvmField
        val navigationViewAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            com.ironsource.sdk.mediation.R.attr.elevation,
            com.hms.mehndi.design.offline.R.attr.headerLayout,
            com.hms.mehndi.design.offline.R.attr.itemBackground,
            com.hms.mehndi.design.offline.R.attr.itemHorizontalPadding,
            com.hms.mehndi.design.offline.R.attr.itemIconPadding,
            com.hms.mehndi.design.offline.R.attr.itemIconSize,
            com.hms.mehndi.design.offline.R.attr.itemIconTint,
            com.hms.mehndi.design.offline.R.attr.itemMaxLines,
            com.hms.mehndi.design.offline.R.attr.itemShapeAppearance,
            com.hms.mehndi.design.offline.R.attr.itemShapeAppearanceOverlay,
            com.hms.mehndi.design.offline.R.attr.itemShapeFillColor,
            com.hms.mehndi.design.offline.R.attr.itemShapeInsetBottom,
            com.hms.mehndi.design.offline.R.attr.itemShapeInsetEnd,
            com.hms.mehndi.design.offline.R.attr.itemShapeInsetStart,
            com.hms.mehndi.design.offline.R.attr.itemShapeInsetTop,
            com.hms.mehndi.design.offline.R.attr.itemTextAppearance,
            com.hms.mehndi.design.offline.R.attr.itemTextColor,
            com.ironsource.sdk.mediation.R.attr.menu,
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val materialCircleRadiusAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.materialCircleRadius
        )

        @JvmField
        val insetForegroundAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.insetForeground
        )

        @JvmField
        val overlapTopAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.behavior_overlapTop
        )

        @JvmField
        val shapeCornerAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.cornerFamily,
            com.hms.mehndi.design.offline.R.attr.cornerFamilyBottomLeft,
            com.hms.mehndi.design.offline.R.attr.cornerFamilyBottomRight,
            com.hms.mehndi.design.offline.R.attr.cornerFamilyTopLeft,
            com.hms.mehndi.design.offline.R.attr.cornerFamilyTopRight,
            com.hms.mehndi.design.offline.R.attr.cornerSize,
            com.hms.mehndi.design.offline.R.attr.cornerSizeBottomLeft,
            com.hms.mehndi.design.offline.R.attr.cornerSizeBottomRight,
            com.hms.mehndi.design.offline.R.attr.cornerSizeTopLeft,
            com.hms.mehndi.design.offline.R.attr.cornerSizeTopRight
        )

        @JvmField
        val snackbarAttrs = intArrayOf(
            android.R.attr.maxWidth,
            com.hms.mehndi.design.offline.R.attr.actionTextColorAlpha,
            com.hms.mehndi.design.offline.R.attr.animationMode,
            com.hms.mehndi.design.offline.R.attr.backgroundOverlayColorAlpha,
            com.ironsource.sdk.mediation.R.attr.backgroundTint,
            com.ironsource.sdk.mediation.R.attr.backgroundTintMode,
            com.ironsource.sdk.mediation.R.attr.elevation,
            com.hms.mehndi.design.offline.R.attr.maxActionInlineWidth
        )

        @JvmField
        val textViewAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.ironsource.sdk.mediation.R.attr.fontFamily,
            com.ironsource.sdk.mediation.R.attr.fontVariationSettings,
            com.ironsource.sdk.mediation.R.attr.textAllCaps,
            com.ironsource.sdk.mediation.R.attr.textLocale
        )

        @JvmField
        val textInputFocusedRectAttrs = intArrayOf(
            com.hms.mehndi.design.offline.R.attr.textInputLayoutFocusedRectEnabled
        )

        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.hint,
            com.hms.mehndi.design.offline.R.attr.boxBackgroundColor,
            com.hms.mehndi.design.offline.R.attr.boxBackgroundMode,
            com.hms.mehndi.design.offline.R.attr.boxCollapsedPaddingTop,
            com.hms.mehndi.design.offline.R.attr.boxCornerRadiusBottomEnd,
            com.hms.mehndi.design.offline.R.attr.boxCornerRadiusBottomStart,
            com.hms.mehndi.design.offline.R.attr.boxCornerRadiusTopEnd,
            com.hms.mehndi.design.offline.R.attr.boxCornerRadiusTopStart,
            com.hms.mehndi.design.offline.R.attr.boxStrokeColor,
            com.hms.mehndi.design.offline.R.attr.boxStrokeErrorColor,
            com.hms.mehndi.design.offline.R.attr.boxStrokeWidth,
            com.hms.mehndi.design.offline.R.attr.boxStrokeWidthFocused,
            com.hms.mehndi.design.offline.R.attr.counterEnabled,
            com.hms.mehndi.design.offline.R.attr.counterMaxLength,
            com.hms.mehndi.design.offline.R.attr.counterOverflowTextAppearance,
            com.hms.mehndi.design.offline.R.attr.counterOverflowTextColor,
            com.hms.mehndi.design.offline.R.attr.counterTextAppearance,
            com.hms.mehndi.design.offline.R.attr.counterTextColor,
            com.hms.mehndi.design.offline.R.attr.endIconCheckable,
            com.hms.mehndi.design.offline.R.attr.endIconContentDescription,
            com.hms.mehndi.design.offline.R.attr.endIconDrawable,
            com.hms.mehndi.design.offline.R.attr.endIconMode,
            com.hms.mehndi.design.offline.R.attr.endIconTint,
            com.hms.mehndi.design.offline.R.attr.endIconTintMode,
            com.hms.mehndi.design.offline.R.attr.errorContentDescription,
            com.hms.mehndi.design.offline.R.attr.errorEnabled,
            com.hms.mehndi.design.offline.R.attr.errorIconDrawable,
            com.hms.mehndi.design.offline.R.attr.errorIconTint,
            com.hms.mehndi.design.offline.R.attr.errorIconTintMode,
            com.hms.mehndi.design.offline.R.attr.errorTextAppearance,
            com.hms.mehndi.design.offline.R.attr.errorTextColor,
            com.hms.mehndi.design.offline.R.attr.expandedHintEnabled,
            com.hms.mehndi.design.offline.R.attr.helperText,
            com.hms.mehndi.design.offline.R.attr.helperTextEnabled,
            com.hms.mehndi.design.offline.R.attr.helperTextTextAppearance,
            com.hms.mehndi.design.offline.R.attr.helperTextTextColor,
            com.hms.mehndi.design.offline.R.attr.hintAnimationEnabled,
            com.hms.mehndi.design.offline.R.attr.hintEnabled,
            com.hms.mehndi.design.offline.R.attr.hintTextAppearance,
            com.hms.mehndi.design.offline.R.attr.hintTextColor,
            com.hms.mehndi.design.offline.R.attr.passwordToggleContentDescription,
            com.hms.mehndi.design.offline.R.attr.passwordToggleDrawable,
            com.hms.mehndi.design.offline.R.attr.passwordToggleEnabled,
            com.hms.mehndi.design.offline.R.attr.passwordToggleTint,
            com.hms.mehndi.design.offline.R.attr.passwordToggleTintMode,
            com.hms.mehndi.design.offline.R.attr.placeholderText,
            com.hms.mehndi.design.offline.R.attr.placeholderTextAppearance,
            com.hms.mehndi.design.offline.R.attr.placeholderTextColor,
            com.hms.mehndi.design.offline.R.attr.prefixText,
            com.hms.mehndi.design.offline.R.attr.prefixTextAppearance,
            com.hms.mehndi.design.offline.R.attr.prefixTextColor,
            com.hms.mehndi.design.offline.R.attr.shapeAppearance,
            com.hms.mehndi.design.offline.R.attr.shapeAppearanceOverlay,
            com.hms.mehndi.design.offline.R.attr.startIconCheckable,
            com.hms.mehndi.design.offline.R.attr.startIconContentDescription,
            com.hms.mehndi.design.offline.R.attr.startIconDrawable,
            com.hms.mehndi.design.offline.R.attr.startIconTint,
            com.hms.mehndi.design.offline.R.attr.startIconTintMode,
            com.hms.mehndi.design.offline.R.attr.suffixText,
            com.hms.mehndi.design.offline.R.attr.suffixTextAppearance,
            com.hms.mehndi.design.offline.R.attr.suffixTextColor
        )

        @JvmField
        val textAppearanceEnforceAttrs = intArrayOf(
            android.R.attr.textAppearance,
            com.hms.mehndi.design.offline.R.attr.enforceMaterialTheme,
            com.hms.mehndi.design.offline.R.attr.enforceTextAppearance
        )
    }

    /**
     * Serializes the JSON with toString, encodes the text with du.a as the charset, and wraps the
     * bytes in a new in-memory stream. Each call therefore yields a separate stream that starts at
     * the first byte.
     */
    override fun b(json: JSONObject): Any {
        return ByteArrayInputStream(json.toString().toByteArray(du.a))
    }

    override fun c(algorithm: String, provider: Provider?): Any {
        // A null provider falls back to the default provider lookup. An unknown algorithm throws
        // NoSuchAlgorithmException either way.
        return provider?.let { MessageDigest.getInstance(algorithm, it) } ?: MessageDigest.getInstance(algorithm)
    }

    /**
     * The cast is the only effect: a value that is not a te2 throws ClassCastException.
     */
    override fun d(value: Any, info: o4_2) {
        value as te2
    }

    /**
     * Builds a primitive from a parsed key. Three fields of the key data are copied into a t22
     * proto, ou1.a turns the proto's E() and D() into an fu1, and the output prefix is derived
     * from the key's prefix type and id. The primitive, the prefix type and the prefix are
     * returned together in an x02.
     */
    override fun e(key: Key): Any {
        val parsedKey = key as jy1
        val keyData = parsedKey.e0
        val builder: q52 = t22.z()
        // builder.h() comes before each setter call here, the same pattern that g uses.
        builder.h()
        t22.F(builder.b as t22, keyData.a)
        builder.h()
        t22.G(builder.b as t22, keyData.c)
        builder.h()
        t22.H(builder.b as t22, keyData.d)
        // Built only after all three fields are set. The casts throw ClassCastException if
        // builder.b or the built object is not a t22.
        val keyProto = builder.f() as t22
        val primitive = ou1.a(keyProto.E(), keyProto.D(), fu1::class.java) as fu1
        val prefixType = keyData.e
        // Output prefix: one marker byte followed by the key id, or empty
        val prefix = when (prefixType) {
            // The key id is written after the marker byte in ByteBuffer's default big-endian
            // order; e.g. id 42 with TINK gives 01 00 00 00 2A. UNKNOWN_PREFIX throws.
            zzgss.TINK -> ByteBuffer.allocate(5).put(1.toByte()).putInt(keyData.f).array()
            // LEGACY and CRUNCHY share marker byte 0, followed by the same big-endian id; e.g. id
            // 42 gives 00 00 00 00 2A.
            zzgss.LEGACY, zzgss.CRUNCHY -> ByteBuffer.allocate(5).put(0.toByte()).putInt(keyData.f).array()
            // RAW keys get an empty prefix, so their output carries no key id.
            zzgss.RAW -> ByteArray(0)
            else -> throw GeneralSecurityException("unknown output prefix type")
        }
        return x02(primitive, prefixType, prefix)
    }

    /**
     * Builds a key-format proto for ChaCha20Poly1305 from a fixed type URL, a value from
     * l22.A().a(), and an output prefix chosen from the requested variant. The built v22 and the
     * result of rz1.a on its F() are returned together in an hz1.
     */
    override fun g(gu: gu1): lz1 {
        gu as ow1
        pw1.a

        val builder: u22 = v22.z()
        builder.h()
        v22.G(builder.b as v22, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
        val keyFormatValue = l22.A().a()
        builder.h()
        v22.H(builder.b as v22, keyFormatValue)
        val variant = gu.a
        // nw1.b gives TINK, nw1.c gives CRUNCHY and nw1.d gives RAW. LEGACY is never produced
        // here, and any other variant throws GeneralSecurityException naming variant.a.
        val prefixType = if (nw1.b == variant) {
            zzgss.TINK
        } else if (nw1.c == variant) {
            zzgss.CRUNCHY
        } else {
            if (nw1.d != variant) {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.a)
            }
            zzgss.RAW
        }
        builder.j(prefixType)
        val keyFormat = builder.f() as v22
        return hz1(keyFormat, rz1.a(keyFormat.F()))
    }

    /**
     * Parses a serialized AES-GCM key. A wrong type URL throws IllegalArgumentException before the
     * try, so it does not become a GeneralSecurityException. Inside the try, the proto is parsed
     * from lz.c, its version must be 0, and the result is assembled through p20 and sv1.
     */
    override fun h(lz: lz1, access: KeyAccess): Key {
        lz as gz1
        bw1.a_5
        if (!lz.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey")
        }
        try {
            val keyProto = c22.C(lz.c, h52.c)
            // Any nonzero version is rejected. This exception is not a zzgwy, so it leaves the
            // method as is.
            if (keyProto.z() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return sv1().apply {
                // p20(1) gets keyProto.D().zzd() through b, then a() and c() are called and d is
                // set from bw1.a(lz.e), before d() builds the value stored in a.
                a = p20(1).apply {
                    b(keyProto.D().zzd())
                    a()
                    c()
                    d = bw1.a(lz.e)
                }.d()
                // lc.e receives keyProto.D().zzA(), and its result becomes b. c takes lz.f, and
                // sv1's a() then builds the returned key.
                b = lc.e(keyProto.D().zzA())
                c = lz.f
            }.a()
        } catch (e: zzgwy) {
            // Only zzgwy failures from the parse or the build steps are translated into this
            // exception.
            throw GeneralSecurityException("Parsing AesGcmKey failed")
        }
    }

    override fun j(error: Throwable, message: String, value: Float) {
    }

    override fun zze(): i1_2 {
        return h1_2(-9223372036854775807L, 0)
    }

    /**
     * Ignores source and delegates to the no-arg constructor, so both constructors yield identical
     * instances.
     */
    constructor(source: ConstructorConstructor) : this()

    override fun zza_2(listener: Any?) {
        // Any listener that is not a zza throws ClassCastException. A zza gets onAdClicked called
        // once per call.
        listener as zza
        listener.onAdClicked()
    }

    override fun a(value: Long) {
    }

    override fun zza_6(): Any {
        // Returns -1 boxed as an Int behind the Any type, so a caller casting it to Long gets
        // ClassCastException.
        return -1
    }

    override fun i(input: r0_2): Long {
        // Returns -1 for every input.
        return -1
    }

    override fun construct(): Any {
        // Returns a new TreeMap with natural ordering on each call. Keys put into it must be
        // mutually Comparable, or put throws ClassCastException, and entries iterate in sorted key
        // order.
        return TreeMap<Any, Any>()
    }

    override fun f(error: Throwable, message: String) {
    }
}

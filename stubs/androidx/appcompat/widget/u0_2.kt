/* Stand-in for AppCompat's shrunk colour helper (no registry serves it under this name). */
package androidx.appcompat.widget

object u0_2 {
    /** (a - b) * c + d: with a the end, b and d the start and c the fraction, a linear step. */
    @JvmStatic
    fun a(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d
}

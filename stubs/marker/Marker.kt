/* Stand-in for a logging marker (no registry serves it under this name). */
package marker

/** A named marker. */
class Marker(val name: String) {
    override fun toString() = name
}

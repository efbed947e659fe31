/* Stand-in for the crypto library's key type (no registry serves it under this name). */
package keys

/** A key, whatever its kind. */
abstract class Key

/* Stand-in for the crypto library's secret key access token (no registry serves it under this name). */
package access

/** Token that allows access to a key's secret parts. */
class KeyAccess

/* Stand-in for Gson's shrunk internals (no registry serves them under these names). */
package com.google.gson.internal

/** Object constructor: k() makes a new instance. */
interface g_2 {
    fun k(): Any
}

/** The source AppUtils' second constructor takes. */
class b

/*
 * Stand-in for the ads SDK's client classes (shrunk names), which no registry serves under these
 * names: the ad click listener and the flag store.
 */
package com.google.android.gms.ads.internal.client

import com.google.android.gms.internal.ads.Flag

/** Ad click listener, handed in by the caller. */
interface zza {
    fun onAdClicked()
}

/** The SDK's flag store: reads each flag's current value. */
class zzba private constructor() {
    fun a(flag: Flag<*>): Any? = flag.value

    companion object {
        private val store = zzba()

        @JvmStatic
        fun zzc(): zzba = store
    }
}

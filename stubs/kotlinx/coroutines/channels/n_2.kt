/* Stand-in for a shrunk kotlinx.coroutines channel type; the caller hands in the channel. */
package kotlinx.coroutines.channels

import java.util.concurrent.CancellationException

/** A channel; b() cancels it with the given cause. */
interface n_2 {
    fun b(cause: CancellationException?)
}

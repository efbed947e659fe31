/* Stand-in for a shrunk kotlinx.coroutines flow internal: a continuation under another context. */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A continuation with the given context that resumes the wrapped one. */
class n_2(private val uCont: Continuation<*>, override val context: CoroutineContext) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) = (uCont as Continuation<Any?>).resumeWith(result)
}

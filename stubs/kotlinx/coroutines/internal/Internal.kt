/*
 * Stand-in for kotlinx.coroutines' shrunk internals; the real kotlinx-coroutines-core must stay off
 * the class path, as it holds classes of the same names.
 */
package kotlinx.coroutines.internal

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/** A coroutine exception handler; a lists the installed ones. */
interface e_2 {
    fun R(context: CoroutineContext, exception: Throwable)

    companion object {
        val a: MutableList<e_2> = CopyOnWriteArrayList()
    }
}

/** Thrown by a handler to say that it has handled the exception. */
object ExceptionSuccessfullyProcessed : Exception()

/** Added as suppressed to an unhandled exception to name the coroutine context it came from. */
class DiagnosticCoroutineContextException(private val context: CoroutineContext) : RuntimeException() {
    /**
     * Unlike kotlinx.coroutines, which overrides fillInStackTrace to leave this exception's stack
     * trace empty, this stub keeps the usual stack trace.
     */
    override fun getLocalizedMessage(): String = context.toString()
}

/** The coroutine context of the current thread. */
object ThreadContextKt {
    val current = ThreadLocal<CoroutineContext?>()

    /** Makes context this thread's context and returns the state that a() puts back. */
    fun c(context: CoroutineContext, countOrElement: Any?): Any? {
        val previous = current.get()
        current.set(context)
        return previous
    }

    fun a(context: CoroutineContext, state: Any?) {
        current.set(state as CoroutineContext?)
    }
}

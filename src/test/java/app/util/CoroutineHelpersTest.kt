/*
 * Checks three AppUtils coroutine helpers: exception dispatch to the global handler list e_2.a,
 * running a block in a given context, and cancelling a channel. The handler tests fill e_2.a and
 * catch whatever reaches the current thread's uncaught exception handler. @Before swaps that
 * handler in, and @After restores it and clears e_2.a, because both are shared beyond one test.
 * Together the tests fix the order: handlers are tried in turn until one claims the exception,
 * handler failures and the unclaimed exception go to the thread handler, and the context is
 * attached to the exception as a suppressed diagnostic.
 */
package app.util

import kotlinx.coroutines.channels.n_2
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.e_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CoroutineHelpersTest {
    /**
     * A context element with its own key, so the assertions can recognise the passed context by
     * identity.
     */
    private class Tag : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
    }

    private val context = Tag()
    private val uncaught = mutableListOf<Throwable>()
    private val thread = Thread.currentThread()
    private val previousHandler = thread.uncaughtExceptionHandler

    /**
     * Adapts a lambda to e_2, whose method R receives the context and the exception.
     */
    private fun handler(action: (CoroutineContext, Throwable) -> Unit) = object : e_2 {
        override fun R(context: CoroutineContext, exception: Throwable) = action(context, exception)
    }

    @Before
    fun catchUncaught() {
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught.add(e) }
    }

    @After
    fun restore() {
        thread.uncaughtExceptionHandler = previousHandler
        e_2.a.clear()
    }

    @Test
    fun handledExceptionStopsAtTheClaimingHandler() {
        val seen = mutableListOf<Pair<CoroutineContext, Throwable>>()
        // Throwing ExceptionSuccessfullyProcessed is how a handler claims the exception. The loop
        // stops there, so the second handler never runs and nothing reaches the thread handler.
        e_2.a.add(handler { c, e -> seen.add(c to e); throw ExceptionSuccessfullyProcessed })
        e_2.a.add(handler { _, _ -> throw AssertionError("not reached") })
        val exception = IOException("boom")
        AppUtils.handleCoroutineException(context, exception)
        assertEquals(listOf<Pair<CoroutineContext, Throwable>>(context to exception), seen)
        assertTrue(uncaught.isEmpty())
    }

    @Test
    fun failingHandlerAndUnclaimedExceptionReachTheThreadHandler() {
        val failure = IllegalStateException("handler failed")
        // Neither a failure nor a rethrow counts as a claim, so both handlers run.
        e_2.a.add(handler { _, _ -> throw failure })
        e_2.a.add(handler { _, e -> throw e })
        val exception = IOException("boom")
        AppUtils.handleCoroutineException(context, exception)

        // The first handler's failure arrives wrapped, with the original exception suppressed. The
        // second handler's rethrow of the original is reported as it is, and the unclaimed
        // exception is reported last.
        assertEquals(3, uncaught.size)
        val wrapped = uncaught[0]
        assertEquals("Exception while trying to handle coroutine exception", wrapped.message)
        assertSame(failure, wrapped.cause)
        assertSame(exception, wrapped.suppressed[0])
        assertSame(exception, uncaught[1])
        assertSame(exception, uncaught[2])
        // The context is attached as the last suppressed exception on the original before the
        // final report.
        assertTrue(exception.suppressed.last() is DiagnosticCoroutineContextException)
    }

    @Test
    fun noHandlerLeavesTheExceptionWithItsContext() {
        val exception = IOException("boom")
        AppUtils.handleCoroutineException(context, exception)
        assertEquals(listOf<Throwable>(exception), uncaught)
        // With no handlers, only the final report happens. Its single suppressed exception carries
        // context.toString() as its message.
        assertEquals(context.toString(), exception.suppressed.single().localizedMessage)
    }

    @Test
    fun blockRunsInTheGivenContext() {
        val resumed = mutableListOf<Result<Any?>>()
        val outer = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                resumed.add(result)
            }
        }
        // current holds the context installed on this thread. runInContext sets it for the block
        // and clears it afterwards, even when the block throws.
        assertNull(ThreadContextKt.current.get())
        // The block gets the value and a continuation in the given context. Its return value comes
        // back from runInContext, and the continuation's resumeWith is forwarded to outer.
        val result = AppUtils.runInContext(context, "value", null, { value, continuation ->
            assertEquals("value", value)
            assertSame(context, continuation.context)
            assertSame(context, ThreadContextKt.current.get())
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resumeWith(Result.success(1))
            "done"
        }, outer)
        assertEquals("done", result)
        assertEquals(listOf(Result.success<Any?>(1)), resumed)
        assertNull(ThreadContextKt.current.get())

        // A throwing block passes its exception to the caller unchanged.
        assertThrows(IllegalStateException::class.java) {
            AppUtils.runInContext(context, "value", null, { _, _ -> throw IllegalStateException() }, outer)
        }
        assertNull(ThreadContextKt.current.get())
    }

    @Test
    fun channelIsCancelledWithACancellationException() {
        val causes = mutableListOf<CancellationException?>()
        val channel = object : n_2 {
            override fun b(cause: CancellationException?) {
                causes.add(cause)
            }
        }
        val cancellation = CancellationException("stop")
        val failure = IOException("failed")
        // null and CancellationException causes pass through to b as they are. Any other failure
        // is wrapped in a CancellationException with a fixed message, with the failure as its
        // cause.
        AppUtils.cancelChannel(channel, null)
        AppUtils.cancelChannel(channel, cancellation)
        AppUtils.cancelChannel(channel, failure)
        assertNull(causes[0])
        assertSame(cancellation, causes[1])
        assertEquals("Channel was consumed, consumer had failed", causes[2]!!.message)
        assertSame(failure, causes[2]!!.cause)
    }
}

/*
 * Checks small helpers under Robolectric: token reading and failure logging, the TwoArgCallback
 * lambda form, BoundsState cloning, and delayedAction's wait and cancellation.
 */
package app

import android.util.JsonReader
import android.util.Log
import app.delay.delayedAction
import app.functional.TwoArgCallback
import auth.token.TokenReader
import java.io.StringReader
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ui.bounds.BoundsState

@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {
    private fun readToken(json: String) = TokenReader.INSTANCE.readToken(JsonReader(StringReader(json)))

    @Test
    fun tokenIsReadAndFailureLogged() {
        assertEquals("abc", readToken("""{"expiresIn":"3600s","token":"abc"}"""))
        // An object with no "token" member yields null, even when another member holds a nested
        // object.
        assertNull(readToken("""{"expiresIn":{"s":1}}"""))

        TokenReader.INSTANCE.onFailure(IllegalStateException("offline"))
        val log = ShadowLog.getLogs().last()
        assertEquals(Log.ERROR, log.type)
        // The expected message is the text, then a newline, then the exception's string form.
        assertTrue(log.msg, log.msg.startsWith("failed to generate token\njava.lang.IllegalStateException: offline"))
    }

    @Test
    fun twoArgCallbackIsALambda() {
        assertEquals(5, TwoArgCallback<Int, Int, Int> { a, b -> a + b }.invoke(2, 3))
    }

    @Test
    fun cloneCopiesTheBounds() {
        val bounds = BoundsState().apply { left = 1f; top = 2f; right = 3f; bottom = 4f; scale = 5f }
        val copy = bounds.clone() as BoundsState
        // The copy keeps 1f after the original changes, so clone copied the float fields.
        bounds.left = 9f

        assertEquals(listOf(1f, 2f, 3f, 4f, 5f), with(copy) { listOf(left, top, right, bottom, scale) })
    }

    @Test
    fun delayedActionWaitsAndIsSkippedWhenCancelled() = runBlocking {
        var ran = false
        val job = launch { delayedAction(50) { ran = true } }
        // yield lets the launched coroutine start and reach its delay, so ran is still false here.
        yield()
        assertFalse(ran)
        job.join()
        assertTrue(ran)

        val cancelled = launch { delayedAction(10_000) { fail() } }
        yield()
        // Cancelling during the 10_000 delay must end the job without running the block; otherwise
        // fail() would throw.
        cancelled.cancelAndJoin()
    }
}

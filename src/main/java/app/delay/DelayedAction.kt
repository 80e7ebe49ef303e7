/*
 * Suspends the calling coroutine for delayMillis, then runs action; cancellation during the wait
 * skips action.
 */
package app.delay

import kotlinx.coroutines.delay

internal suspend fun delayedAction(
    delayMillis: Long,
    action: () -> Unit,
) {
    delay(delayMillis)
    action()
}

// Stand-in for kotlinx-coroutines-play-services: awaits the stand-in tasks, which are futures.
package kotlinx.coroutines.tasks

import java.util.concurrent.CompletionStage
import kotlinx.coroutines.future.await as awaitFuture

suspend fun <T> CompletionStage<T>.await(): T = awaitFuture()

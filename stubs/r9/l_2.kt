// Stand-in for the task library of the remote config service, over CompletableFuture.
package r9

import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

object l_2 {
    fun <T> c(executor: Executor, callable: Callable<T>): CompletableFuture<T> =
        CompletableFuture.supplyAsync({ callable.call() }, executor)
}

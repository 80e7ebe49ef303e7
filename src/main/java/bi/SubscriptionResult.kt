/*
 * Success carries a value; Failure is one shared object that, being typed Nothing, fits any T.
 */
package bi

sealed class SubscriptionResult<out T> {
    data class Success<T>(val value: T) : SubscriptionResult<T>()

    object Failure : SubscriptionResult<Nothing>()
}

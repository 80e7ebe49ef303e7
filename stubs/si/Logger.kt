// Stand-in for the app's logging library, over android.util.Log.
package si

import android.util.Log

class Logger {
    private var tag: String? = null

    // Sets the tag of the next message.
    fun l(tag: String) {
        this.tag = tag
    }

    fun e(t: Throwable?, message: String) = log(Log.ERROR, t, message)

    fun error(t: Throwable?, message: String) = e(t, message)

    fun i(priority: Int, t: Throwable) = log(priority, t, null)

    @Synchronized
    private fun log(priority: Int, t: Throwable?, message: String?) {
        Log.println(priority, tag ?: "App", listOfNotNull(message, t?.let(Log::getStackTraceString)).joinToString("\n"))
        tag = null
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}

// The loggers: a is the one for tagged messages, c those that get every exception.
object a_2 {
    val a = Logger.instance
    val c = listOf(Logger.instance)
}

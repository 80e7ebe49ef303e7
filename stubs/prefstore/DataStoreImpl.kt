// Stand-in for the data store library's preferences store: one store per process, kept in a file
// of the app's files folder, written with plain Java serialization.
package prefstore

import android.content.Context
import delegate.DataStoreDelegate
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KProperty
import t0.i_2
import w0.d_2

object PrefsSerializer {
    val defaultValue = d_2()

    @Suppress("UNCHECKED_CAST")
    fun readFrom(input: InputStream) = d_2(ObjectInputStream(input).readObject() as Map<String, Any?>)

    fun writeTo(value: d_2, output: OutputStream) = ObjectOutputStream(output).writeObject(HashMap(value.asMap))
}

// The store is this object, kept in a file named after it in the files folder of the first context.
class DataStoreImpl(
    private val name: String,
    private val serializer: PrefsSerializer,
    private val scope: CoroutineScope,
) : DataStoreDelegate, i_2<d_2> {
    private val mutex = Mutex()
    private lateinit var file: File

    @Synchronized
    override fun getValue(thisRef: Context, property: KProperty<*>): i_2<d_2> {
        if (!::file.isInitialized) file = File(thisRef.filesDir, "datastore/$name.preferences")
        return this
    }

    // Reads the file on each collection; updates run one at a time in the store's scope.
    override val data = flow { emit(locked(::read)) }

    override suspend fun updateData(transform: suspend (d_2) -> d_2): d_2 = locked {
        val value = transform(read())
        file.parentFile!!.mkdirs()
        file.outputStream().use { serializer.writeTo(value, it) }
        value
    }

    private suspend fun <R> locked(block: suspend () -> R) = scope.async { mutex.withLock { block() } }.await()

    private fun read() = if (file.exists()) file.inputStream().use(serializer::readFrom) else serializer.defaultValue
}

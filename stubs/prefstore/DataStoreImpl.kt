// Stand-in for the data store library's Android delegate (an AAR): one preferences store per
// process, kept in the files folder of the first context under the store's name.
package prefstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreImpl(
    private val name: String,
    private val serializer: Serializer<Preferences>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var store: DataStore<Preferences>? = null

    @Synchronized
    override fun getValue(thisRef: Context, property: KProperty<*>) = store
        ?: DataStoreFactory.create(serializer, scope = scope) {
            // The file hangs off the given context, whereas the library's delegate uses that
            // context's application context.
            File(thisRef.filesDir, "datastore/$name.preferences_pb")
        }.also { store = it }
}

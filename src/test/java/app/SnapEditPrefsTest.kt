/*
 * Checks that getDataStore hands back one store per process, and that an edit shows both in the
 * data flow and in the preferences file under the files folder.
 */
package app

import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.delay.SnapEditPrefs
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SnapEditPrefsTest {
    @Test
    fun writesAndReadsThroughTheOneStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SnapEditPrefs.getDataStore(context)
        // A second call must give back the very same instance.
        assertSame(store, SnapEditPrefs.getDataStore(context))
        val theme = stringPreferencesKey("theme")

        store.edit { it[theme] = "dark" }

        assertEquals("dark", store.data.first()[theme])
        val file = File(context.filesDir, "datastore/snap-edit-prefs.preferences_pb")
        // Decoding the file with PreferencesSerializer shows that the edit reached the file on
        // disk and is not only held in memory.
        assertEquals("dark", PreferencesSerializer.readFrom(file.source().buffer())[theme])
    }
}

package app

import app.delay.SnapEditPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefstore.DataStoreImpl
import prefstore.PrefsSerializer
import w0.d_2

@RunWith(RobolectricTestRunner::class)
class SnapEditPrefsTest {
    @Test
    fun writesAndReadsThroughTheOneStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SnapEditPrefs.getDataStore(context)
        assertSame(store, SnapEditPrefs.getDataStore(context))

        store.updateData { d_2(it.asMap + ("theme" to "dark")) }

        assertEquals("dark", store.data.first().asMap["theme"])
        val sameFile = DataStoreImpl("snap-edit-prefs", PrefsSerializer, CoroutineScope(Dispatchers.IO))
            .getValue(context, SnapEditPrefs.`$$delegatedProperties`[0])
        assertEquals("dark", sameFile.data.first().asMap["theme"])
    }
}

/*
 * Launches the developer screen with version 3.0.1 and a native ads JSON, then checks by index
 * that ads are on, the JSON is echoed back and purchases are empty.
 */
package app

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeveloperActivityTest {
    @Test
    fun showsWhatTheRepositoriesComputed() {
        val lines = LaunchApp.launch("VERSION_ENABLE_ADMOB" to "3.0.1", "NATIVE_ADS" to """{"enable":true}""").lines()

        assertEquals("ads enabled: true", lines[0])
        assertEquals("native ads: {\"enable\":true}", lines[11])
        assertEquals("purchases: []", lines[13])
    }
}

package uk.co.lorrolio.telriro.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen's one-off event (navigate, show a sheet) is handled once: a view made again, as after back, isn't sent it a second time. */
@RunWith(RobolectricTestRunner::class)
class SingleUpdateLiveDataTest {
    @Test
    fun anEventReachesOneObserverOnce() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val events = SingleUpdateLiveData<String>()
        val seen = mutableListOf<String>()
        events.observe(owner) { seen += "first view: $it" }
        events.update("open details", immediately = true)
        events.observe(owner) { seen += "view made again: $it" }
        events.update("open charges", immediately = true)
        assertEquals(listOf("first view: open details", "first view: open charges"), seen)
    }
}

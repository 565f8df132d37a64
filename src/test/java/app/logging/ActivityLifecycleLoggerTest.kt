/*
 * Registers the lifecycle logger on the application, adds a collecting tree to Logger2, and drives
 * one activity through its whole lifecycle. Only messages starting with "On activity" are
 * compared, and save-instance lines are dropped, so the test pins the resumed, paused and
 * destroyed lines and their order.
 */
package app.logging

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import logging2.Logger
import logging2.Logger2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N08: the app's log follows each screen's resume, pause and end, as DojoApplication registers the logger. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleLoggerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val logger = ActivityLifecycleLogger()
    private val lines = mutableListOf<String>()
    private val tree = object : Logger() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            lines += message
        }
    }

    @After
    fun stop() {
        context.unregisterActivityLifecycleCallbacks(logger)
        // The tree list and its array copy are changed together under the list's lock, in the same
        // way the test adds the tree. The array is rebuilt after every change to the list.
        synchronized(Logger2.trees) {
            Logger2.trees.remove(tree)
            Logger2.treeArray = Logger2.trees.toArray(arrayOfNulls<Logger>(0))
        }
    }

    @Test
    fun screenLifecycleIsLogged() {
        synchronized(Logger2.trees) {
            Logger2.trees.add(tree)
            Logger2.treeArray = Logger2.trees.toArray(arrayOfNulls<Logger>(0))
        }
        context.registerActivityLifecycleCallbacks(logger)

        // setup() creates, starts and resumes the activity before it is paused, stopped and
        // destroyed. The expected list has no created, started or stopped line.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()

        assertEquals(
            listOf("On activity resumed: Activity", "On activity paused: Activity", "On activity destroyed #Warning: Activity"),
            lines.filter { it.startsWith("On activity") && "save instance" !in it },
        )
    }
}

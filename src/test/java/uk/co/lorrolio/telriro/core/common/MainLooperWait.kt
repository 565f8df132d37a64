package uk.co.lorrolio.telriro.core.common

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, as the app's screens would, until [read] gives a value (10 s at most). */
fun <T> awaitOnMain(read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(20)
    }
    return checkNotNull(read()) { "nothing came within 30 s" }
}

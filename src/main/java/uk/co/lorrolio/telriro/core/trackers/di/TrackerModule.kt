/*
 * Supplies an analytics tracker built from a write key stored in the app's string resources.
 */
package uk.co.lorrolio.telriro.core.trackers.di

import android.content.Context
import com.altalix.analytics.RudderAnalyticsClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.R

object TrackerModule {

    fun provideRudderStackTracker(
        context: Context,
    ): com.altalix.analytics.AnalyticsTracker = runBlocking {
        // runBlocking makes the caller's thread wait while the client is constructed on an IO
        // thread.
        withContext(Dispatchers.IO) {
            RudderAnalyticsClient(
                context,
                context.resources.getString(R.string.rudderstack_write_key),
            )
        }
    }
}

/*
 * Provides an AnalyticsTracker. It builds the TrackerModule$provideRudderStackTracker$1 block with
 * the application and runs it through I_2.v on EmptyCoroutineContext. It then passes the result to
 * h4_2.b before returning it.
 */
package uk.co.lorrolio.telriro.core.trackers.di;

import android.app.Application;

import com.altalix.analytics.AnalyticsTracker;
import com.google.android.gms.internal.mlkit_vision_common.h4_2;
import com.google.android.gms.measurement.internal.D_2;

import dagger.internal.c_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.I_2;

public abstract class TrackerModule implements c_2 {

    public static AnalyticsTracker provideRudderStackTracker(D_2 builder, Application application) {
        TrackerModule$provideRudderStackTracker$1 block = new TrackerModule$provideRudderStackTracker$1(application, null);
        // The cast throws ClassCastException if the block yields anything other than an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) I_2.v(EmptyCoroutineContext.INSTANCE, block);
        h4_2.b(tracker);
        return tracker;
    }
}

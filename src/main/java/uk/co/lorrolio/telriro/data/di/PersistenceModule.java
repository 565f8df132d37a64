/*
 * Provides two TelriroPreferences instances, one per method. Each builds its own coroutine block
 * with the application and waits in ApolloExtensionsKt.runBlockingIo for the result. It casts that
 * result and passes it to h4_2.b before returning it.
 */
package uk.co.lorrolio.telriro.data.di;

import android.app.Application;

import com.google.android.gms.internal.mlkit_vision_common.h4_2;
import com.google.android.gms.measurement.internal.B_2;

import dagger.internal.c_2;

import app.preferences.TelriroPreferences;

import uk.co.lorrolio.telriro.data.common.extensions.ApolloExtensionsKt;

public abstract class PersistenceModule implements c_2 {

    public static TelriroPreferences provideSettingsPersister(
            B_2 builder,
            final Application app
    ) {
        // runBlockingIo returns only once the coroutine has produced a value. The cast fails with
        // ClassCastException if that value is not TelriroPreferences.
        TelriroPreferences persister = (TelriroPreferences) ApolloExtensionsKt.runBlockingIo(
                new PersistenceModule$provideSettingsPersister$1(app, null)
        );
        h4_2.b(persister);
        return persister;
    }

    /**
     * Same steps as provideSettingsPersister, but with the explainer block in place of the
     * settings block; the cast fails in the same way if the block yields another type.
     */
    public static TelriroPreferences provideExplainerPersister(
            B_2 builder,
            final Application app
    ) {
        TelriroPreferences persister = (TelriroPreferences) ApolloExtensionsKt.runBlockingIo(
                new PersistenceModule$provideExplainerPersister$1(app, null)
        );
        h4_2.b(persister);
        return persister;
    }
}

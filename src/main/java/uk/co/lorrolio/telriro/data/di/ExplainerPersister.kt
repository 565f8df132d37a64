/*
 * Wraps the private SharedPreferences file "explainerPersister" in a TelriroPreferences, built
 * inside runBlocking so the calling thread waits.
 */
package uk.co.lorrolio.telriro.data.di

import android.content.Context
import kotlinx.coroutines.runBlocking
import app.preferences.TelriroPreferences

fun provideExplainerPersister(context: Context): TelriroPreferences = runBlocking {
    TelriroPreferences(context.getSharedPreferences("explainerPersister", Context.MODE_PRIVATE))
}

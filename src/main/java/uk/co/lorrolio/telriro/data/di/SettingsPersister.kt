/*
 * Wraps the private SharedPreferences file "settingsPersister" in a TelriroPreferences, built
 * inside runBlocking so the calling thread waits.
 */
package uk.co.lorrolio.telriro.data.di

import android.content.Context
import kotlinx.coroutines.runBlocking
import app.preferences.TelriroPreferences

fun provideSettingsPersister(context: Context): TelriroPreferences = runBlocking {
    TelriroPreferences(context.getSharedPreferences("settingsPersister", Context.MODE_PRIVATE))
}

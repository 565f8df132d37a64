/*
 * Gives each Context one shared preferences DataStore named telriroPreferences.
 */
package uk.co.lorrolio.telriro.data.common.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore by preferencesDataStore(
    name = "telriroPreferences"
)

/*
 * Wraps the app's preferences DataStore with one-shot reads of a key, a flow of a key's value, and
 * edits that write a string or remove a key. The one-shot reads take the first snapshot of the
 * data flow.
 */
package uk.co.lorrolio.telriro.data.common.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import logging2.Logger2

class DataStoreProviderImpl(context: Context) {

    private val dataStore = context.dataStore

    /**
     * Yields false both when the key is absent and when the data flow ends without emitting.
     */
    suspend fun exists(key: Preferences.Key<*>): Boolean = dataStore.data.map {
        it.contains(key)
    }.firstOrNull() ?: false

    suspend fun <T> getPreference(key: Preferences.Key<T>): T? = dataStore.data.firstOrNull()?.get(key)

    fun <T> getPreferenceFlow(key: Preferences.Key<T>) = dataStore.data
        .catch { cause ->
            Logger2.d(cause)
            // A read error is logged and replaced by empty preferences, so collectors get null
            // instead of an exception.
            emit(emptyPreferences())
        }.map {
            it[key]
        }

    suspend fun putPreference(key: Preferences.Key<String>, value: String) {
        dataStore.edit {
            it[key] = value
        }
    }

    suspend fun removePreference(key: Preferences.Key<*>) {
        dataStore.edit {
            it.remove(key)
        }
    }
}

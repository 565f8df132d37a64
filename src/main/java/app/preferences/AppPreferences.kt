/*
 * Reads and writes strings and string sets in SharedPreferences, keyed by Persister.Key names.
 * Getters fall back to the given default or an empty set when nothing is stored. As a
 * high-priority logout handler it wipes every stored entry.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.domain.repository.Persister

class AppPreferences(
    val preferences: SharedPreferences
) : LogoutHandler {

    fun getString(key: Persister.Key, defaultValue: String): String {
        return preferences.getString(key.name, defaultValue) ?: defaultValue
    }

    fun putString(key: Persister.Key, value: String) {
        preferences.edit {
            putString(key.name, value)
        }
    }

    fun getStringSet(key: Persister.Key): Set<String> {
        val default = emptySet<String>()
        return preferences.getStringSet(key.name, default) ?: default
    }

    fun removeFromStringSet(key: Persister.Key, value: String) {
        // Edits a copy, because a set returned by getStringSet must not be changed in place;
        // writing the new set stores the removal.
        getStringSet(key).toMutableSet().apply {
            remove(value)
        }.let { set ->
            preferences.edit {
                putStringSet(key.name, set)
            }
        }
    }

    override suspend fun clear() {
        preferences.edit {
            clear()
        }
    }

    override fun getLogoutPriority(): LogoutPriority {
        return LogoutPriority.High
    }

}

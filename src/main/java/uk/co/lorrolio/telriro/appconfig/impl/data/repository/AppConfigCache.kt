/*
 * Keeps the app config in preferences as Gson JSON and mirrors it in a lazily created state flow.
 * readAppConfig falls back to DEFAULT_APP_CONFIG, passed through D_2.f, when nothing is stored or
 * when parsing fails. refresh and writeAppConfig store the new JSON and push the entity into the
 * flow.
 */
package uk.co.lorrolio.telriro.appconfig.impl.data.repository

import com.google.android.gms.measurement.internal.D_2
import com.google.gson.Gson
import config.AppConfigDto
import config.AppConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import app.preferences.TelriroPreferences
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import uk.co.lorrolio.telriro.domain.repository.Persister

internal class AppConfigCache(
    private val preferences: TelriroPreferences,
    appConfigMapper: D_2,
    private val gson: Gson
) : AppConfigRepository {

    /**
     * The flow is created on first access and reads preferences at that moment. If refresh runs
     * before then, setting the value creates the flow from the JSON that was just written.
     */
    internal val appConfigState: Lazy<MutableStateFlow<AppConfigEntity>> = lazy {
        MutableStateFlow(
            readAppConfig().toEntity()
        )
    }

    override fun readAppConfig(): AppConfigDto {
        val json = preferences.getString(Persister.Key.APP_CONFIG, "")
        if (json.length == 0) {
            return D_2.f(DEFAULT_APP_CONFIG)
        }
        return try {
            gson.fromJson(json, AppConfigDto::class.java)
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Not able to read app config from preferences")
            D_2.f(DEFAULT_APP_CONFIG)
        }
    }

    // Persists and publishes the config only when it differs from the stored one.
    override fun refresh(appConfig: AppConfigEntity) {
        val appConfigDto = D_2.f(appConfig)
        val json = gson.toJson(appConfigDto)
        // The check uses AppConfigDto equality against a fresh read of preferences, so it costs a
        // parse on every call.
        if (appConfigDto != readAppConfig()) {
            preferences.putString(Persister.Key.APP_CONFIG, json)
            appConfigState.value.value = appConfig
        }
    }

    /** Stores and publishes the config that AppConfigManager has just rebuilt (see [refresh]). */
    fun writeAppConfig(appConfig: AppConfigEntity) = refresh(appConfig)

    companion object {
        // The arguments are positional, so their order must follow the AppConfigEntity
        // constructor. The first argument is null and most of the flags are true.
        internal val DEFAULT_APP_CONFIG = AppConfigEntity(
            null, true, true, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
            false, true, true, false
        )
    }
}

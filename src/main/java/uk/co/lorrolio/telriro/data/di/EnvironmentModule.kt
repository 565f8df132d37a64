package uk.co.lorrolio.telriro.data.di

import android.app.Application
import app.preferences.TelriroPreferences

/**
 * The module of the debug settings' environment: the settings persister (the "settingsPersister"
 * preferences file, [provideSettingsPersister]) that the debug settings screen reads and writes.
 */
class EnvironmentModule {

    companion object {
        @JvmStatic
        fun provideEnvironment(module: EnvironmentModule, application: Application): TelriroPreferences =
            provideSettingsPersister(application)
    }
}

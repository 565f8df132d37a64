package uk.co.lorrolio.telriro.screens

import android.os.Build
import dispatchers.DispatcherProvider
import notificationprompt.NotificationPromptViewModel

/** The device's API level, as the notification prompt reads it. */
object BuildVersion {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}

internal val NotificationPromptViewModel.buildVersion: BuildVersion
    get() = BuildVersion

/** The dispatcher the main activity collects its view models' events on: the main thread. */
internal fun DispatcherProvider.dispatcher() = main()

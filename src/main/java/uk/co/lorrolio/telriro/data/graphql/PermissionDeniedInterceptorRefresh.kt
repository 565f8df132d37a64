package uk.co.lorrolio.telriro.data.graphql

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun PermissionDeniedInterceptor.refreshAfterDelay() {
    try {
        // Waits one second first; a null interactor skips the refresh.
        delay(1000)
        interactor?.start()
    } catch (ex: Throwable) {
        // Failures of the refresh are ignored
    }
}

/** Starts the delayed refresh in the background, outside any screen's lifetime. */
@OptIn(DelicateCoroutinesApi::class)
internal fun PermissionDeniedInterceptor.launchRefresh(): Job = GlobalScope.launch { refreshAfterDelay() }

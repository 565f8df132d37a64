package uk.co.lorrolio.telriro.data.graphql

import kotlinx.coroutines.delay

internal suspend fun PermissionDeniedInterceptor.refreshAfterDelay() {
    try {
        // Waits one second first; a null interactor skips the refresh.
        delay(1000)
        interactor?.refreshAppConfig()
    } catch (ex: Throwable) {
        // Failures of the refresh are ignored
    }
}

package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Resets the state five seconds after a read error, unless the scope was cancelled meanwhile
internal suspend fun CameraActivationViewModel.handleReadError(scope: CoroutineScope) {
    delay(5_000L)
    // This checks the passed scope, which need not be the calling coroutine's.
    if (scope.isActive) errorState.value = false
}

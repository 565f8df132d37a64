/*
 * Turns camera scan events into view model state, using one class whose kind selects the work.
 * Kind 1 takes scanned text, checks it as a deeplink and builds an Outcome. On success it hands
 * the token to a new kind 2 callback, and on failure it calls a new kind 0 callback, both on the
 * same view model. Kind 0 records and raises the read error. Any other kind records the read and
 * publishes the token.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.E_2
import app.presets.OnceValue
import kotlinx.coroutines.launch
import logging.Logger
import outcome.Outcome
import uk.co.lorrolio.telriro.lanbenia.impl.data.CameraActivationQrCodeRead
import uk.co.lorrolio.telriro.lanbenia.impl.data.CameraActivationReadError
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkQueryParam
import uk.co.lorrolio.telriro.coreentity.extensions.onFailure
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

class CameraActivationCallback(
    kind: Int,
    viewModel: CameraActivationViewModel
) : (Any) -> Unit {
    private val _kind = kind
    private val _vm = viewModel
    override fun invoke(input: Any) {
        when (_kind) {
            0 -> {
                val vm = _vm
                val errorState = vm.errorState
                // The flag also acts as a guard. Once it is true, further failures are neither
                // tracked nor handled again until something sets it back to false.
                if (!errorState.value) {
                    vm.tracker.trackEvent(CameraActivationReadError)
                    errorState.value = true
                    vm.viewModelScope.launch {
                        vm.handleReadError(this)
                    }
                }
            }
            1 -> {
                val qrCode = input as String
                val vm = _vm
                // Scans that arrive while the flag is set are ignored. The flag is cleared again
                // at the end of this branch, once both outcome handlers have returned.
                if (!vm.processingQrCode) {
                    vm.processingQrCode = true
                    Logger.debug("Reading qr code")
                    val uri = runCatching { Uri.parse(qrCode) }.getOrNull()
                    // Only a card machine activation deeplink that carries a token is accepted.
                    val outcome: Outcome<String> = if (uri == null) {
                        Outcome.failure(IllegalStateException("Invalid URI: $qrCode"))
                    } else {
                        val path = E_2.f(uri)
                        if (path == null) {
                            Outcome.failure(IllegalStateException("Path not found"))
                        } else {
                            val token = runCatching {
                                uri.getQueryParameter(DeeplinkQueryParam.Token.param)
                            }.getOrNull()
                            // The token is checked before the path, so a link to another path that
                            // has no token fails with "Token not found" rather than "Invalid
                            // path".
                            if (token == null) {
                                Outcome.failure(IllegalStateException("Token not found"))
                            } else if (path == DeeplinkPath.LanbeNia) {
                                Outcome.success(token)
                            } else {
                                Outcome.failure(IllegalStateException("$path Invalid path"))
                            }
                        }
                    }
                    outcome
                        .onSuccess(CameraActivationCallback(2, vm))
                        .onFailure(CameraActivationCallback(0, vm))
                    vm.processingQrCode = false
                }
            }
            else -> {
                val token = input as String
                val vm = _vm
                vm.tracker.trackEvent(CameraActivationQrCodeRead)
                // Wrapping the token in OnceValue lets the screen take it once and null it, so the
                // same emission does not navigate twice.
                vm.tokenState.value = OnceValue(token)
            }
        }
    }
}

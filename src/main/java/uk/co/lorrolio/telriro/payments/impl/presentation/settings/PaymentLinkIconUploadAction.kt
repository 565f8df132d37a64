/*
 * Adapts a picked image uri into an upload launched on the view model's scope, so the call returns
 * at once; kind 0 uploads it as the logo and any other kind uploads it as the favicon.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.Context
import android.net.Uri

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class PaymentLinkIconUploadAction(
    private val viewModel: PaymentLinkSettingsViewModel,
    private val context: Context,
    private val kind: Int
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        when(kind) {
            0 ->
                viewModel.viewModelScope.launch {
                    viewModel.uploadLogoIcon(uri, context)
                }
            else ->
                viewModel.viewModelScope.launch {
                    viewModel.uploadFavIcon(uri, context)
                }
        }
    }
}

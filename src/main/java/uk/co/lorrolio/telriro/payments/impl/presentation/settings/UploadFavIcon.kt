/*
 * Uploads a picked image as the location's favicon and shows progress, the new URL or an error in
 * favIconUrlState. It tracks the event, sets isLoading, checks the size, resolves the Uri to a
 * File and uploads through logoHelper.repository. It then settles state in two passes, like the
 * other settings functions.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.t5_2
import java.io.File
import app.payments.model.FileUploadEntity
import app.constants.ErrorResult
import app.constants.SuccessResult
import presentation.ui.text.StringResource
import app.navigation3.ImageState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.UploadSettingsFileInteractor.FileExceedsSizeException

internal suspend fun PaymentLinkSettingsViewModel.uploadFavIcon(fileUri: Uri, context: Context) {
    analyticsTracker.track(BrandingUploadFavIconEvent.brandingUploadFavIconEvent)
    state.value = state.value.copy(
        favIconUrlState = state.value.favIconUrlState.copy(isLoading = true)
    )
    val fileSize = logoHelper.getFileSize(context, fileUri)
    // Files over 1,048,576 bytes fail before any upload: a file of 1,048,576 bytes passes, while
    // one of 1,048,577 bytes gives FileExceedsSizeException.
    @Suppress("MagicNumber")
    val uploadResult = if (fileSize > 1024 * 1024) {
        ErrorResult(FileExceedsSizeException(), true)
    } else {
        // A null path from t5_2.b gives no File and ends in the file-not-found error.
        val file = t5_2.b(context, fileUri)?.let { path ->
            File(path)
        }
        if (file != null) {
            logoHelper.repository.uploadFile(locationId, file, PaySettingsImageType.FAVICON)
        } else {
            ErrorResult(IllegalStateException("File not found"), true)
        }
    }
    // A failure in the success handling turns the result into an error
    val handled = try {
        when (uploadResult) {
            is SuccessResult -> {
                val result: FileUploadEntity = uploadResult.data
                // Success builds a new ImageState rather than copying the old one, so fields other
                // than currentUrl take the constructor's defaults.
                state.value = state.value.copy(favIconUrlState = ImageState(currentUrl = result.fileUrl))
            }
            is ErrorResult -> Unit
        }
        uploadResult
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
    try {
        when (handled) {
            is SuccessResult -> Unit
            is ErrorResult -> {
                val throwable = handled.error
                // Only the size error gets its own message; a missing file, a failed upload or a
                // failure in the success pass shows the generic error.
                val errorMessageRes = if (throwable is FileExceedsSizeException) {
                    R.string.payments_settings_favicon_input_error_over_1mb
                } else {
                    R.string.global_error_generic
                }
                // copy keeps currentUrl, so the earlier favicon stays while the error is shown.
                state.value = state.value.copy(
                    favIconUrlState = state.value.favIconUrlState.copy(
                        isLoading = false,
                        errorMessage = StringResource(errorMessageRes)
                    )
                )
            }
        }
    } catch (e: Throwable) {
        // A failure while showing the error is swallowed
        ErrorResult(e, true)
    }
}

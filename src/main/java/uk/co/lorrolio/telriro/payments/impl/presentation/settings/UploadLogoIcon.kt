/*
 * Uploads a picked image as the location's logo and reports progress, the new URL or an error
 * through logoUrlState. The steps match the favicon upload: track, set isLoading, check the size,
 * resolve the Uri to a File, upload with the LOGO type, then settle state in two passes.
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

internal suspend fun PaymentLinkSettingsViewModel.uploadLogoIcon(fileUri: Uri, context: Context) {
    analyticsTracker.track(BrandingUploadLogoEvent.brandingUploadLogoEvent)
    state.value = state.value.copy(
        logoUrlState = state.value.logoUrlState.copy(isLoading = true)
    )
    // The size is measured first, so an oversized file is refused without being resolved or
    // uploaded; 1,048,577 bytes is the smallest size refused.
    val fileSize = logoHelper.getFileSize(context, fileUri)
    @Suppress("MagicNumber")
    val uploadResult = if (fileSize > 1024 * 1024) { // 1mb
        ErrorResult(FileExceedsSizeException(), true)
    } else {
        // If t5_2.b returns null, no File is made and a file-not-found error takes the place of
        // the upload.
        val file = t5_2.b(context, fileUri)?.let { path ->
            File(path)
        }
        if (file != null) {
            logoHelper.repository.uploadFile(locationId, file, PaySettingsImageType.LOGO)
        } else {
            ErrorResult(IllegalStateException("File not found"), true)
        }
    }
    // A failure in the success handling turns the result into an error
    val handled = try {
        when (uploadResult) {
            is SuccessResult -> {
                val result: FileUploadEntity = uploadResult.data
                // The new ImageState holds only the returned URL, and its other fields take their
                // defaults rather than the old values.
                state.value = state.value.copy(logoUrlState = ImageState(currentUrl = result.fileUrl))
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
                // FileExceedsSizeException picks the logo's over-1mb message; every other error,
                // including one thrown in the success pass, gets the generic text.
                val errorMessageRes = if (throwable is FileExceedsSizeException) {
                    R.string.payments_settings_logo_input_error_over_1mb
                } else {
                    R.string.global_error_generic
                }
                // Only isLoading and errorMessage change, so the logo shown before the attempt
                // remains.
                state.value = state.value.copy(
                    logoUrlState = state.value.logoUrlState.copy(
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

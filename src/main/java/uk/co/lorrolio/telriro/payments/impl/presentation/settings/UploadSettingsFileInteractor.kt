/*
 * Bundles the settings repository with a file-size lookup delegated to PaymentLogoHelper; the
 * upload functions call getFileSize before uploading through repository.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.Context
import android.net.Uri
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl

class UploadSettingsFileInteractor(
    val repository: PaymentSettingsRepoImpl,
    private val fileHelper: Any
) {

    fun getFileSize(context: Context, uri: Uri): Long = PaymentLogoHelper.getFileSize(context, uri)

    /**
     * The upload functions check for this type to choose the over-1mb message.
     */
    class FileExceedsSizeException : IllegalStateException("File exceeds max size")
}

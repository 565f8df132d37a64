/*
 * Offers a static helper that asks a uri's content provider for the size in bytes of the content
 * behind it.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import dispatchers.DispatcherProvider

import javax.inject.Inject

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl

class PaymentLogoHelper @Inject constructor(
    private val paymentSettingsRepo: PaymentSettingsRepoImpl,
    dispatcherProvider: DispatcherProvider
) {
    companion object {
        // Size in bytes of the content behind the uri, or 0 when the provider returns no row
        fun getFileSize(context: Context, uri: Uri): Long {
            // If query returns null the block is skipped and size stays 0; use closes a returned
            // cursor even when reading throws.
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            var size: Long = 0
            returnCursor?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // Only the first row is read.
                if (cursor.moveToFirst()) {
                    size = cursor.getLong(sizeIndex)
                }
            }
            return size
        }
    }
}

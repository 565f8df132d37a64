package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class ImagePreviewSelectNewImage(
    private val filePicker: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {

    override fun invoke() {
        // The MIME filter limits the picker to images of any subtype.
        filePicker.launch("image/*")
    }
}

package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class ImagePreviewSelectNewImage2(
    private val filePicker: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {

    override fun invoke() {
        // Any image subtype is allowed; the result arrives in the launcher's callback.
        filePicker.launch("image/*")
    }
}

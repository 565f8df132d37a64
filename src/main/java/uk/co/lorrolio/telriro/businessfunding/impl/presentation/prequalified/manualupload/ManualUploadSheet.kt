package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

/** The upload picker sheet (camera, then document), in the compiled form with the composer. */
internal object ManualUploadSheet {
    fun content(onCameraClick: () -> Unit, onDocumentClick: () -> Unit, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { UploadPickerOptions(onCameraClick, onDocumentClick) }
}

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

/**
 * The upload sheet's two options as the compiled screen names them (ManualUploadAction kinds 0
 * and 1 hide the sheet, then run one of these): the camera, then the document picker.
 */
internal class `BusinessFundingManualUploadScreenKt$BusinessFundingManualUploadScreen$9$1$1$1`(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onShowCameraClick()
}

internal class `BusinessFundingManualUploadScreenKt$BusinessFundingManualUploadScreen$9$2$1$1`(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onShowDocumentPickerActivityClick()
}

/*
 * Holds one snapshot of the manual upload screen: a loading flag, the uploaded documents, and four
 * optional OnceValue signals that are null when nothing is pending.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import app.presets.OnceValue
import openbanking.entity.ManualUploadDocumentEntity

data class BusinessFundingManualState(
    val isLoading: Boolean,
    val documents: List<ManualUploadDocumentEntity>,
    val fileValidationError: OnceValue<*>?,
    val error: OnceValue<*>?,
    val showDocumentPicker: OnceValue<*>?,
    val showCameraPicker: OnceValue<*>?
)
{
    /** The uploaded statements, as the upload checks read them. */
    val uploads: List<ManualUploadDocumentEntity> get() = documents
}

/*
 * Draws the manual upload screen from one BusinessFundingManualState snapshot and sends user
 * actions back to the view model. During composition it takes any pending file validation error
 * and shows it in an error dialog. It then renders the uploaded documents with callbacks for
 * deleting a document and opening the document picker. Each callback is remembered with viewModel
 * as its key, so it keeps the same identity across recompositions until the view model changes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import app.compose.scaffold.ComposableScaffoldContent as ScaffoldContentFunction
import android.annotation.SuppressLint
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.base.NamedEntity
import app.unit.DensityCompat

internal class BusinessFundingManualUploadContent(
    private val state: BusinessFundingManualState,
    private val topBarState: h0_2,
    private val viewModel: BusinessFundingManualUploadViewModel,
    private val documentPickerState: MutableState<Boolean>
) : ScaffoldContentFunction {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(padding: p_2, densityCompat: DensityCompat) {
        Box(modifier = Modifier.fillMaxSize()) {
            // the validation error is taken once and cleared
            val fileValidationErrorEntity = state.fileValidationError?.let { validationError ->
                val error = validationError.value
                // The same OnceValue is read again on the next recomposition and now yields null,
                // so the dialog drops away unless the state brings a new OnceValue.
                validationError.value = null
                // The stored value must be a NamedEntity or null for this cast to succeed.
                error as NamedEntity?
            }
            if (fileValidationErrorEntity != null) {
                UploadErrorDialog(
                    error = fileValidationErrorEntity,
                    onResetFileValidationErrorCallback = remember(viewModel) {
                        { viewModel.resetFileValidationError() }
                    }
                )
            }

            // The delete action reaches UploadScreenContent as onNavigationCallback, and the
            // picker callback passes documentPickerState so the view model can change it.
            UploadScreenContent(
                uploadedDocuments = state.documents,
                topBarState = topBarState,
                onNavigationCallback = remember(viewModel) { viewModel::deleteBankStatement },
                onOpenDocumentPicker = remember(viewModel) {
                    { viewModel.openDocumentPicker(documentPickerState) }
                }
            )
        }
    }
}

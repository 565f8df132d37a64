package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.presets.OnceValue
import openbanking.entity.ManualUploadDocumentEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.presentation.DialogButton

/*
 * The manual upload screen's calls (BusinessFundingManualUploadScreen.kt) under the names it
 * uses: the view model's state, events and actions, the state's one-off requests, and the list
 * item and dialog button in the forms it writes.
 */

/** The manual upload screen's navigation requests: routes of the funding flow. */
typealias BusinessFundingManualNavigation = FundingRoute

internal val BusinessFundingManualUploadViewModel.state: LiveData<BusinessFundingManualState> get() = uiState

internal val BusinessFundingManualUploadViewModel.navigation: LiveData<FundingRoute> get() = events

/** Each value goes to [action] while [owner] is active. */
internal fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner) { action(it) }

/** A picked or captured document: checked, then uploaded. */
internal fun BusinessFundingManualUploadViewModel.onDocumentPicked(uri: Uri) = uploadBankStatement(uri)

internal fun BusinessFundingManualUploadViewModel.onBackClick() = OnBackPress(this).invoke()

internal fun BusinessFundingManualUploadViewModel.onItemRemove(document: ManualUploadDocumentEntity) =
    OnDeleteBankStatement(this).invoke(document)

internal fun BusinessFundingManualUploadViewModel.onShowCameraClick() = OnCameraUploadClicked(this).invoke()

internal fun BusinessFundingManualUploadViewModel.onShowDocumentPickerActivityClick() = OnDocumentUploadClicked(this).invoke()

internal val BusinessFundingManualState.onShowCamera: OnceValue<*>? get() = showCameraPicker

internal val BusinessFundingManualState.onShowDocumentPickerActivity: OnceValue<*>? get() = showDocumentPicker

internal val BusinessFundingManualState.onShowError: OnceValue<*>? get() = error

internal val BusinessFundingManualState.uploadDocument: List<ManualUploadDocumentEntity> get() = documents

/** The value the first time only; later reads give null. */
internal fun <T> OnceValue<T>.getAndReset(): T? = getContentIfNotHandled()

/** The document's type, from its file name's extension ("PDF"); "" without one. */
internal val ManualUploadDocumentEntity.fileType: String
    get() = documentName.substringAfterLast('.', "").uppercase()

/** The document's size: the uploads list does not carry it, so it is empty. */
internal val ManualUploadDocumentEntity.fileSize: String get() = ""

/** A dialog button whose tap runs [callback]. */
internal fun DialogButton(text: String, callback: () -> Unit): DialogButton = DialogButton(text = text, onClick = callback)

/** A picker option: [leadingIcon] then [title], the whole row calling [onClick]. */
@Composable
internal fun ListItem(title: String, modifier: Modifier, leadingIcon: @Composable () -> Unit, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        Text(text = title, modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

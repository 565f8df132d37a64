/*
 * Shows the transfer reference edit form and forwards user actions to
 * TransferReferenceEditViewModel. State comes from the view model's LiveData and network status
 * from NetworkStateLiveData, and both are read again on each recomposition. The back icon, the
 * confirm button and text changes each call a view model method. The scaffold also receives
 * loading, network and one-shot error values. Inside the scaffold, a scrolling column holds the
 * prompt, the input field and a preview callout.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import com.google.android.gms.internal.mlkit_vision_common.l_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.CalloutIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
internal fun TransferReferenceEditScreen(
    viewModel: TransferReferenceEditViewModel,
    networkState: NetworkStateLiveData
) {
    // Nothing is composed until the state LiveData has emitted; while it is null the function
    // returns before the scaffold is built.
    val state = viewModel.state.observeAsState().value ?: return

    // networkValue can be null before the first emission and is passed to the scaffold as it is.
    val networkValue by networkState.observeAsState()
    val scrollState = rememberScrollState()

    // The title follows state.title, and the back icon calls onBackClick.
    val topBar = SecondaryNavTopBar(
        title = state.title,
        navigationIcon = AppBarIcon(2131165400, false, viewModel::onBackClick, "appbar_back_button", "")
    )

    // The error is handed out only once, then cleared
    val error = state.error?.let { onceValue ->
        val pending = onceValue.value
        // A later recomposition that reads the same state object gets null here, so only the
        // composition that first reads the throwable passes it to the scaffold.
        onceValue.value = null
        pending
    }

    // The same scrollState instance goes to both the button and the Column below.
    val bottomButton = BottomButton(
        text = stringResource(R.string.transfers_edit_transfer_reference_confirm_action),
        onClick = viewModel::onConfirmClick,
        scrollState = scrollState
    )

    // content receives bottomPadding from the scaffold, and the column uses it as its last spacer.
    BaseScaffold(
        topBar = topBar,
        isLoading = state.isLoading,
        bottomButton = bottomButton,
        networkState = networkValue,
        error = error,
        content = { bottomPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp)
            ) {
                DojoComponents.Spacer(height = 24.dp)
                FormPrompt()
                DojoComponents.Spacer(height = 16.dp)
                InputField(state, viewModel::onReferenceChanged)
                DojoComponents.Spacer(height = 24.dp)
                // The callout text is built from a format string that takes the preview label and
                // state.referencePreview as arguments.
                DojoComponents.Callout(
                    text = stringResource(
                        R.string.transfer_reference_edit_reference_placeholder,
                        stringResource(R.string.transfers_edit_transfer_reference_reference_preview_label),
                        state.referencePreview
                    ),
                    icon = CalloutIcon.Info
                )
                // The column ends with a spacer of the height the scaffold passed in as
                // bottomPadding.
                DojoComponents.Spacer(height = bottomPadding)
            }
        }
    )
}

@Composable
internal fun FormPrompt() {
    val prompt = stringResource(R.string.transfers_edit_transfer_reference_form_prompt)
    val style = MaterialTheme.typography.titleMedium
    val contentColor = LocalContentColor.current
    // compositeOver blends the secondary text color with the current content color, so any
    // transparency in it shows that color rather than the background.
    Text(
        text = prompt,
        color = DojoComponents.secondaryTextColor().compositeOver(contentColor),
        style = style
    )
}

@Composable
private fun InputField(
    state: TransferReferenceEditState,
    onReferenceChanged: (String) -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effect below focuses the
    // same instance that is passed to the field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val label = stringResource(R.string.transfers_transfer_reference_page_title)
    val context = LocalContext.current
    val validationError = state.validationError
    // A null validationError selects the assist text, and each enum value selects its own error
    // message. Because null and every constant are covered, adding a constant to ValidationError
    // makes this when fail to compile until a branch is added.
    val supportingText = context.getString(
        when (validationError) {
            ValidationError.ONLY_ALPHANUMERIC ->
                R.string.transfers_edit_transfer_reference_transfer_reference_input_error_pattern
            ValidationError.AT_LEAST_ONE_CHARACTER ->
                R.string.transfers_edit_transfer_reference_transfer_reference_input_error_empty
            null -> R.string.transfers_edit_transfer_reference_trading_reference_input_assist
        }
    )

    // The Done keyboard action only hides the keyboard. When no controller is available, the safe
    // call does nothing.
    l_2.a(
        state.isInputEnabled,
        state.reference,
        onReferenceChanged,
        null,
        null,
        AnnotatedString(label),
        AnnotatedString(supportingText),
        focusRequester,
        validationError != null,
        false,
        0L,
        null,
        KeyboardActions(onDone = { keyboardController?.hide() })
    )

    // The Unit key runs this once when InputField enters composition, so focus is requested on
    // first display and not on later state changes.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

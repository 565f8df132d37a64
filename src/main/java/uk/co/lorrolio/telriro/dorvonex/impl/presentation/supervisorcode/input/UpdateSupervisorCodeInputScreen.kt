/*
 * Renders the form for updating a supervisor code: a header, two four-character number fields (new
 * code and confirmation) and an update button, all drawn from the view model's uiState.
 * UpdateSupervisorCodeInputScreen collects state and navigation events, wraps each user action in
 * a handler object built around the view model, and passes them to Content, which lays out Header
 * and two CodeTextField instances. Data flows one way: the fields report text changes and focus
 * loss upward, the view model updates uiState, and recomposition redraws the fields, error labels,
 * button state and mismatch dialog.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.DojoTextField
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.secondaryTextColor
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import uk.co.lorrolio.telriro.presentation.DialogButton
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import uk.co.lorrolio.telriro.presentation.ResultDialog
import app.compose.screens.LifecycleEventHandler
import typography.emphasized

/**
 * onNavigation receives each SupervisorCodeEvent that collectNavigationEvents reads from the view
 * model, so the caller decides where each event leads.
 */
@Composable
internal fun UpdateSupervisorCodeInputScreen(
    networkState: NetworkStateLiveData,
    viewModel: UpdateSupervisorCodeInputViewModel = hiltViewModel(),
    onNavigation: (SupervisorCodeEvent) -> Unit,
) {
    // observeAsState without an initial value gives null until the LiveData first emits, so
    // isConnected is a nullable Boolean when it is passed on as commonBase.
    val isConnected by networkState.observeAsState()

    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last state
    // it received while it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Keying remember on viewModel keeps one observer across recompositions and builds a new one
    // only when a different view model instance arrives.
    LifecycleEventHandler(remember(viewModel) { LifecycleResumeObserver(viewModel) })

    // Because the effect is keyed on the flow instance, collection starts on entering composition,
    // restarts if eventFlow returns a different flow, and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel.eventFlow) {
        collectNavigationEvents(viewModel, onNavigation)
    }

    // This checks only lengths, not equality. "123" and "1234" disable the button because 3 ≠ 4,
    // while "1234" and "5678" enable it, and the view model then flags any mismatch through
    // showCodeMismatchDialog.
    val isUpdateIconDisabled = uiState.inputValue.length != 4 ||
            uiState.confirmInputValue.length != 4

    // Hands the top bar, connection state, bottom button and loading flag to x6_2.a, with the form
    // as its trailing content.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_machines_update_supervisor_code_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_arrow_back,
                false,
                viewModel::onBackClick,
                "appbar_back_button",
                "",
            ),
        ),
        commonBase = isConnected,
        bottomButton = BottomButton(
            text = stringResource(R.string.card_machines_update_supervisor_code_update_action),
            enabled = !isUpdateIconDisabled,
            onClick = {
                focusManager.clearFocus()
                viewModel.onConfirmClick()
            },
        ),
        isLoading = uiState.isLoading,
    ) {
        // Each callback is a separate handler object wrapping the view model. onDone follows the
        // same order as the bottom button: it clears focus first, so the focused field loses
        // focus, which CodeTextField reports through onFocus, and the keyboard closes before
        // confirmation.
        Content(
            state = uiState,
            onCodeChange = InputValueChangeHandler(viewModel),
            onConfirmCodeChange = ConfirmInputValueChangeHandler(viewModel),
            onCodeFocus = InputFocusLostHandler(viewModel),
            onConfirmCodeFocus = ConfirmInputFocusLostHandler(viewModel),
            onNext = InputKeyboardActionHandler(viewModel),
            onDone = {
                focusManager.clearFocus()
                viewModel.onConfirmClick()
            },
        )
    }

    // The dialog stays on screen while the flag is true. Both its button and an outside dismiss go
    // to the view model, and the dialog disappears only when a later uiState clears the flag.
    if (uiState.showCodeMismatchDialog) {
        ResultDialog(
            resultTitle = stringResource(R.string.card_machines_update_supervisor_code_alert_title),
            resultMessage = stringResource(R.string.card_machines_update_supervisor_code_alert_message),
            button = DialogButton(
                text = stringResource(R.string.card_machines_update_supervisor_code_alert_action),
                onClick = CodeMismatchDialogDismissAction(viewModel),
            ),
            onDismiss = CodeMismatchDialogDismissHandler(viewModel),
        )
    }
}

@Composable
fun Content(
    state: UpdateSupervisorCodeInputUiState,
    onCodeChange: (String) -> Unit,
    onConfirmCodeChange: (String) -> Unit,
    onCodeFocus: () -> Unit,
    onConfirmCodeFocus: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit,
) {
    // Created once and attached only to the confirmation field, so the view model can move focus
    // there but not to the first field.
    val confirmCodeFocusRequester = remember { FocusRequester() }

    // Moves focus to the confirmation field when the state asks for it
    LaunchedEffect(state.focusConfirmInput) {
        // Comparing with true means both false and null do nothing. Because the effect is keyed on
        // the value, a flag that stays true requests focus only once, and it must change before it
        // can fire again.
        if (state.focusConfirmInput == true) {
            confirmCodeFocusRequester.requestFocus()
        }
    }

    // Padding comes before verticalScroll, so the 16 dp inset stays fixed while the column's
    // content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Header(title = state.title, subtitle = state.subtitle, icon = state.icon)
        DojoSpacer(height = 20.dp)
        Text(
            text = stringResource(R.string.card_machines_update_supervisor_code_create_code_heading),
            style = MaterialTheme.typography.headlineSmall.emphasized(),
        )
        DojoSpacer(height = 20.dp)

        val codeLabel = stringResource(R.string.card_machines_update_supervisor_code_new_code_text_field_label)
        // Both fields use the same error string, and each shows it only when its own error flag is
        // set.
        val codeError = stringResource(R.string.card_machines_update_supervisor_code_code_text_field_error_label)
        CodeTextField(
            value = state.inputValue,
            onValueChange = onCodeChange,
            label = codeLabel,
            errorMessage = if (state.isInputValueError) codeError else null,
            isError = state.isInputValueError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            onFocus = onCodeFocus,
        )
        DojoSpacer(height = 24.dp)

        val confirmCodeLabel = stringResource(R.string.card_machines_update_supervisor_code_confirm_code_text_field_label)
        val confirmCodeError = stringResource(R.string.card_machines_update_supervisor_code_code_text_field_error_label)
        // This field differs from the first in two ways: its Done action confirms directly, and it
        // takes the focus requester that Content drives.
        CodeTextField(
            value = state.confirmInputValue,
            onValueChange = onConfirmCodeChange,
            label = confirmCodeLabel,
            errorMessage = if (state.isConfirmInputValueError) confirmCodeError else null,
            isError = state.isConfirmInputValueError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            focusRequester = confirmCodeFocusRequester,
            onFocus = onConfirmCodeFocus,
        )
    }
}

/**
 * Shows the icon at a fixed 64 dp, then the title and subtitle stacked in a column that fills the
 * rest of the row's width.
 */
@Composable
fun Header(
    title: String,
    subtitle: String?,
    icon: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
        )
        DojoSpacer(width = 16.dp)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
            )
            DojoSpacer(height = 4.dp)
            // A null subtitle becomes an empty string, so this Text and the 4 dp spacer above it
            // still take up space in the layout.
            Text(
                text = subtitle ?: "",
                color = LocalContentColor.current.copy(alpha = secondaryTextColor()),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
@JvmName("SupervisorCodeInputField") // the name its restart lambda (InputContentComposable) calls
fun CodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    errorMessage: String?,
    isError: Boolean,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    focusRequester: FocusRequester? = null,
    onFocus: () -> Unit,
) {
    // Because it is kept per field instance through remember, each of the two fields tracks its
    // own focus separately from the other.
    var isFocused by remember { mutableStateOf(false) }
    // Both AnnotatedStrings are rebuilt on every recomposition. A null errorMessage stays null, so
    // no error text reaches DojoTextField.
    val labelText = AnnotatedString(label)
    val errorText = errorMessage?.let { AnnotatedString(it) }

    DojoTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { focusState ->
            // Reports only the moment the field loses focus (the view model's focus-lost check)
            if (!focusState.isFocused && isFocused) {
                // Runs only when focus is lost, not on each focus callback. An
                // unfocused-to-unfocused callback when the field first attaches does not trigger
                // it.
                onFocus()
            }
            // This must run after the check above. Updating it first would make the loss-of-focus
            // test always false, and onFocus would never fire.
            isFocused = focusState.isFocused
        },
        label = labelText,
        error = errorText,
        focusRequester = focusRequester,
        isError = isError,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/*
 * Hosts the months-ahead step of the RMS form. The screen composable gets a Hilt view model, wires
 * lifecycle, navigation and back handling to it, and then delegates to a stateless content
 * composable. The content composable keeps the typed text and reports each continue to the caller.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController as K_2
import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.forms.StepAnswerType
import app.dojo.ui.LifecycleEventHandler
import app.form.fields.IntegerInput
import lifecycle.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R

@Composable
internal fun MonthsAheadStepScreen(
    navController: K_2,
    onCloseFlow: () -> Unit
) {

    val viewModel: MonthsAheadViewModel = hiltViewModel()

    // The handler is built once per composition pass with the view model and a fixed argument of
    // 10.
    HandleLifecycleEvents(LifecycleEventHandler(viewModel, 10))

    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when
    // the screen leaves.
    LaunchedEffect(Unit) { monthsAheadNavigationEffect(viewModel, navController) }

    // Sends the system back gesture to the same view model callback as the top bar back button.
    BackHandler { viewModel.onBack() }

    MonthsAheadStepContent(
        onInput = viewModel::onContinueClick,
        onClose = onCloseFlow,
        onBack = viewModel::onBack
    )
}

@Composable
internal fun MonthsAheadStepContent(
    onInput: (StepAnswerType) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {

    // rememberSaveable keeps the typed text across configuration changes. It starts empty, so the
    // field opens blank.
    val input = rememberSaveable { mutableStateOf("") }
    val screenTitle = stringResource(R.string.product_rms_months_ahead_title)
    val nextButtonLabel = stringResource(R.string.product_rms_continue_button)

    C7.a(
        topBar = SecondaryNavTopBar(
            navigationIcon = AppBarButtons.backButton(onBack),
            actionIcon = AppBarButtons.closeButton(
                onClick = onClose
            )
        ),
        buttonText = nextButtonLabel,
        title = screenTitle,
        answerType = IntegerInput(
            header = stringResource(R.string.product_rms_months_ahead_answer_heading),
            value = input.value,
            errorMessage = AnnotatedString(stringResource(R.string.product_rms_months_ahead_input_error)),
            minValue = 0,
            maxValue = 99
        ),
        onContinue = { value ->
            if (value is StepAnswerType.Input) input.value = value.text
            onInput(value)
        }
    )
}

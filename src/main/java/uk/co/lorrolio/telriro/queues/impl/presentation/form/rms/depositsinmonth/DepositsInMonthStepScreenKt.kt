/*
 * Shows the step that asks how many deposits are made in a month, and connects it to
 * DepositsInMonthViewModel. The screen gets the view model through Hilt and forwards each
 * navigation value the view model emits to AgreeEventCollector. DepositsInMonthStepContent keeps
 * only the last submitted answer. It passes continue, close and back out through its callbacks.
 */
@file:JvmName("DepositsInMonthStepScreenKt")

package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController as K_2
import kotlinx.coroutines.flow.filterNotNull
import app.compose.screens.HandleLifecycleEvents
import app.dojo.ui.LifecycleEventHandler
import app.form.fields.IntegerInput
import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.AppBarButtons.backButton
import com.ui.dojo.components.AppBarButtons.closeButton
import com.ui.dojo.components.forms.StepAnswerType
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector

@Composable
internal fun DepositsInMonthStepContent(
    onContinueClick: (StepAnswerType) -> Unit,
    onCloseFlow: () -> Unit,
    onBack: () -> Unit
) {
    // Starts empty and changes only when an Input answer is submitted. After a configuration
    // change, the field is therefore seeded with the last submitted text, not with unsubmitted
    // typing.
    val answer = rememberSaveable { mutableStateOf("") }

    val title = stringResource(R.string.product_rms_deposits_in_month_title)
    val buttonText = stringResource(R.string.product_rms_continue_button)
    val navigationIcon = backButton(onClick = { onBack() })
    val actionIcon = closeButton(onClick = { onCloseFlow() })
    val topBar = SecondaryNavTopBar(navigationIcon = navigationIcon, actionIcon = actionIcon)

    // Whole number input between 1 and 99999
    val integerInput = IntegerInput(
        stringResource(R.string.product_rms_deposits_in_month_answer_heading),
        answer.value,
        errorMessage = AnnotatedString(stringResource(R.string.product_rms_deposits_in_month_input_error)),
        minValue = 1,
        maxValue = 99999
    )

    C7.a(
        title = title,
        buttonText = buttonText,
        topBar = topBar,
        answerType = integerInput,
        onContinue = { answerType ->
            if (answerType is StepAnswerType.Input) {
                answer.value = answerType.text
            }
            onContinueClick(answerType)
        }
    )
}

@Composable
fun DepositsInMonthStepScreen(navController: K_2, onCloseFlow: () -> Unit) {
    val viewModel: DepositsInMonthViewModel = hiltViewModel()

    HandleLifecycleEvents(handler = LifecycleEventHandler(viewModel, 8))

    LaunchedEffect(Unit) {
        // The navigation flow starts as null, so filterNotNull skips that first value and only
        // real requests reach the collector.
        viewModel.navigation.filterNotNull().collect(AgreeEventCollector(navController, 4))
    }

    // onSystemBackPress does nothing, so this handler swallows the system back gesture. Only the
    // top bar back button (onBack) can leave the step.
    BackHandler(onBack = viewModel::onSystemBackPress)

    // A continue, or a top bar back, that arrives while an earlier navigation request is still
    // pending is ignored by the view model.
    DepositsInMonthStepContent(
        onContinueClick = viewModel::onContinueClick,
        onCloseFlow = onCloseFlow,
        onBack = viewModel::onBack
    )
}

/*
 * Shows a single-selection step about table service, driven by the answer list and navigation
 * events of TableServiceStepViewModel. TableServiceStepScreen gets the view model through Hilt,
 * forwards lifecycle events to it and collects its non-null navigation events into an
 * AgreeEventCollector. Both the system back gesture and the top-bar back button go to
 * viewModel.onBack. TableServiceStepContent holds no state and passes the continue callback
 * straight through, so a chosen answer reaches the view model only through onContinueClick.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController as K_2
import kotlinx.coroutines.flow.filterNotNull

import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import app.form.fields.SingleSelection
import lifecycle.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.queues.impl.domain.AnswerOptionEntity

@Composable
fun TableServiceStepScreen(
    navController: K_2,
    onCloseFlow: () -> Unit,
) {
    val viewModel = hiltViewModel<TableServiceStepViewModel>()
    HandleLifecycleEvents { _, event -> viewModel.handleLifecycleEvent(event) }
    // LaunchedEffect(Unit) starts collecting once when the screen enters composition, not again on
    // each recomposition; filterNotNull skips the null that the navigation flow starts with.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.filterNotNull().collect(AgreeEventCollector(navController, 6))
    }

    val answers: List<AnswerOptionEntity> by viewModel.answers.collectAsStateWithLifecycle()
    // System back goes through onBack, which tracks the click and emits the back event.
    BackHandler { viewModel.onBack() }

    TableServiceStepContent(onCloseFlow = onCloseFlow, onBack = viewModel::onBack, onContinue = viewModel::onContinueClick, answers = answers)
}

@Composable
fun TableServiceStepContent(
    onCloseFlow: () -> Unit,
    answers: List<AnswerOptionEntity>,
    onContinue: (StepAnswerType) -> Unit,
    onBack: () -> Unit,
) {

    C7.a(
        title = stringResource(id = R.string.product_rms_table_service_title),
        description = stringResource(id = R.string.product_rms_table_service_question_description),
        buttonText = stringResource(id = R.string.product_rms_continue_button),
        onContinue = onContinue,
        answerType = SingleSelection(
            header = stringResource(id = R.string.product_rms_table_service_answer_heading),

            options = answers.map { AnswerOption(
                id = it.id,
                text = it.text.resolveMessageText(),
                isSelected = it.isSelected
            ) }
        ),
        topBar = SecondaryNavTopBar(
            navigationIcon = AppBarButtons.backButton { onBack() },
            actionIcon = AppBarButtons.closeButton { onCloseFlow() }
        ),
    )
}

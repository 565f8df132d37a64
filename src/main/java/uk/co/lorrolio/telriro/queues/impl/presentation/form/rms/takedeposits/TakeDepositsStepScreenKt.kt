package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController as K_2
import kotlinx.coroutines.flow.filterNotNull
import app.compose.screens.HandleLifecycleEvents
import app.form.fields.SingleSelection
import app.dojo.ui.LifecycleEventHandler
import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.queues.impl.domain.AnswerOptionEntity

@Composable
public fun TakeDepositsContent(answers: List<AnswerOptionEntity>, onContinueClick: (StepAnswerType) -> Unit, onCloseFlow: () -> Unit, onBackClick: () -> Unit) {
    C7.a(
        topBar = SecondaryNavTopBar(
            navigationIcon = AppBarButtons.backButton(onClick = onBackClick),
            actionIcon = AppBarButtons.closeButton(
                onClick = onCloseFlow,
            ),
        ),
        answerType = SingleSelection(
            header = stringResource(R.string.product_rms_take_deposits_question_heading),
            options = answers.map {
                AnswerOption(id = it.id, text = it.text.resolveMessageText(), isSelected = it.isSelected)
            },
        ),
        title = stringResource(R.string.product_rms_take_deposits_title),
        subtitle = stringResource(R.string.product_rms_take_deposits_answer_heading),
        onContinue = onContinueClick,
        buttonText = stringResource(R.string.product_rms_continue_button),
    )
}

@Composable
public fun TakeDepositsStepScreen(navController: K_2, onCloseFlow: () -> Unit) {
    val viewModel: TakeDepositsViewModel = hiltViewModel()
    // Keyed on the view model, so the same handler survives recomposition and is rebuilt only if
    // the view model instance changes.
    HandleLifecycleEvents(remember(viewModel) { LifecycleEventHandler(viewModel, 12) })
    // Keyed on Unit, so collection starts once when the screen enters composition and
    // recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.filterNotNull().collect(AgreeEventCollector(navController, 7))
    }
    val answers: List<AnswerOptionEntity> by viewModel.answers.collectAsStateWithLifecycle()
    // System back goes through the view model, so it is tracked and navigated exactly like the
    // toolbar back button.
    BackHandler(onBack = viewModel::onBackClick)
    // Close goes straight to the caller, so unlike back it emits no tracking or navigation event.
    TakeDepositsContent(onCloseFlow = onCloseFlow, onBackClick = viewModel::onBackClick, onContinueClick = viewModel::onContinueClick, answers = answers)
}

/*
 * Renders the security-question screen. KbaLandingScreen gets a Hilt view model, forwards its
 * navigation and lifecycle events, and draws its state through QuestionsContent. QuestionsContent
 * lays out a scrolling list in which each question becomes a QuestionItem: a number label, a
 * clickable QuestionCard and an answer field. The checkbox and the continue button come after the
 * list. Every user action goes back up as a callback to the view model, which owns the state; the
 * composables only read uiState and keep no state of their own beyond the scroll position.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BodyText
import androidx.compose.material3.Checkbox
import com.ui.dojo.components.DojoComponents.Divider
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.Header
import com.ui.dojo.components.LabelText
import com.ui.dojo.components.ScreenScaffold
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.VerticalSpacer as Spacer
import androidx.compose.material3.Text
import com.ui.dojo.components.TextInput
import com.ui.dojo.components.outlineColor
import com.ui.dojo.theme.LocalDojoColors
import lifecycle.OnLifecycleEvent
import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion
import uk.co.lorrolio.telriro.R

/**
 * Shows a checkbox followed by the confirmation text; the checkbox keeps no state of its own, so
 * it changes only when the caller passes a new checked value.
 */
@Composable
fun SecurityCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(R.string.card_further_security_checkbox),
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * Every value comes in through the parameters and every action goes out through a callback.
 */
@Composable
fun QuestionsContent(
    questions: List<SelectedSecurityQuestion>,
    answers: Map<Int, Boolean>,
    isCheckboxSet: Boolean,
    isContinueButtonEnabled: Boolean,
    onAnswerChange: (Int, String) -> Unit,
    onQuestionClick: (Int) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onTitleClick: () -> Unit
) {
    // The scroll covers the whole column, so with many questions the checkbox and button scroll
    // into view below them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Spacer(height = 32.dp)

        Header(
            text = stringResource(R.string.card_further_security_page_title),
        )

        Spacer(height = 16.dp)

        BodyText(
            text = stringResource(R.string.card_further_security_description)
        )

        Spacer(height = 16.dp)

        // Each entry is split into its question text and current answer by its first two
        // components.
        questions.forEachIndexed { index, (question, input) ->
            // Questions are numbered from 1, while validity is keyed by the 0-based position
            val position = index + 1
            // A missing validity entry counts as valid, so no error shows before any check has
            // run. The callbacks get the 1-based position: the third question reads answers[2] but
            // reports 3.
            QuestionItem(
                index = position,
                text = question,
                answer = input,
                isValid = answers[index] ?: true,
                onQuestionClick = onQuestionClick,
                onAnswerChange = onAnswerChange
            )
            Spacer(height = 16.dp)
        }

        Spacer(height = 16.dp)

        SecurityCheckbox(
            checked = isCheckboxSet,
            onCheckedChange = onCheckedChange
        )

        Spacer(height = 32.dp)

        // Whether the button is enabled is decided by the view model; tapping it asks the view
        // model to submit the answers.
        FilledButton(
            text = stringResource(R.string.card_further_security_action),
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth(),
            enabled = isContinueButtonEnabled,
            onClick = { onTitleClick() },
        )
    }
}

@Composable
fun KbaLandingScreen(
    onNavigation: (KbaLandingNavigationAction) -> Unit
) {
    // The view model comes from the current ViewModelStoreOwner, so the same instance is returned
    // across recompositions.
    val viewModel: KbaLandingViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, the effect starts once. repeatOnLifecycle collects navigation events only
    // while the screen is at least STARTED, cancels collection when it drops below that, and
    // restarts it on the next start.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.navigationEvents.collect { onNavigation(it) }
        }
    }

    // Every lifecycle event of the owner is forwarded to the view model.
    OnLifecycleEvent { _, event -> viewModel.onLifecycleEvent(event) }

    // Reading .value here makes the screen recompose on each new state.
    val uiState = viewModel.uiState.collectAsState().value
    val topBar = SecondaryNavTopBar(
        title = stringResource(id = R.string.card_further_security_page_navigation_title),
        navigationIcon = AppBarIcon(
            R.drawable.ic_arrow_back,
            false,
            viewModel::onBackClicked,
            "appbar_back_button",
            ""
        )
    )

    // The error is handed over only once; reading it clears it
    val error = uiState.error?.let { onceValue ->
        val value = onceValue.value
        // Clearing the holder during composition means later recompositions pass null, so
        // ScreenScaffold receives the error only on the composition that first read it.
        onceValue.value = null
        value
    }

    ScreenScaffold(
        topBar = topBar,
        isLoading = uiState.isLoading,
        error = error,
        onErrorDismiss = viewModel::onCloseErrorClicked
    ) {
        QuestionsContent(
            questions = uiState.questions,
            answers = uiState.areAnswersValid,
            isCheckboxSet = uiState.isCheckboxSet,
            isContinueButtonEnabled = uiState.isContinueButtonEnabled,
            onAnswerChange = { index, input -> viewModel.onAnswerChanged(index, input) },
            onQuestionClick = { index -> viewModel.onQuestionClicked(index) },
            onCheckedChange = { checked -> viewModel.onCheckboxStateChanged(checked) },
            onTitleClick = { viewModel.onSubmitAnswersClicked() }
        )
    }
}

@Composable
fun QuestionCard(
    index: Int,
    text: String,
    onClick: () -> Unit
) {
    // The border colour is outlineColor drawn over the theme's border colour, so a translucent
    // outline blends with it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocalDojoColors.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, outlineColor().compositeOver(LocalDojoColors.current.border))
    ) {
        // clickable comes before padding, so the whole card area, including its padding, responds
        // to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(text = text)
        }
    }
}

@Composable
fun QuestionItem(
    index: Int,
    text: String,
    answer: String,
    isValid: Boolean,
    onQuestionClick: (Int) -> Unit,
    onAnswerChange: (Int, String) -> Unit
) {
    // The label string is formatted with the 1-based number.
    val label = stringResource(id = R.string.card_further_security_answer, index)

    // The number is shown with a leading zero; for example, position 2 shows "02".
    LabelText(text = "0$index")

    Spacer(height = 16.dp)

    QuestionCard(
        index = index,
        text = text,
        onClick = { onQuestionClick(index) }
    )

    Spacer(height = 24.dp)

    // The error text and isError both follow isValid, so they are shown or hidden together.
    val error = if (isValid) null else AnnotatedString(stringResource(id = R.string.card_further_security_answer_error))
    // The answer field is enabled only when the question text is not empty.
    val enabled = text.isNotEmpty()

    // Each keystroke is reported with the 1-based number. The field shows the answer held in the
    // state, so an edit appears only once the view model updates it.
    TextInput(
        value = answer,
        onValueChange = { onAnswerChange(index, it) },
        label = AnnotatedString(label),
        errorText = error,
        isError = !isValid,
        enabled = enabled
    )

    Spacer(height = 32.dp)

    Divider()
}

package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.navigation4.NavigationEvent
import app.presets.OnceValue
import app.theme.color.DojoColorPalette
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The screen's navigation: the events the view model posts on its event channel. */
typealias KbaLandingNavigationAction = NavigationEvent

/**
 * The navigation events as a flow, for the screen to collect while started: each event once (a collector that starts
 * again, as the screen comes back, does not get the event already handled).
 */
val KbaLandingViewModel.navigationEvents: Flow<KbaLandingNavigationAction>
    get() = eventChannel.asSingleFlow()
        .filterIsInstance<KbaLandingNavigationAction>()

/**
 * A lifecycle event of the screen: ON_START fetches the selected questions, so that the screen, started again as the
 * question list returns to it, shows the question picked there (its entry is only stopped meanwhile, not created anew).
 */
fun KbaLandingViewModel.onLifecycleEvent(event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_START) {
        viewModelScope.launch { fetchSelectedQuestions() }
    }
}

fun KbaLandingViewModel.onBackClicked() = BackClickedReference(this).invoke()

/** The error has been shown: it is dropped from the state. */
fun KbaLandingViewModel.onCloseErrorClicked() = uiStateFlow.update { it.copy(error = null) }

fun KbaLandingViewModel.onAnswerChanged(questionNumber: Int, answer: String) = AnswerUpdatedReference(this).invoke(questionNumber, answer)

fun KbaLandingViewModel.onQuestionClicked(questionIndex: Int) = QuestionClickedReference(this).invoke(questionIndex)

fun KbaLandingViewModel.onCheckboxStateChanged(isChecked: Boolean) = CheckboxSetReference(this).invoke(isChecked)

fun KbaLandingViewModel.onSubmitAnswersClicked() = SubmitKbaReference(this).invoke()

/** The once-only value under the name the screen reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(newValue) { content = newValue }

/** The card border colour: the palette's outline. */
internal val DojoColorPalette.border: Color
    get() = outline

package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ui.dojo.components.forms.StepAnswerType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation4.BackNavigation
import app.navigation4.NavigationEvent
import app.navigation4.SetQuestionComplete
import securityquestion.SecurityQuestionHandler
import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion
import app.securityquestions.SecurityQuestionsRepositoryHolder
import presentation.ui.text.PlainText
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError

class KbaQuestionViewModel(
    private val questionFetcher: SecurityQuestionHandler,
    private val answerStorage: SecurityQuestionsRepositoryHolder,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * "questionNumber" (the route's argument) must be in the saved state and parse as an Int in onSetQuestion. Because it
     * is read lazily, a missing key only throws on first use.
     */
    private val selectedIndex by lazy { handle.get<String>("questionNumber")!! }
    val navigationEvents = SingleUpdateLiveData<NavigationEvent>()

    private val mutableState = MutableStateFlow(KbaQuestionState())
    val state = mutableState.asStateFlow()

    /**
     * Option ids are list positions as strings: three questions give ids "0", "1" and "2". This is
     * where a successful fetch clears isLoading; a failed fetch clears it in fetchAvailableQuestions.
     */
    private fun onFetchAvailableSuccess(questions: List<String>) {
        val options =
            questions.mapIndexed { i, question ->
                AnswerOptionEntity(id = i.toString(), text = PlainText(question))
            }
        mutableState.update {
            state.value.copy(
                isLoading = false,
                questions = options,
            )
        }
    }

    fun onBackClicked() {
        navigationEvents.setValue(BackNavigation)
    }

    fun onSetQuestion(answerType: StepAnswerType) {
        // Only SingleOptionSelection is accepted; any other answer type throws ClassCastException.
        // The option's text is stored, not its id.
        val selected = (answerType as StepAnswerType.SingleOptionSelection).option.text
        // Writes into the slot chosen by questionIndex, so choosing again for the same index
        // replaces the earlier question.
        answerStorage
            .repository
            .categories[selectedIndex.toInt()] = SelectedSecurityQuestion(question = selected)
        navigationEvents.setValue(SetQuestionComplete)
    }

    fun fetchAvailableQuestions() {
        viewModelScope.launch {
            // The flag is raised before the fetch starts and stays set until
            // the fetch has succeeded or failed.
            mutableState.update { state.value.copy(isLoading = true) }

            questionFetcher
                .securityQuestionRepository
                .getAvailableQuestions()
                .map(::onFetchAvailableSuccess)
                .onError { mutableState.update { state.value.copy(isLoading = false) } }
        }
    }

    companion object
}

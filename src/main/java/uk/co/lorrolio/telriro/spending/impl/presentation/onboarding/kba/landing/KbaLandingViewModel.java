/*
 * View model for the security-question landing screen. It exposes uiState, a read-only view over
 * uiStateFlow, whose initial state holds true, an empty list, false, false, a mutable map with
 * keys 0, 1 and 2 all true, and null. Chosen answers are kept in the answers map keyed by Integer.
 * The constructor's last step starts an InitialQuestionsFetch on this instance. canSubmit combines
 * the answers map with the current state's validity map and checkbox flag.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import securityquestion.SecurityQuestionHandler;
import securityquestion.SelectedSecurityQuestionEntity;

import app.securityquestions.SecurityQuestionsRepositoryHolder;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class KbaLandingViewModel extends ViewModel {

    public static final KbaLandingViewModelCompanion Companion = new KbaLandingViewModelCompanion();
    public final SingleUpdateLiveData eventChannel;

    /**
     * Starts as an empty map, so canSubmit returns false until exactly three entries with
     * non-empty chosen answers are present.
     */
    public Map<Integer, SelectedSecurityQuestionEntity> answers;

    public final SecurityQuestionHandler answerRepository;
    public final SecurityQuestionHandler answerValidator;
    public final SecurityQuestionsRepositoryHolder navigator;
    public final SecurityQuestionHandler questionRepository;

    public final MutableStateFlow<KbaLandingState> uiStateFlow;

    /**
     * Read-only view of uiStateFlow; canSubmit reads its current value for both the validity map
     * and the checkbox.
     */
    public final StateFlow<KbaLandingState> uiState;

    /**
     * Permits only ASCII letters, digits and spaces; the star quantifier means the empty string
     * also matches.
     */
    public static final Regex alphanumericPattern = new Regex("^[a-zA-Z0-9 ]*$");

    public KbaLandingViewModel(SecurityQuestionHandler questionRepository, SecurityQuestionHandler answerRepository, SecurityQuestionHandler answerValidator, SecurityQuestionsRepositoryHolder navigator) {
        this.questionRepository = questionRepository;
        this.answerRepository = answerRepository;
        this.answerValidator = answerValidator;
        this.navigator = navigator;
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new KbaLandingState(true, EmptyList.INSTANCE, false, false, MapsKt.mutableMapOf(new Pair(0, Boolean.TRUE), new Pair(1, Boolean.TRUE), new Pair(2, Boolean.TRUE)), null));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        this.answers = MapsKt.emptyMap();
        this.eventChannel = new SingleUpdateLiveData();
        // Runs after every field is assigned, so the fetch started here can reach the
        // repositories, the state flow and eventChannel.
        new InitialQuestionsFetch(this).start();
    }

    // True when all three questions have an answer, every answer is valid and the checkbox is set.
    public final boolean canSubmit() {
        Map map = this.answers;
        boolean isEmpty = map.isEmpty();
        int answeredCount = 0;
        if (!isEmpty) {
            Iterator entryIterator = map.entrySet().iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    break;
                }
                // Only entries whose chosen answer has length above zero count. Nothing is
                // trimmed, so an answer of only spaces still counts.
                if (((SelectedSecurityQuestionEntity) ((Map.Entry) entryIterator.next()).getValue()).getChosenAnswer().length() > 0) {
                    answeredCount++;
                }
            }
        }

        // Exactly three is required: a map with four answered entries fails just as one with two
        // does.
        boolean allAnswered = answeredCount == 3;
        StateFlow readOnlyStateFlow = this.uiState;
        Iterable iterable = (Iterable) ((KbaLandingState) readOnlyStateFlow.getValue()).getAreAnswersValid().values();

        boolean allValid = true;

        // An empty validity map leaves allValid true, so that check alone never blocks submission.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator validIterator = iterable.iterator();
            while (validIterator.hasNext()) {
                if (!((Boolean) validIterator.next()).booleanValue()) {
                    allValid = false;
                    break;
                }
            }
        }
        // For example, chosen answers "a", "b" and "" give a count of 2, so the result is false
        // whatever the validity map and checkbox hold.
        return allAnswered && allValid && ((KbaLandingState) readOnlyStateFlow.getValue()).isCheckboxSet();
    }
}

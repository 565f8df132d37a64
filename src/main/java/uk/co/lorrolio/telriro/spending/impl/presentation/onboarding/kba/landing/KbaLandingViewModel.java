package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.A_2;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

import securityquestion.SecurityQuestionHandler;
import securityquestion.SelectedSecurityQuestionEntity;

import app.securityquestions.SecurityQuestionsRepositoryHolder;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class KbaLandingViewModel extends ViewModel {

    public static final KbaLandingViewModelCompanion Companion = new KbaLandingViewModelCompanion();
    public final SingleUpdateLiveData eventChannel;

    public Map answers;

    public final SecurityQuestionHandler answerRepository;
    public final SecurityQuestionHandler answerValidator;
    public final SecurityQuestionsRepositoryHolder navigator;
    public final SecurityQuestionHandler questionRepository;

    public final X0_2 uiStateFlow;

    public final K0 uiState;

    /**
     * Only letters, digits and spaces match. Because of the star, the empty string also matches.
     */
    public static final Regex alphanumericPattern = new Regex("^[a-zA-Z0-9 ]*$");

    public KbaLandingViewModel(SecurityQuestionHandler questionRepository, SecurityQuestionHandler answerRepository, SecurityQuestionHandler answerValidator, SecurityQuestionsRepositoryHolder navigator) {
        this.questionRepository = questionRepository;
        this.answerRepository = answerRepository;
        this.answerValidator = answerValidator;
        this.navigator = navigator;
        // The initial state starts with an empty list and three entries keyed 0, 1 and 2, each set
        // to true.
        this.uiStateFlow = m_2.c(new KbaLandingState(true, EmptyList.INSTANCE, false, false, A_2.h(new Pair(0, Boolean.TRUE), new Pair(1, Boolean.TRUE), new Pair(2, Boolean.TRUE)), null));
        this.uiState = new K0(this.uiStateFlow);
        // answers starts empty, so canSubmit returns false until three entries hold a non-empty
        // chosenAnswer.
        this.answers = A_2.b();
        this.eventChannel = new SingleUpdateLiveData();
        // This is started last, so uiStateFlow, uiState, answers and eventChannel are set before
        // KbaLandingViewModel$1 receives this.
        I_2.s(q_2.g(this), null, null, new KbaLandingViewModel$1(this, null), 3);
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
                // This counts map entries, not distinct questions. An entry whose chosenAnswer is
                // empty is not counted.
                if (((SelectedSecurityQuestionEntity) ((Map.Entry) entryIterator.next()).getValue()).chosenAnswer.length() > 0) {
                    answeredCount++;
                }
            }
        }

        // The count must be exactly three. Two answered entries fail, and so would four.
        boolean allAnswered = answeredCount == 3;
        K0 readOnlyStateFlow = this.uiState;
        Iterable iterable = (Iterable) ((KbaLandingState) ((X0_2) readOnlyStateFlow.a).getValue()).areAnswersValid.values();

        boolean allValid = true;

        // An empty validity collection leaves allValid true. The loop stops at the first false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator validIterator = iterable.iterator();
            while (validIterator.hasNext()) {
                if (!((Boolean) validIterator.next()).booleanValue()) {
                    allValid = false;
                    break;
                }
            }
        }
        // The state is read a second time here, so the checkbox value can come from a newer state
        // than the validity values read above.
        return allAnswered && allValid && ((KbaLandingState) ((X0_2) readOnlyStateFlow.a).getValue()).isCheckboxSet;
    }
}

/*
 * Wraps one of three no-argument actions, chosen by variant. Variant 0 posts a back-navigation
 * event on a KBA question view model, variant 1 runs another Function0, and any other variant
 * reads questionNumber from a SavedStateHandle.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions;

import app.navigation4.BackNavigation;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;

public final class QuestionsLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Its runtime type must match variant, or invoke throws ClassCastException.
     */
    public final Object target;

    public QuestionsLambda(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                KbaQuestionViewModel viewModel = (KbaQuestionViewModel) this.target;
                BackNavigation backNavigation = BackNavigation.INSTANCE;
                viewModel.getNavigationEvents().setValue(backNavigation);
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                String s = (String) ((SavedStateHandle) this.target).get("questionNumber");
                // A missing or null entry yields an empty string, so this branch never returns
                // null.
                return s == null ? "" : s;
        }
    }
}

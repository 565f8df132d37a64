/*
 * Composes the teams list screen from a fragment and a config object. It builds five callbacks,
 * each remembered in its own replaceable group and rebuilt only when its key object changes. Item
 * clicks and the retry action are keyed on the view model. The add, learn-more and back actions
 * are keyed on the fragment, as TeamsListActionLambda branches 2, 3 and 4. It then passes the view
 * model's state, those callbacks and the config to TeamsListScreen with flags 0.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import kotlin.Unit;

public final class TeamsListCallbacksLambda implements Function2 {

    public final TeamsListFragment fragment;
    public final uk.co.lorrolio.telriro.core.common.CommonBase config;

    public TeamsListCallbacksLambda(TeamsListFragment fragment, uk.co.lorrolio.telriro.core.common.CommonBase config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // Skips only when bits 0 and 1 of changed equal 2 and the composer allows it; any other
        // value, such as 0 or 3, runs the body.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TeamsListFragment fragment = this.fragment;
            // getViewModel is called three times: the first result only supplies state, and the
            // others key and capture the remembered callbacks.
            TeamsListViewModel viewModelState = fragment.getViewModel();

            TeamsListViewModel viewModelOnItemClickRef = fragment.getViewModel();
            Composer composerImpl1 = composer;
            composerImpl1.startReplaceableGroup(1578114598);
            boolean modifiedJ = composerImpl1.changedInstance(viewModelOnItemClickRef);
            Object imModifiedJ = composerImpl1.rememberedValue();
            // The composer's empty marker means a slot was never filled, so the first composition
            // always builds each callback.
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (modifiedJ || imModifiedJ == emptyValue) {
                imModifiedJ = new TeamMemberItemClickedReference(viewModelOnItemClickRef);
                composerImpl1.updateRememberedValue(imModifiedJ);
            }
            Object onItemClickRef = imModifiedJ;
            composerImpl1.endReplaceGroup();

            TeamsListViewModel viewModel2 = fragment.getViewModel();
            composerImpl1.startReplaceableGroup(1578124896);
            boolean modifiedJ1 = composerImpl1.changedInstance(viewModel2);
            Object imModifiedJ1 = composerImpl1.rememberedValue();
            if (modifiedJ1 || imModifiedJ1 == emptyValue) {
                // The value remembered here is later passed to the screen as its onRetry argument.
                imModifiedJ1 = new SettingsClickedReference(viewModel2);
                composerImpl1.updateRememberedValue(imModifiedJ1);
            }
            Object onRetryRef = imModifiedJ1;
            composerImpl1.endReplaceGroup();

            Function1 onItemClick = (Function1) onItemClickRef;

            // Each slot has its own group key, so each remembered value stays tied to its own
            // callback even though three of them are keyed on the same fragment.
            composerImpl1.startReplaceableGroup(1578118896);
            boolean modifiedAdd = composerImpl1.changedInstance(fragment);
            Object addRef = composerImpl1.rememberedValue();
            if (modifiedAdd || addRef == emptyValue) {
                // Branch 2 tracks the add-member click and posts the navigation event.
                addRef = new TeamsListActionLambda(fragment, 2);
                composerImpl1.updateRememberedValue(addRef);
            }
            Function0 onAddClick = (Function0) addRef;
            composerImpl1.endReplaceGroup();

            composerImpl1.startReplaceableGroup(1578121722);
            boolean modifiedLearnMore = composerImpl1.changedInstance(fragment);
            Object learnMoreRef = composerImpl1.rememberedValue();
            if (modifiedLearnMore || learnMoreRef == emptyValue) {
                // Branch 3 navigates to the teams route.
                learnMoreRef = new TeamsListActionLambda(fragment, 3);
                composerImpl1.updateRememberedValue(learnMoreRef);
            }
            Function0 onLearnMoreClick = (Function0) learnMoreRef;
            composerImpl1.endReplaceGroup();

            Function0 onRetry = (Function0) onRetryRef;

            composerImpl1.startReplaceableGroup(1578127105);
            boolean modifiedBack = composerImpl1.changedInstance(fragment);
            Object backRef = composerImpl1.rememberedValue();
            if (modifiedBack || backRef == emptyValue) {
                // Branch 4 presses back through the activity's dispatcher.
                backRef = new TeamsListActionLambda(fragment, 4);
                composerImpl1.updateRememberedValue(backRef);
            }
            Function0 onBackClick = (Function0) backRef;
            composerImpl1.endReplaceGroup();

            uk.co.lorrolio.telriro.core.common.CommonBase config = this.config;
            TeamsListScreenKt.TeamsListScreen(viewModelState.getState(), onItemClick, onAddClick, onLearnMoreClick, onRetry, onBackClick, config, composerImpl1, 0);
        }
        return Unit.INSTANCE;
    }
}

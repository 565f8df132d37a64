package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

import W6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.lifecycle.LiveData;
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ActiveTeamMemberDetailContent implements p_2 {
    public final ActiveTeamMemberDetailFragment fragment;

    public ActiveTeamMemberDetailContent(ActiveTeamMemberDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer it = (Composer) o;
        Composer skipComposer;
        if ((((Number) o1).intValue() & 3) == 2 && (skipComposer = (Composer) it).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ActiveTeamMemberDetailFragment fragment = this.fragment;
            // State is read from the current view model on each composition that is not skipped.
            LiveData state = fragment.getViewModel().state;

            NetworkStateLiveData networkState = fragment.getNetworkCapabilitiesLiveData();
            ActiveTeamMemberDetailViewModel viewModel = fragment.getViewModel();

            Composer composer = (Composer) it;
            // Each remembered lambda has its own keyed group and is rebuilt only when the captured
            // object changes or nothing is cached yet.
            composer.startReplaceableGroup(507248464);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object eventHandler = composer.rememberedValue();
            e0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || eventHandler == empty) {
                eventHandler = new ActiveTeamMemberDetailFragment$onCreateView$1$1$1$1(viewModel);
                composer.updateRememberedValue(eventHandler);
            }
            kotlin.reflect.g eventFunction = (kotlin.reflect.g) eventHandler;
            composer.endReplaceGroup();

            // The view model is fetched again; the retry lambda is keyed on whichever instance
            // this call returns.
            ActiveTeamMemberDetailViewModel viewModel2 = fragment.getViewModel();

            composer.startReplaceableGroup(507250738);
            boolean viewModel2Changed = composer.changedInstance(viewModel2);
            Object onRetry = composer.rememberedValue();
            if (viewModel2Changed || onRetry == empty) {
                onRetry = new ActiveTeamMemberDetailFragment$onCreateView$1$1$2$1(viewModel2);
                composer.updateRememberedValue(onRetry);
            }
            kotlin.reflect.g retryFunction = (kotlin.reflect.g) onRetry;
            composer.endReplaceGroup();

            W6.l_2 onEvent = (W6.l_2) eventFunction;
            composer.startReplaceableGroup(507246108);
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object onNavIconClick = composer.rememberedValue();
            if (fragmentChanged || onNavIconClick == empty) {
                // Selector 1 makes the callback navigate up instead of building the analytics
                // event.
                onNavIconClick = new ActiveTeamMemberDetailCallback(fragment, 1);
                composer.updateRememberedValue(onNavIconClick);
            }
            W6.a navIconAction = (W6.a) onNavIconClick;
            composer.endReplaceGroup();

            X7_2.d(state, networkState, onEvent, navIconAction, null, null, null, (W6.a) retryFunction, composer, 64, 112);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders TeamsInviteFragment's content as a composable Function2. Unless Compose skips it, it
 * reads the view model's state LiveData and the network state, remembers three callbacks and
 * passes all of them to b7_2.b. The callbacks call createInvite, onEmailChanged with the given
 * string, and navigateUp on the NavController. Each one sits in its own replaceable group with its
 * own key and is rebuilt only when the instance it captures changes.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.b7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class TeamsInviteContent implements Function2 {
    public final TeamsInviteFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Example: a change value of 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
        // end; 7 gives 3, and the content always runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TeamsInviteFragment teamsInviteFragment = this.fragment;
            LiveData state = (teamsInviteFragment.getViewModelLazy().getValue()).getState();
            // A kotlin Lazy keeps its value once initialized, so both remember keys taken from
            // viewModelLazy see the same view model.
            Lazy viewModelLazy = teamsInviteFragment.getViewModelLazy();
            TeamsInviteFragmentViewModel teamsInviteFragmentViewModel = (TeamsInviteFragmentViewModel) viewModelLazy.getValue();
            Composer rememberComposer = composer;
            rememberComposer.startReplaceableGroup(145251909);
            boolean changed = rememberComposer.changedInstance(teamsInviteFragmentViewModel);
            Object remembered = rememberComposer.rememberedValue();
            // The empty marker is fetched once and compared with all three remembered values; on
            // first composition each slot holds it, so every callback is created.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = (Function0<Unit>) () -> { teamsInviteFragmentViewModel.createInvite(); return Unit.INSTANCE; };
                rememberComposer.updateRememberedValue(remembered);
            }
            Object firstCallback = remembered;
            rememberComposer.endReplaceGroup();
            TeamsInviteFragmentViewModel teamsInviteFragmentViewModel2 = (TeamsInviteFragmentViewModel) viewModelLazy.getValue();
            rememberComposer.startReplaceableGroup(145254095);
            boolean changed2 = rememberComposer.changedInstance(teamsInviteFragmentViewModel2);
            Object remembered2 = rememberComposer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = (Function1<String, Unit>) email -> { teamsInviteFragmentViewModel2.onEmailChanged(email); return Unit.INSTANCE; };
                rememberComposer.updateRememberedValue(remembered2);
            }
            Object secondCallback = remembered2;
            rememberComposer.endReplaceGroup();
            // The network state is read from the fragment on every composition rather than
            // remembered.
            NetworkStateLiveData networkCapabilitiesLiveData = teamsInviteFragment.getNetworkCapabilitiesLiveData();
            NavController navController = androidx.navigation.fragment.h.c(teamsInviteFragment);
            rememberComposer.startReplaceableGroup(145258318);
            // The back callback is keyed on the NavController instance rather than on the view
            // model, so a different controller rebuilds it.
            boolean changed3 = rememberComposer.changedInstance(navController);
            Object remembered3 = rememberComposer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = (Function0<Unit>) () -> { navController.navigateUp(); return Unit.INSTANCE; };
                rememberComposer.updateRememberedValue(remembered3);
            }
            Function0 onBack = (Function0) remembered3;
            rememberComposer.endReplaceGroup();
            // Argument order matters. The second callback goes in as the Function1 and the
            // first as the trailing Function0. Swapping them fails the casts with
            // ClassCastException.
            b7_2.b(state, networkCapabilitiesLiveData, onBack, (Function1) secondCallback, (Function0) firstCallback, rememberComposer, 64);
        }
        return Unit.INSTANCE;
    }

    public TeamsInviteContent(TeamsInviteFragment teamsInviteFragment) {
        this.fragment = teamsInviteFragment;
    }
}

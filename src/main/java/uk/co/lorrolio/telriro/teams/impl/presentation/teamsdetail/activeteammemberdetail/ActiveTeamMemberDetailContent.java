/*
 * Composable body for the active team member detail screen. It reads the view model's state and
 * the fragment's network state, builds three callbacks cached in the composer, and passes them all
 * to X7_2.d. Each callback is created once and reused until the object it captures reports a
 * change or its slot is empty. The event handler and the retry function wrap the view model, while
 * the navigation action is an ActiveTeamMemberDetailCallback.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

import W6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.n_2;
import androidx.lifecycle.U_2;

import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;

import kotlin.x_2;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ActiveTeamMemberDetailContent implements p_2 {
    public final ActiveTeamMemberDetailFragment fragment;

    public ActiveTeamMemberDetailContent(ActiveTeamMemberDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer it = (Composer) o;
        n_2 skipComposer;
        // When the low two flag bits equal 2 and z() is true, N() is called and nothing is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && (skipComposer = (n_2) it).z()) {
            skipComposer.N();
        } else {
            ActiveTeamMemberDetailFragment fragment = this.fragment;
            // getViewModel() is called three times, and each cached callback is keyed on the
            // instance returned by its own call.
            U_2 state = fragment.getViewModel().state;

            NetworkStateLiveData networkState = fragment.getNetworkCapabilitiesLiveData();
            ActiveTeamMemberDetailViewModel viewModel = fragment.getViewModel();

            n_2 composer = (n_2) it;
            // Each T(...) here is closed by the matching q(false) below, and the three numeric
            // group keys are distinct.
            composer.T(507248464);
            boolean viewModelChanged = composer.i(viewModel);
            Object eventHandler = composer.J();
            e0_2 empty = androidx.compose.runtime.i_2.a;
            // The i_2.a marker means nothing is cached yet, so the first composition always
            // creates the handler.
            if (viewModelChanged || eventHandler == empty) {
                eventHandler = new ActiveTeamMemberDetailFragment$onCreateView$1$1$1$1(viewModel);
                composer.d0(eventHandler);
            }
            kotlin.reflect.g eventFunction = (kotlin.reflect.g) eventHandler;
            composer.q(false);

            ActiveTeamMemberDetailViewModel viewModel2 = fragment.getViewModel();

            composer.T(507250738);
            boolean viewModel2Changed = composer.i(viewModel2);
            Object onRetry = composer.J();
            if (viewModel2Changed || onRetry == empty) {
                onRetry = new ActiveTeamMemberDetailFragment$onCreateView$1$1$2$1(viewModel2);
                composer.d0(onRetry);
            }
            kotlin.reflect.g retryFunction = (kotlin.reflect.g) onRetry;
            composer.q(false);

            W6.l_2 onEvent = (W6.l_2) eventFunction;
            composer.T(507246108);
            boolean fragmentChanged = composer.i(fragment);
            Object onNavIconClick = composer.J();
            if (fragmentChanged || onNavIconClick == empty) {
                // Function id 1 selects the navigate-up branch of ActiveTeamMemberDetailCallback.
                onNavIconClick = new ActiveTeamMemberDetailCallback(fragment, 1);
                composer.d0(onNavIconClick);
            }
            W6.a navIconAction = (W6.a) onNavIconClick;
            composer.q(false);

            // The three optional parameters between the navigation action and the retry function
            // are null. The flags 64 and 112 are passed as given.
            X7_2.d(state, networkState, onEvent, navIconAction, null, null, null, (W6.a) retryFunction, composer, 64, 112);
        }
        return x_2.a;
    }
}

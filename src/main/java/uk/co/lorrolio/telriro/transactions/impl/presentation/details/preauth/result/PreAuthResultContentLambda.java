/*
 * Composable body for the pre-auth result fragment: it reads the view model's state, the network
 * state and the fragment's navigation controller, keeps two callbacks stored in the composer, and
 * passes all four to PreAuthResultScreen.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.n_2;
import androidx.lifecycle.U_2;
import androidx.navigation.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PreAuthResultContentLambda implements Function2 {
    public final PreAuthResultFragment fragment;

    public PreAuthResultContentLambda(PreAuthResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // It returns early without building the screen only when the low two bits of the flags are
        // exactly 2 (for example 6, since 6 & 3 = 2) and z() returns true; in that case it calls
        // N() first. Flags of 3 or 0 always fall through.
        if ((((Number) obj2).intValue() & 3) == 2) {
            n_2 skippingComposer = (n_2) composer;
            if (skippingComposer.z()) {
                skippingComposer.N();
                return Unit.INSTANCE;
            }
        }
        PreAuthResultFragment preAuthResultFragment = this.fragment;
        U_2 state = ((PreAuthResultViewModel) preAuthResultFragment.viewModel.getValue()).stateFlow;
        NetworkStateLiveData networkState = preAuthResultFragment.getNetworkStateLiveData();
        u_2 navController = androidx.navigation.fragment.h.c(preAuthResultFragment);
        n_2 composerImpl = (n_2) composer;
        composerImpl.T(221779675);
        boolean navControllerChanged = composerImpl.i(navController);
        Object rememberedNavigation = composerImpl.J();
        e0_2 empty = androidx.compose.runtime.i_2.a;
        // The navigation callback is rebuilt only when the check on navController returns true or
        // the stored value equals empty; otherwise the stored object is passed on unchanged.
        if (navControllerChanged || rememberedNavigation == empty) {
            rememberedNavigation = new PreAuthResultFragment$onCreateView$1$1$1$1(navController);
            composerImpl.d0(rememberedNavigation);
        }
        Function0 navigationAction = (Function0) rememberedNavigation;
        composerImpl.q(false);
        composerImpl.T(221751861);
        boolean fragmentChanged = composerImpl.i(preAuthResultFragment);
        Object rememberedAction = composerImpl.J();
        // The same rule applies to the action, keyed on the fragment; it is built with selector 5.
        if (fragmentChanged || rememberedAction == empty) {
            rememberedAction = new PreAuthResultInvoker(preAuthResultFragment, 5);
            composerImpl.d0(rememberedAction);
        }
        composerImpl.q(false);
        PreAuthResultScreens.PreAuthResultScreen(state, networkState, navigationAction, (Function0) rememberedAction, composerImpl, 64);
        return Unit.INSTANCE;
    }
}

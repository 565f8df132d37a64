package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import androidx.compose.material3.M3_2;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.n_2;
import androidx.lifecycle.U_2;
import androidx.navigation.u_2;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

/**
 * Two bodies share this class, chosen by kind. Kind 0 expects owner to be a
 * PreAuthConfirmationFragment, and any other kind expects a PreAuthConfirmationState. A mismatched
 * owner fails its cast.
 */
public final class PreAuthConfirmationContent implements Function2 {
    public final int kind;
    public final Object owner;

    public PreAuthConfirmationContent(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                n_2 skippingComposer;
                // The content is skipped only when the low two bits of the flags equal 2 and the
                // composer allows it. Any other flag value draws again.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (n_2) composer).z()) {
                    skippingComposer.N();
                } else {
                    PreAuthConfirmationFragment preAuthConfirmationFragment = (PreAuthConfirmationFragment) this.owner;
                    U_2 state = ((PreAuthConfirmationViewModel) preAuthConfirmationFragment.viewModel.getValue()).state;
                    u_2 navController = androidx.navigation.fragment.h.c(preAuthConfirmationFragment);
                    n_2 composerImpl = (n_2) composer;
                    // Each T call is closed by q(false) before the next one opens. Keep them
                    // paired, and keep the integer keys distinct, when reordering these blocks.
                    composerImpl.T(25507979);
                    boolean navControllerChanged = composerImpl.i(navController);
                    Object remembered = composerImpl.J();
                    e0_2 empty = androidx.compose.runtime.i_2.a;
                    // The callback is rebuilt only when the nav controller differs from the last
                    // pass or nothing is stored yet. Otherwise the stored instance is reused, so
                    // the callee gets the same object.
                    if (navControllerChanged || remembered == empty) {
                        remembered = new PreAuthConfirmationFragment$onCreateView$1$1$1$1(navController);
                        composerImpl.d0(remembered);
                    }
                    Function0 firstNavigationAction = (Function0) remembered;
                    composerImpl.q(false);
                    NetworkStateLiveData networkCapabilitiesLiveData = preAuthConfirmationFragment.getNetworkCapabilitiesLiveData();
                    // The controller is looked up again so this callback is keyed on its own
                    // lookup, separately from the first.
                    u_2 secondNavController = androidx.navigation.fragment.h.c(preAuthConfirmationFragment);
                    composerImpl.T(25515883);
                    boolean secondNavControllerChanged = composerImpl.i(secondNavController);
                    Object secondRemembered = composerImpl.J();
                    if (secondNavControllerChanged || secondRemembered == empty) {
                        secondRemembered = new PreAuthConfirmationFragment$onCreateView$1$1$2$1(secondNavController);
                        composerImpl.d0(secondRemembered);
                    }
                    Function0 secondNavigationAction = (Function0) secondRemembered;
                    composerImpl.q(false);
                    composerImpl.T(25510327);
                    // This action is keyed on the fragment itself, not on a nav controller.
                    boolean fragmentChanged = composerImpl.i(preAuthConfirmationFragment);
                    Object fragmentRemembered = composerImpl.J();
                    if (fragmentChanged || fragmentRemembered == empty) {
                        fragmentRemembered = new PreAuthConfirmationAction(preAuthConfirmationFragment, 0);
                        composerImpl.d0(fragmentRemembered);
                    }
                    Function0 fragmentAction = (Function0) fragmentRemembered;
                    composerImpl.q(false);
                    // Arguments are positional: the second navigation action fills the third slot
                    // and the first fills the fourth.
                    m7_2.c(state, networkCapabilitiesLiveData, secondNavigationAction, firstNavigationAction, fragmentAction, composerImpl, 64);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                n_2 skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (n_2) composer).z()) {
                    skippingComposer.N();
                } else {
                    PreAuthConfirmationState preAuthConfirmationState = (PreAuthConfirmationState) this.owner;
                    PreAuthOption collectOption = PreAuthOption.COLLECT;
                    PreAuthOption preAuthOption = preAuthConfirmationState.preAuthOption;
                    // COLLECT and COLLECT_PAYMENT_LINK show the collection text. Every other
                    // option, including RELEASE, RELEASE_PAYMENT_LINK and a null option, shows the
                    // release text.
                    String body = g5_2.h(composer, preAuthOption != collectOption && preAuthOption != PreAuthOption.COLLECT_PAYMENT_LINK ? R.string.transactions_pre_auth_release_pre_auth_amount_body : R.string.transactions_pre_auth_collection_confirm_body);
                    n_2 composerImpl = (n_2) composer;
                    composerImpl.U(1932810568);
                    M3_2 m3_2 = (M3_2) composerImpl.l(O3_2.a);
                    composerImpl.q(false);
                    r3_2.b(body, androidx.compose.foundation.layout.b_2.u(androidx.compose.ui.n_2.a, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3_2.k, composer, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

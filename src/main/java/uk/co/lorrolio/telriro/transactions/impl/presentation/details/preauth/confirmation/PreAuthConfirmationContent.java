/*
 * Supplies two composable bodies as Function2 lambdas, chosen by kind. Kind 0 treats owner as the
 * fragment: it reads the view model's state LiveData and the network LiveData, builds three
 * remembered callbacks (two from NavController instances and one from PreAuthArgumentProvider),
 * and passes everything to m7_2.c. Kind 1 treats owner as a PreAuthConfirmationState and shows a
 * single text whose string resource depends on the pre-auth option. Both branches skip their work
 * when Compose reports that nothing has changed.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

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
                Composer skippingComposer;
                // If the low two bits equal 2 and the composer is skipping, the whole group is
                // skipped. Any other mask, for example 3 (3 & 3 = 3, not 2), recomposes the body.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    PreAuthConfirmationFragment preAuthConfirmationFragment = (PreAuthConfirmationFragment) this.owner;
                    LiveData state = preAuthConfirmationFragment.getViewModel().getState();
                    NavController navController = androidx.navigation.fragment.h.c(preAuthConfirmationFragment);
                    Composer composerImpl = composer;
                    // Each start call is paired with an endReplaceGroup below, and the pairs must
                    // stay balanced.
                    composerImpl.startReplaceableGroup(25507979);
                    boolean navControllerChanged = composerImpl.changedInstance(navController);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The callback is rebuilt only when the NavController instance has changed or
                    // the slot is still empty on first composition. Otherwise the remembered
                    // lambda is reused across recompositions.
                    if (navControllerChanged || remembered == empty) {
                        remembered = new PreAuthConfirmationFragment$onCreateView$1$1$1$1(navController);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 firstNavigationAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    NetworkStateLiveData networkCapabilitiesLiveData = preAuthConfirmationFragment.getNetworkCapabilitiesLiveData();
                    // The NavController is fetched again for the second callback and keyed
                    // separately, so each group tracks its own instance.
                    NavController secondNavController = androidx.navigation.fragment.h.c(preAuthConfirmationFragment);
                    composerImpl.startReplaceableGroup(25515883);
                    boolean secondNavControllerChanged = composerImpl.changedInstance(secondNavController);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondNavControllerChanged || secondRemembered == empty) {
                        secondRemembered = new PreAuthConfirmationFragment$onCreateView$1$1$2$1(secondNavController);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondNavigationAction = (Function0) secondRemembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(25510327);
                    // Keyed on the fragment itself, so the kind 0 PreAuthArgumentProvider is
                    // recreated only when a different fragment instance drives this composition.
                    boolean fragmentChanged = composerImpl.changedInstance(preAuthConfirmationFragment);
                    Object fragmentRemembered = composerImpl.rememberedValue();
                    if (fragmentChanged || fragmentRemembered == empty) {
                        fragmentRemembered = new PreAuthArgumentProvider(preAuthConfirmationFragment, 0);
                        composerImpl.updateRememberedValue(fragmentRemembered);
                    }
                    Function0 fragmentAction = (Function0) fragmentRemembered;
                    composerImpl.endReplaceGroup();
                    // secondNavigationAction is passed before firstNavigationAction. Swapping
                    // these two arguments would change which callback each slot receives.
                    m7_2.c(state, networkCapabilitiesLiveData, secondNavigationAction, firstNavigationAction, fragmentAction, composerImpl, 64);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    PreAuthConfirmationState preAuthConfirmationState = (PreAuthConfirmationState) this.owner;
                    PreAuthOption collectOption = PreAuthOption.COLLECT;
                    PreAuthOption preAuthOption = preAuthConfirmationState.getPreAuthOption();
                    // COLLECT and COLLECT_PAYMENT_LINK get the collection confirm text; any other
                    // option, including null, falls to the release amount text.
                    String body = g5_2.h(composer, preAuthOption != collectOption && preAuthOption != PreAuthOption.COLLECT_PAYMENT_LINK ? R.string.transactions_pre_auth_release_pre_auth_amount_body : R.string.transactions_pre_auth_collection_confirm_body);
                    composer.startReplaceGroup(1932810568);
                    // The current Typography is read inside its own group, and its bodyMedium
                    // style becomes the text style below.
                    Typography m3_2 = composer.consume(O3_2.a);
                    composer.endReplaceGroup();
                    r3_2.b(body, androidx.compose.foundation.layout.b_2.u(androidx.compose.ui.Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3_2.getBodyMedium(), composer, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

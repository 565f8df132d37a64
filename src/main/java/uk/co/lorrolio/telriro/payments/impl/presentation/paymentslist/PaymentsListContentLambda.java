/*
 * Composable content for the payments list fragment. Variant 1 wraps the screen in AppTheme and
 * nests a variant 0 instance for the same fragment. Variant 0 reads the fragment's view model and
 * network monitor, remembers a back handler and a navigation action keyed on the fragment
 * instance, and passes them to PaymentsListScreen.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.ThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PaymentsListContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final PaymentsListFragment fragment;

    public PaymentsListContentLambda(PaymentsListFragment paymentsListFragment, int i) {
        this.variant = i;
        this.fragment = paymentsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer skippingComposer;
        switch (i) {
            case 0:
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, flags 2 give 2 & 3 = 2 and may skip, while flags 3
                // give 3 and always recompose.
                if ((intValue & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    PaymentsListFragment paymentsListFragment = this.fragment;
                    PaymentsListViewModel viewModel = paymentsListFragment.getViewModel();
                    NetworkStateLiveData networkCapabilitiesLiveData = paymentsListFragment.getNetworkCapabilitiesLiveData();
                    androidx.compose.runtime.Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-802281251);
                    // The remembered callback is rebuilt only on first composition, when
                    // rememberedValue returns Empty, or when a different fragment instance
                    // arrives. Otherwise the same object is reused, so PaymentsListScreen receives
                    // a stable argument.
                    boolean changed = composerImpl.changedInstance(paymentsListFragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = (kotlin.jvm.functions.Function0<Unit>) () -> { paymentsListFragment.navigateBack(); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The stored object must implement both kotlin.reflect.g and kotlin.jvm.functions.Function0, or one of
                    // these casts throws.
                    Object onBack = remembered;
                    composerImpl.endReplaceGroup();
                    kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) onBack;
                    // Groups must open and close in this same order on every composition, so that
                    // each remembered slot lines up with the value stored last time.
                    composerImpl.startReplaceableGroup(-802280026);
                    boolean changedForAction = composerImpl.changedInstance(paymentsListFragment);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (changedForAction || rememberedAction == empty) {
                        // Variant 1 of PaymentsListActionLambda passes the fragment to
                        // androidx.navigation.fragment.h.c when invoked.
                        rememberedAction = new PaymentsListActionLambda(paymentsListFragment, 1);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    kotlin.jvm.functions.Function0 navigateAction = (kotlin.jvm.functions.Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    PaymentsListScreenKt.PaymentsListScreen(viewModel, networkCapabilitiesLiveData, onBackAction, navigateAction, composerImpl, 64);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // The inner lambda is created anew on each call here. It is bound to the same
                    // fragment and uses variant 0, so it renders the screen itself.
                    ThemeKt.AppTheme(false, androidx.compose.runtime.internal.b_2.c(1681870660, new PaymentsListContentLambda(this.fragment, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}

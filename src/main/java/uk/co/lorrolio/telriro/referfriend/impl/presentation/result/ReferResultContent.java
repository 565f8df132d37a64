/*
 * Compose content for the refer result error screen: it reads the fragment's isNetworkError value
 * to choose heading and body strings and whether the action is enabled, remembers two callbacks
 * and passes everything to U6_2.a. The first callback is built from the view model and is rebuilt
 * only when that instance changes. The second is ReferResultLambda in navigate-up mode and is
 * rebuilt only when the fragment changes.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.U6_2;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.R;

public final class ReferResultContent implements Function2<Object, Object, Object> {
    public final ReferResultFragment fragment;

    public ReferResultContent(ReferResultFragment referResultFragment) {
        this.fragment = referResultFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Composer skippingComposer;
        // The low two bits being 2 while the composer is skipping lets it skip the whole body and
        // keep the previous output.
        if ((changed & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ReferResultFragment referResultFragment = this.fragment;
            // With isNetworkError true this picks the network error heading and body and sets z to
            // false; with false it picks the no referral URL strings and sets z to true.
            int i = (((Boolean) referResultFragment.isNetworkError.getValue()).booleanValue() ? R.string.refer_a_friend_overview_network_error_heading : R.string.refer_a_friend_overview_no_referral_url_heading);
            int i2 = ((Boolean) referResultFragment.isNetworkError.getValue()).booleanValue() ? R.string.refer_a_friend_overview_network_error_body : R.string.refer_a_friend_overview_no_referral_url_body;
            // isNetworkError is read three separate times, so the heading, body and enabled flag
            // come from three reads of the same value.
            boolean z = !((Boolean) referResultFragment.isNetworkError.getValue());
            ReferResultViewModel viewModel = (ReferResultViewModel) referResultFragment.viewModel.getValue();
            Composer composer2 = (Composer) composer;
            composer2.startReplaceableGroup(1473893426);
            // The remembered callback is rebuilt when the view model instance changes or nothing
            // has been stored yet, and otherwise reused.
            boolean viewModelChanged = composer2.changedInstance(viewModel);
            Object remembered = composer2.rememberedValue();
            if (viewModelChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ReferResultFragment$onCreateView$1$1$1$1(viewModel);
                composer2.updateRememberedValue(remembered);
            }
            KFunction function = (KFunction) remembered;
            composer2.endReplaceGroup();
            Function0 noArgAction = (Function0) function;
            composer2.startReplaceableGroup(1473895385);
            boolean fragmentChanged = composer2.changedInstance(referResultFragment);
            Object rememberedAction = composer2.rememberedValue();
            if (fragmentChanged || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Mode 1 takes the default branch of ReferResultLambda, which navigates up.
                rememberedAction = new ReferResultLambda(referResultFragment, 1);
                composer2.updateRememberedValue(rememberedAction);
            }
            Function0 lambda2 = (Function0) rememberedAction;
            composer2.endReplaceGroup();
            // Passes 0 for the changed flags instead of forwarding the incoming value.
            U6_2.a(i, i2, z, noArgAction, lambda2, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the replacement-reason screen content for Compose from three remembered click actions.
 * The contact-us action is bound to the fragment's view model, the continue action to the
 * fragment, and the navigate-up action to the NavController from h.c. Each action lives in its own
 * replaceable group, and all three are passed, in that order, to p6.a.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.navigation.fragment.h;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.p6;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class ReplacementContent implements Function2 {
    public final ReplacementFragment fragment;

    public ReplacementContent(ReplacementFragment replacementFragment) {
        this.fragment = replacementFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips the content when the composer reports nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BaseDorvoNexOrderFragment baseFragment = this.fragment;
            DorvoNexOrderViewModel viewModel = baseFragment.getViewModel();
            Composer group = composer;
            group.startReplaceableGroup(567754005);
            boolean changed = group.changedInstance(viewModel);
            Object obj3 = group.rememberedValue();
            // Fetched once and compared against all three remembered values, so a slot holding
            // this sentinel counts as never filled.
            Object empty = Composer.Companion.getEmpty();
            // Each action is rebuilt only when its own key is reported changed or the stored value
            // is the shared Composer.Companion.getEmpty(). The keys are the view model, the fragment and the h.c result.
            if (changed || obj3 == empty) {
                obj3 = new ContactUsClickAction(viewModel);
                group.updateRememberedValue(obj3);
            }
            Function0 viewModelFunction = (Function0) obj3;
            group.endReplaceGroup();
            Function0 viewModelAction = viewModelFunction;
            group.startReplaceableGroup(567756201);
            // Keyed on baseFragment but built from this.fragment. Both refer to the same object,
            // so the key and the captured instance match.
            boolean changed2 = group.changedInstance(baseFragment);
            Object obj4 = group.rememberedValue();
            if (changed2 || obj4 == empty) {
                obj4 = new ContinueClickAction(this.fragment);
                group.updateRememberedValue(obj4);
            }
            Function0 fragmentFunction = (Function0) obj4;
            group.endReplaceGroup();
            Function0 fragmentAction = fragmentFunction;
            // Looked up on every composition, outside any group. Only the action that wraps it is
            // remembered, and that action is rebuilt when a different NavController instance comes
            // back.
            NavController navController = h.c(baseFragment);
            group.startReplaceableGroup(567757911);
            boolean changed3 = group.changedInstance(navController);
            Object obj5 = group.rememberedValue();
            if (changed3 || obj5 == empty) {
                obj5 = new NavigateUpAction(navController);
                group.updateRememberedValue(obj5);
            }
            Function0 navigationAction = (Function0) obj5;
            group.endReplaceGroup();
            p6.a(viewModelAction, fragmentAction, navigationAction, group, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the Compose content for the locations edit fragment in two layers chosen by kind. Any
 * kind other than 0 wraps DojoTheme around a remembered kind-0 instance; kind 0 reads the view
 * model and a remembered action and passes both to F6_2.a.
 */
package uk.co.lorrolio.telriro.locations.edit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.F6_2;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

/* Composable content setup */
public final class LocationsEditContent implements Function2 {
    public final int kind;
    public final LocationsEditFragment fragment;

    public LocationsEditContent(LocationsEditFragment locationsEditFragment, int i) {
        this.kind = i;
        this.fragment = locationsEditFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer is skipping; for example mask 6 gives 6 & 3 = 2, so a skipping composer
                // jumps to the group end.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    LocationsEditFragment fragment = this.fragment;
                    // The view model comes from the fragment's lazy holder on every run of this
                    // branch; only the action below is remembered.
                    LocationsEditViewModel viewModel = (LocationsEditViewModel) fragment.viewModelLazy.getValue();
                    Composer composerImpl = composer;
                    // Opened here and closed by endReplaceGroup below; the pair must stay balanced
                    // around the remember logic.
                    composerImpl.startReplaceableGroup(1805381652);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built only when i(fragment) reports a change or J() returned
                    // Composer.Companion.getEmpty(). Otherwise the action from J() is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LocationsEditFragmentAction(fragment, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceGroup();
                    F6_2.a(viewModel, (Function0) rememberedValue, composerImpl, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Builds the inner content from a kind-0 instance bound to the same fragment,
                    // so the theme always hosts the kind-0 branch.
                    DojoThemeKt.DojoTheme(false,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1367532374, true, new LocationsEditContent(this.fragment, 0), composer2, 54),
                            composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

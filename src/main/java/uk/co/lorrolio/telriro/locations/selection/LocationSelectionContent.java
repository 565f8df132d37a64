/*
 * Builds the Compose content for the location selection screen from a fragment and a
 * LocationSelectionDetails. On each run that is not skipped it reads the current
 * LocationSelectionState from the view model, remembers two fragment-bound callbacks, and passes
 * details, state and both callbacks to G6.a.
 */
package uk.co.lorrolio.telriro.locations.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.G6;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda;
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel;
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionState;

/* Composable content setup */
public final class LocationSelectionContent implements Function2 {

    public final LocationSelectionFragment fragment;
    public final LocationSelectionDetails details;

    public LocationSelectionContent(LocationSelectionFragment locationSelectionFragment,
                                    LocationSelectionDetails details) {
        this.fragment = locationSelectionFragment;
        this.details = details;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped only when the changed mask's low two bits are 2 (for example mask 2 or 6) and
        // the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            LocationSelectionFragment fragment = this.fragment;
            // Read on every run, not remembered: the value comes from c_2.q applied to
            // getUiState() and is cast to LocationSelectionState.
            LocationSelectionState locationSelectionState =
                    (LocationSelectionState) androidx.compose.runtime.c_2.q(
                            fragment.viewModelLazy.getValue().getUiState(),
                            composer, 0).getValue();
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-2041462774);
            boolean changed = composerImpl.changedInstance(fragment);
            Object rememberedValue = composerImpl.rememberedValue();
            // Fetched once and compared against both remembered slots, so each slot is built on
            // first composition.
            Object empty = Composer.Companion.getEmpty();
            Object obj3 = rememberedValue;
            // The function reference is replaced only when i(fragment) reports a change or J()
            // returned the Composer.Companion.getEmpty() value. Otherwise the earlier one is reused.
            if (changed || rememberedValue == empty) {
                Object functionReference =
                        new LocationSelectionFragment$onCreateView$1$1$1$1(fragment);
                composerImpl.updateRememberedValue(functionReference);
                obj3 = functionReference;
            }
            composerImpl.endReplaceGroup();
            Function0 noArgAction = (Function0) obj3;
            // A second replaceable group with its own key keeps this remembered Function1 apart
            // from the no-arg reference; both are rebuilt only when the fragment instance changes.
            composerImpl.startReplaceableGroup(-2041462255);
            boolean changed2 = composerImpl.changedInstance(fragment);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchingLambda(fragment, 25);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endReplaceGroup();
            // details is passed exactly as given at construction, with 0 as the final argument.
            G6.a(this.details, locationSelectionState, noArgAction, (Function1) rememberedValue2, composerImpl, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

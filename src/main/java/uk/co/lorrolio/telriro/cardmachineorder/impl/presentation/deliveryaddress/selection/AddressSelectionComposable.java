/*
 * A composable function object with two kinds, both built around one AddressSelectionFragment. The
 * default kind draws a theme composable, passing it a remembered composable lambda of kind 0 as
 * its content. Kind 0 reads the fragment's view model and network state, remembers a navigation
 * callback, and draws AddressSelectionScreen. Both kinds skip their work when the composer reports
 * that nothing changed and skipping is allowed.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class AddressSelectionComposable
implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AddressSelectionFragment fragment;

    public AddressSelectionComposable(AddressSelectionFragment addressSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = addressSelectionFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Skips only when the low two bits of the changed mask equal 2 and the composer is
                // skipping. For example, a mask of 6 gives 6 & 3 = 2, so the group is skipped,
                // while a mask of 0 always draws.
                if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AddressSelectionFragment addressSelectionFragment = this.fragment;
                    DorvoNexOrderViewModel dorvoNexOrderViewModel = addressSelectionFragment.getViewModel();
                    NetworkStateLiveData networkStateLiveData = addressSelectionFragment.getNetworkCapabilitiesLiveData();
                    androidx.compose.runtime.Composer groupComposer = composer;
                    // This fixed-key group holds only the remembered navigation callback.
                    groupComposer.startReplaceableGroup(1307384942);
                    boolean fragmentChanged = groupComposer.changedInstance(addressSelectionFragment);
                    Object remembered = groupComposer.rememberedValue();
                    // The navigation callback is remembered until the fragment instance changes.
                    if (fragmentChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new AddressSelectionFragmentNavigationFunction(addressSelectionFragment);
                        groupComposer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1)remembered;
                    groupComposer.endReplaceGroup();
                    // The lifecycle owner argument is passed as null here.
                    AddressSelectionScreenKt.AddressSelectionScreen(dorvoNexOrderViewModel, null, onNavigate, networkStateLiveData, groupComposer, 4096);
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerArg;
        // The same skip test as kind 0, applied before the theme is drawn.
        if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new kind-0 instance is built on each pass, but rememberComposableLambda keeps one
            // lambda for this key and updates its block. The content therefore keeps its identity
            // across recompositions.
            DojoThemeKt.DojoTheme(false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(305269597, true, new AddressSelectionComposable(this.fragment, 0), composer, 54), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}

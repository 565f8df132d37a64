/*
 * Compose content for ContactSelectionFragment. It reads the fragment's view model and network
 * state, and remembers a navigation function tied to the fragment. It then renders
 * ContactSelectionScreen with them.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ContactSelectionScreenContent implements Function2 {

    public final ContactSelectionFragment fragment;

    public ContactSelectionScreenContent(ContactSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, rendering is
        // skipped. For example, flags 2 with skipping true go to skipToGroupEnd, while flags 0
        // always render.
        if ((((Number) obj2).intValue() & 3) != 2 || !it.getSkipping()) {
            DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
            NetworkStateLiveData state = this.fragment.getNetworkCapabilitiesLiveData();
            Composer composerImpl = it;
            composerImpl.startReplaceableGroup(166522971);
            boolean hasChangedInstance = composerImpl.changedInstance(this.fragment);
            Object remembered = composerImpl.rememberedValue();
            // A new ContactSelectionFragmentNavigationFunction is made only when the fragment
            // instance changed or nothing is stored yet, so recompositions reuse the remembered
            // function.
            if (hasChangedInstance || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ContactSelectionFragmentNavigationFunction(this.fragment);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // The lifecycle owner argument is passed as null here.
            ContactSelectionComposables.ContactSelectionScreen(viewModel, null, function, state, composerImpl, 4096);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

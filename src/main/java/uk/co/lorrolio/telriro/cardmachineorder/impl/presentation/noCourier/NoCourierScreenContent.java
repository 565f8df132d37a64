/*
 * Compose content for NoCourierAvailableFragment. When it is not skipped, it remembers two
 * callbacks built from the fragment's view model, each in its own replaceable group, and passes
 * them to n6_2.b. Otherwise it skips to the end of the group and keeps the last output.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.n6_2;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class NoCourierScreenContent implements Function2 {

    public final NoCourierAvailableFragment fragment;

    public NoCourierScreenContent(NoCourierAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // It skips only when the low two bits of the second argument equal 2 and the composer is
        // skipping; for example, flags 2 with skipping true skip, while flags 3 always compose.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            DorvoNexOrderViewModel viewModel = fragment.getViewModel();
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-414292286);
            // changedInstance is true when the view model instance differs from the one recorded
            // last time, so a new view model gets a fresh callback.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object it = composerImpl.rememberedValue();
            e0_2 obj3 = Composer.Companion.getEmpty();
            // A new callback is built only when the view model check reports a change or the slot
            // still holds the Composer.Companion.getEmpty() marker.
            if (changed || it == obj3) {
                it = new NoCourierAvailableFragment$onCreateView$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(it);
            }
            KFunction anonymousClass1 = (KFunction) it;
            composerImpl.endReplaceGroup();
            // The stored value must implement both KFunction and Function0, or these casts
            // throw.
            Function0 onRetryAction = (Function0) anonymousClass1;
            // The view model is fetched again and checked on its own, so the second callback is
            // rebuilt independently of the first.
            DorvoNexOrderViewModel viewModel2 = fragment.getViewModel();
            composerImpl.startReplaceableGroup(-414290211);
            boolean changed2 = composerImpl.changedInstance(viewModel2);
            Object it2 = composerImpl.rememberedValue();
            if (changed2 || it2 == obj3) {
                it2 = new NoCourierAvailableFragment$onCreateView$1$1$2$1(viewModel2);
                composerImpl.updateRememberedValue(it2);
            }
            KFunction anonymousClass2 = (KFunction) it2;
            composerImpl.endReplaceGroup();
            // The retry callback goes first and the second remembered callback second, with 0 as
            // the last argument.
            n6_2.b(onRetryAction, (Function0) anonymousClass2, composerImpl, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

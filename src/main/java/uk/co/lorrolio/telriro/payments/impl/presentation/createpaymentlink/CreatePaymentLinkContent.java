/*
 * Renders the create-payment-link screen for a fragment. It reads the fragment's network state,
 * remembers a back-navigation callback, and passes both, together with the fragment's lazily
 * obtained view model, to CreatePaymentLinkScreen.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class CreatePaymentLinkContent implements Function2 {

    public final CreatePaymentLinkFragment fragment;

    public CreatePaymentLinkContent(CreatePaymentLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // The low two bits equal 2 when no parameter changed, and if the composer also allows
        // skipping, the whole body is skipped; for example, flags 6 give 6 & 3 = 2.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CreatePaymentLinkFragment fragment = this.fragment;
            NetworkStateLiveData uiState = fragment.getNetworkCapabilitiesLiveData();
            Composer it = composer;
            // The fixed group key keeps the remembered callback matched across recompositions, and
            // this start must pair with the endReplaceGroup below.
            it.startReplaceableGroup(662275314);
            boolean changed = it.changedInstance(fragment);
            Object remembered = it.rememberedValue();
            // remembers the fragment's action callback until the fragment changes
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> { fragment.navigateBack(); return Unit.INSTANCE; };
                it.updateRememberedValue(remembered);
            }
            Object onAction = remembered;
            it.endReplaceGroup();
            // viewModelLazy.getValue() creates the view model on first access and returns the same
            // instance afterwards.
            CreatePaymentLinkComposables2.CreatePaymentLinkScreen(uiState, (Function0) onAction, fragment.viewModelLazy.getValue(), it, 8);
        }

        return Unit.INSTANCE;
    }

}

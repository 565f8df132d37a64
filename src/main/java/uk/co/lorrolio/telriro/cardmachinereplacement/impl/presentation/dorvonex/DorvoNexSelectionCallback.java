package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class DorvoNexSelectionCallback implements OneArgAction {
    public final OneArgAction delegate;

    public DorvoNexSelectionCallback(OneArgAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ReplacementFragmentEntryPoint; any other type throws
        // ClassCastException before the delegate is reached.
        ReplacementFragmentEntryPoint entryPoint = (ReplacementFragmentEntryPoint)o;
        return DorvoNexSelectionScreenKt$DorvoNexSelectionScreen$1$1.dispatch(delegate, entryPoint);
    }
}

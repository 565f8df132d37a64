/*
 * Adapts a one-argument callback by casting its input to ReplacementFragmentEntryPoint, forwarding
 * it, and returning the delegate's result. An input of any other type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class DorvoNexSelectionCallback implements Function1 {
    public final Function1 delegate;

    public DorvoNexSelectionCallback(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        ReplacementFragmentEntryPoint entryPoint = (ReplacementFragmentEntryPoint)o;
        return delegate.invoke(entryPoint);
    }
}

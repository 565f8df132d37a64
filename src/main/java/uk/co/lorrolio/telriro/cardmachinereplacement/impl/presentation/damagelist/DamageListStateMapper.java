/*
 * Casts each incoming value to ReplacementFragmentEntryPoint, forwards it to onEvent and returns
 * that result unchanged. A non-null value of another type fails the cast with ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class DamageListStateMapper implements Function1 {
    public final Function1 onEvent;

    public DamageListStateMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.onEvent.invoke((ReplacementFragmentEntryPoint) obj);
    }
}

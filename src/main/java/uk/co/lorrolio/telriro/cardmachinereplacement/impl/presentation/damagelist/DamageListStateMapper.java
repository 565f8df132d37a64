package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class DamageListStateMapper implements OneArgAction {
    public final OneArgAction onEvent;

    public DamageListStateMapper(OneArgAction onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ReplacementFragmentEntryPoint or null. Anything else throws
        // ClassCastException before onEvent is used.
        return ReplacementDamageListScreenKt$ReplacementDamageListScreen$1$1.invokeNavigation(this.onEvent, (ReplacementFragmentEntryPoint) obj);
    }
}

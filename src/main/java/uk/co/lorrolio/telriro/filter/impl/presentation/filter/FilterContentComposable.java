/*
 * Re-enters FilterScreen with the view model and the changed flags captured at construction. Both
 * kind branches make the same call. The changed argument passed to invoke is unboxed and
 * discarded, and only the stored flags count.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FilterContentComposable implements Function2 {
    public final int kind;
    public final FilterViewModel content;
    public final int changedFlags;

    public FilterContentComposable(FilterViewModel content,
                                   int changedFlags,
                                   int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing bit 0 into the stored flags marks the call as forced before
                // updateChangedFlags adjusts them, so FilterScreen recomposes instead of skipping
                // on unchanged arguments.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                FilterScreenKt.FilterScreen(content, composer2, i);

                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                FilterScreenKt.FilterScreen(content, composer3, i2);

                return Unit.INSTANCE;
        }
    }
}

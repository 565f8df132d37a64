/*
 * A Function2 that keeps the text, list state, offset, action and change flags given to its
 * constructor and, when invoked with a Composer, calls ResultComponentsKt.trackItemImpression
 * again with exactly those values. Both variant values take identical steps.
 */
package uk.co.lorrolio.telriro.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableCallWrapper implements Function2 {
    public final int variant;
    public final String text;
    public final LazyListState listState;
    public final float offset;
    public final Function0 onAction;
    public final int changed;

    public ComposableCallWrapper(String text, LazyListState listState, float offset, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.listState = listState;
        this.offset = offset;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = variant;
        switch (i) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing in 1 sets bit 0, the force bit of Compose's changed flags, so the
                // repeated call is not skipped; for example, a saved changed of 6 becomes 7 before
                // updateChangedFlags.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                float offset = this.offset;
                Function0 onAction = this.onAction;
                ResultComponentsKt.trackItemImpression(text, this.listState, offset, onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                float offset = this.offset;
                Function0 onAction = this.onAction;
                ResultComponentsKt.trackItemImpression(text, this.listState, offset, onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}

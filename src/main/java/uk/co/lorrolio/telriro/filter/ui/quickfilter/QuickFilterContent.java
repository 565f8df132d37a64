/*
 * Restart body for QuickFilter: it keeps the state, both callbacks and two flag ints from one
 * call, and replays QuickFilterKt.QuickFilter with them when invoked with a Composer. The second
 * invoke argument is never read.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Restart lambda: calls QuickFilter again with the captured arguments.
// Captures: state, onRowClick, onAction.
public final class QuickFilterContent implements Function2 {

    /**
     * The two switch branches are identical, so kind does not change what runs.
     */
    public final int kind;

    public final QuickFilterState state;
    /**
     * Holds the value passed in as onRowClick.
     */
    public final W6.a onClick;
    public final Function4 onAction;
    public final int otherFlags;
    public final int changedFlags;


    /**
     * Parameter order differs from field order: changedFlags comes before otherFlags, and kind is
     * last.
     */
    public QuickFilterContent(QuickFilterState state, W6.a onRowClick, Function4 onAction, int changedFlags, int otherFlags,int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onRowClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;

                // Only changedFlags gets bit 0 set and goes through updateChangedFlags, while
                // otherFlags is forwarded exactly as captured; for example, changedFlags 0b100
                // enters as 0b101.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b01);

                QuickFilterState state = this.state;
                W6.a onRowClick = this.onClick;
                Function4 onAction = this.onAction;

                QuickFilterKt.QuickFilter(state, onRowClick, onAction, composer, updatedChanged, otherFlags);

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;

                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b01);

                QuickFilterState state = this.state;
                W6.a onRowClick = this.onClick;
                Function4 onAction = this.onAction;

                QuickFilterKt.QuickFilter(state, onRowClick, onAction, composer, updatedChanged, otherFlags);

                return Unit.INSTANCE;
            }
        }
    }
}

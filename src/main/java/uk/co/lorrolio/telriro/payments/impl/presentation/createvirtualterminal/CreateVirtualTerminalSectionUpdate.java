/*
 * Restart callback that re-runs one of three M6_2 section functions with a captured state,
 * value-change callback, tracking callback and changed flags. The kind value picks the target: 0
 * goes to M6_2.c, 1 goes to M6_2.h, and any other value goes to M6_2.b. All three receive their
 * arguments in the same order. The second constructor fixes kind at 1, so instances built with it
 * always take the M6_2.h branch.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class CreateVirtualTerminalSectionUpdate implements Function2 {
    public final int _$changed;
    public final CreateVirtualTerminalState content;
    public final Function1 onValueChange;
    public final Function3 onTrack;

    public final int kind;

    /**
     * This constructor takes the callback before the state, the reverse of the second constructor,
     * so swapping the two calls needs care with argument order.
     */
    public CreateVirtualTerminalSectionUpdate(Function1 onValueChange, CreateVirtualTerminalState virtualTerminalState, Function3 onTrack, int changed, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.content = virtualTerminalState;
        this.onTrack = onTrack;
        this._$changed = changed;
    }

    public CreateVirtualTerminalSectionUpdate(CreateVirtualTerminalState virtualTerminalState, Function1 onValueChange, Function3 onTrack, int changed){
        this.kind = 1;
        this.content = virtualTerminalState;
        this.onValueChange = onValueChange;
        this.onTrack = onTrack;
        this._$changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Each branch casts the composer and requires the second argument to be a non-null
        // Integer, or a ClassCastException or NullPointerException is thrown. Its value is then
        // ignored: only the captured flags, with bit 0 forced on, are passed on.
        switch (this.kind){
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this._$changed | 1);
                M6_2.c($changed, this.onValueChange, this.onTrack, composer, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this._$changed | 1);
                M6_2.h($changed, this.onValueChange, this.onTrack, composer, this.content);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this._$changed | 1);
                M6_2.b($changed, this.onValueChange, this.onTrack, composer, this.content);
                return Unit.INSTANCE;
            }
        }
    }
}

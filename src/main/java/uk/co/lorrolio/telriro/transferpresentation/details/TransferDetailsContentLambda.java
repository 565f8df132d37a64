/*
 * Replays the transfer details content as a Compose Function2. It passes the captured
 * TransferDetailsState, event callback and changed flags, plus the Composer received as its first
 * argument, to o7_2.d, then returns Unit. Every input except the Composer is fixed at
 * construction, and the second argument is never read.
 */
package uk.co.lorrolio.telriro.transferpresentation.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.o7_2;

import kotlin.Unit;

import transferdetails.TransferDetailsState;

public final class TransferDetailsContentLambda implements Function2 {
    // Selects which of the merged lambdas this instance stands for; both branches behave alike.
    public final int classId;
    public final TransferDetailsState data;
    public final Function1 onEvent;
    /**
     * Changed bitmask captured when the instance was created. Each invoke reuses it instead of
     * taking flags from its second argument.
     */
    public final int changed;

    public TransferDetailsContentLambda(TransferDetailsState data, Function1 onEvent, int changed, int classId) {
        this.classId = classId;
        this.data = data;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = null;
        int flags;
        TransferDetailsState state;
        Composer composer;
        Function1 event;
        switch (classId) {
            case 0 -> {
                // Bit 0x1 is ORed into the stored flags, and
                // RecomposeScopeImplKt.updateChangedFlags then adjusts them. For example, changed
                // 0 becomes 1 before it is adjusted.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                state = this.data;
                event = this.onEvent;
                // The first argument must be a Composer; anything else throws ClassCastException.
                composer = (Composer) obj;
                o7_2.d(state, event, composer, flags);
                result = Unit.INSTANCE;
            }
            default -> {
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                state = this.data;
                event = this.onEvent;
                composer = (Composer) obj;
                o7_2.d(state, event, composer, flags);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}

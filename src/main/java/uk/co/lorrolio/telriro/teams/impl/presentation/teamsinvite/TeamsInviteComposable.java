/*
 * Recomposes b7_2.b with a stored state LiveData, a network state, three callbacks and flags,
 * acting as the Function2 that Compose calls with a Composer and a change value. Both branches of
 * the kind switch make the same call.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import com.google.android.gms.internal.mlkit_vision_barcode.b7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class TeamsInviteComposable implements Function2 {
    public final LiveData state;
    public final Function0 onBack;
    public final Function1 onCollect;
    public final Function0 onAction;
    public final NetworkStateLiveData user;
    public final int flags;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The change value only has to be non-null; the stored flags are ORed with 1, so
                // flags 64 becomes 65 before c_2.X.
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                // The Function1 goes in fourth, between the two Function0 values, in the order
                // state, user, onBack, onCollect, onAction.
                b7_2.b(this.state, this.user, this.onBack, this.onCollect, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                b7_2.b(this.state, this.user, this.onBack, this.onCollect, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters map in order: the first Function0 to onBack, the Function1 to onCollect and the
     * second Function0 to onAction.
     */
    public TeamsInviteComposable(LiveData state, NetworkStateLiveData networkStateLiveData, Function0 noArgAction, Function1 oneArgAction, Function0 noArgAction2, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.user = networkStateLiveData;
        this.onBack = noArgAction;
        this.onCollect = oneArgAction;
        this.onAction = noArgAction2;
        this.flags = flags;
    }
}

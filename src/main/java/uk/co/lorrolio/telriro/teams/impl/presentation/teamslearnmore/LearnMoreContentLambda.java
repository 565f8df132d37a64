/*
 * Re-invokes a learn-more composable with the inputs it first got: the state LiveData, the network
 * state, the back callback and the change flags. The branch field picks the target: 0 and 1 call
 * d7_2.a, while 2 and any other value call e7_2.d, so each target has two branches doing the same
 * work. Each call passes the stored flags with bit 0 set through c_2.X, and the incoming changed
 * argument is never read.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class LearnMoreContentLambda implements Function2 {
    /**
     * Picks the target composable; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int branch;
    public final LiveData state;
    public final NetworkStateLiveData networkState;
    public final Function0 onBackClick;
    /**
     * Change flags kept from the original call and reused on every invocation instead of taking
     * new ones from the composer.
     */
    public final int flags;

    public LearnMoreContentLambda(LiveData state, NetworkStateLiveData networkState, Function0 onBackClick, int flags, int branch) {
        this.branch = branch;
        this.state = state;
        this.networkState = networkState;
        this.onBackClick = onBackClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        int branch = this.branch;
        Composer composer = (Composer) o;
        switch (branch) {
            case 0:
                {
                    // Bit 0 is forced on, so stored flags 6 become 7 before c_2.X, and odd flags
                    // such as 5 stay 5.
                    int update = androidx.compose.runtime.c_2.X(flags | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    Function0 onBackClick = this.onBackClick;
                    d7_2.a(state, networkState, onBackClick, composer, update);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int update = androidx.compose.runtime.c_2.X(flags | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    Function0 onBackClick = this.onBackClick;
                    d7_2.a(state, networkState, onBackClick, composer, update);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int update = androidx.compose.runtime.c_2.X(flags | 1);
                    e7_2.d(state, this.networkState, this.onBackClick, composer, update);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int update = androidx.compose.runtime.c_2.X(flags | 1);
                    e7_2.d(state, this.networkState, this.onBackClick, composer, update);
                    return Unit.INSTANCE;
                }
        }
    }
}

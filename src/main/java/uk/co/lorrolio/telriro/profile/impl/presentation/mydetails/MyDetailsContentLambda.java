/*
 * Recompose callback for the my details screen. It holds the view model, live data, back action
 * and original flags of one S6_2.d call and repeats that call when invoked. Both switch branches
 * are the same, so the variant value does not change the output.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import com.google.android.gms.internal.mlkit_vision_barcode.S6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class MyDetailsContentLambda implements Function2<Object, Object, Object> {
    /**
     * Compared only against 0; every other value uses default.
     */
    public final int variant;
    public final MyDetailsViewModel $state;
    public final NetworkStateLiveData $callbacks;
    public final Function0 $onAction;
    /**
     * The last argument from the first call, kept so each replay can rebuild its flags.
     */
    public final int $flags;

    public MyDetailsContentLambda(MyDetailsViewModel myDetailsViewModel, NetworkStateLiveData networkStateLiveData, Function0 noArgAction, int i, int variant) {
        this.variant = variant;
        this.$state = myDetailsViewModel;
        this.$callbacks = networkStateLiveData;
        this.$onAction = noArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer must be a Composer and the flags a Number, or the casts throw
        // ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Both variants recompose the same screen.
        switch (this.variant) {
            case 0: {
                // The value is computed from the captured $flags with bit 0 set, not from i. For
                // example, 64 becomes 65 before c_2.X.
                int i2 = c_2.X(this.$flags | 1);
                NetworkStateLiveData networkStateLiveData = this.$callbacks;
                Function0 noArgAction = this.$onAction;
                S6_2.d(this.$state, networkStateLiveData, noArgAction, composer, i2);
                return;
            }
            default: {
                int i2 = c_2.X(this.$flags | 1);
                NetworkStateLiveData networkStateLiveData = this.$callbacks;
                Function0 noArgAction = this.$onAction;
                S6_2.d(this.$state, networkStateLiveData, noArgAction, composer, i2);
                return;
            }
        }
    }
}

/*
 * Turns a call with a Composer into a call to k7_2.e, passing the captured network state,
 * Function0 callback and view model. The incoming second argument is not used; the flags come from
 * changedFlags with its lowest bit set, passed through c_2.X.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PreAuthCollectionScreenLambda
        implements Function2 {
    // Selects the lambda body; both bodies are the same.
    public final int variant;
    /**
     * Stored as given and or-ed with 1 on each call, so 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;
    public final NetworkStateLiveData state;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final PreAuthCollectionViewModel uiState;

    public PreAuthCollectionScreenLambda(NetworkStateLiveData state, kotlin.jvm.functions.Function0 onConfirm, PreAuthCollectionViewModel uiState, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onConfirm = onConfirm;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selected = this.variant;
        // Throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) object;
        switch (selected) {
            case 0:
                {
                    int flags = androidx.compose.runtime.c_2.X(changedFlags | 1);
                    k7_2.e(state, this.onConfirm, uiState, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(changedFlags | 1);
                    k7_2.e(state, this.onConfirm, uiState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

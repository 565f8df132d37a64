/*
 * Captures the arguments of one m7_2.c call so that Compose can re-run it with the same state
 * LiveData, network LiveData and three callbacks. Both kind branches do the same thing, so kind
 * has no effect on the result.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PreAuthConfirmationContentWrapper implements Function2 {
    public final int kind;
    public final LiveData viewModel;
    /**
     * Despite the name, this holds the network LiveData, which is passed second to m7_2.c;
     * viewModel holds the state LiveData.
     */
    public final NetworkStateLiveData state;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function0 onCancel;
    /**
     * Changed mask from the original call; invoke sets bit 0 before forwarding it.
     */
    public final int $changed;

    public PreAuthConfirmationContentWrapper(LiveData viewModel, NetworkStateLiveData state, Function0 onDone, Function0 onRetry, Function0 onCancel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is ignored. The stored fields go to m7_2.c with onDone third, onRetry
                // fourth and onCancel fifth.
                int updatedChanged = androidx.compose.runtime.c_2.X($changed | 1);
                LiveData viewModel = this.viewModel;
                NetworkStateLiveData state = this.state;
                Function0 onRetry = this.onRetry;
                Function0 onCancel = this.onCancel;
                m7_2.c(viewModel, state, onDone, onRetry, onCancel, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedChanged = androidx.compose.runtime.c_2.X($changed | 1);
                LiveData viewModel = this.viewModel;
                NetworkStateLiveData state = this.state;
                Function0 onRetry = this.onRetry;
                Function0 onCancel = this.onCancel;
                m7_2.c(viewModel, state, onDone, onRetry, onCancel, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

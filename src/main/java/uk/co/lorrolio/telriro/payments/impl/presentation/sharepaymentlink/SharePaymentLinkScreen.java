/*
 * Recomposition callback for the share payment link screen. It captures the state LiveData, the
 * network monitor, the navigate, back and share callbacks and a changed mask. When invoked, it
 * calls P6.e again with those same values and the current composer. Both variants run identical
 * bodies, so the variant only selects which private method does the call.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class SharePaymentLinkScreen implements Function2 {
    // Selects which of the shared composable bodies runs.
    public final int variant;
    public final int changed;
    public final MutableLiveData state;
    public final NetworkStateLiveData networkStateLiveData;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onShare;

    /**
     * The changed mask comes before the variant here, unlike the field order. Swapping the two
     * arguments would send the variant into the mask.
     */
    public SharePaymentLinkScreen(MutableLiveData u_2, NetworkStateLiveData networkStateLiveData, kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onShare, int i, int i2) {
        this.variant = i2;
        this.state = u_2;
        this.networkStateLiveData = networkStateLiveData;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onShare = onShare;
        this.changed = i;
    }

    private final Object recompose(Composer composer, int i) {
        // Bit 0 is set on the stored mask before updateChangedFlags normalises it. For example, a
        // stored 0 is passed on as the normalised form of 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MutableLiveData u_2 = this.state;
        NetworkStateLiveData networkStateLiveData = this.networkStateLiveData;
        kotlin.jvm.functions.Function1 navigateAction = this.onNavigate;
        kotlin.jvm.functions.Function0 backAction = this.onBack;
        // Argument order matches the call in SharePaymentLinkContent: state, network monitor,
        // navigate, back, share, composer, mask.
        P6.e(u_2, networkStateLiveData, navigateAction, backAction, this.onShare, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    private final Object recomposeByDefault(Composer composer, int i) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MutableLiveData u_2 = this.state;
        NetworkStateLiveData networkStateLiveData = this.networkStateLiveData;
        kotlin.jvm.functions.Function1 navigateAction = this.onNavigate;
        kotlin.jvm.functions.Function0 backAction = this.onBack;
        P6.e(u_2, networkStateLiveData, navigateAction, backAction, this.onShare, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to recompose. Every other value goes to recomposeByDefault.
        switch (this.variant) {
            case 0:
                return recompose((Composer) obj, ((Number) obj2).intValue());
            default:
                return recomposeByDefault((Composer) obj, ((Number) obj2).intValue());
        }
    }
}

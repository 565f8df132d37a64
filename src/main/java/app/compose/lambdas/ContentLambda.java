/*
 * Restarts one of four composables chosen by kind, all taking the same BusinessFundingOffersEntity
 * and Modifier pair. The constructor captures model, modifier, changed flags and kind. invoke
 * null-checks the runtime's Integer, derives new flags from the stored ones and calls the selected
 * composable with the Composer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.f6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.lending.state.BusinessFundingOffersEntity;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;

// Restart lambda: re-invokes the composable selected by kind with the updated changed flags.
public final class ContentLambda implements Function2 {
    /**
     * Values 0, 1 and 2 pick f6_2.a, g6_2.a and ClicksignSummary; every other value runs
     * ContentSurface.
     */
    public final int kind;
    public final BusinessFundingOffersEntity model;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * kind comes last here, unlike ContentDispatchLambda, where it sits between changedFlags and
     * the target.
     */
    public ContentLambda(BusinessFundingOffersEntity model, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        switch (kind) {
            case 0: {
                // Uses the same derivation as the other restart lambdas: bit 0 is forced on, so
                // stored flags 2 become 3 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                f6_2.a(model, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                g6_2.a(model, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PrequalifiedScreensKt.ClicksignSummary(model, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PrequalifiedScreensKt.ContentSurface(model, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Keeps the arguments for one of three composables so that a single p_2 implementation can call
 * again the one chosen by variant. The first constructor serves variants 0 and 1. The second fixes
 * variant 2 and puts the funding offers and a click action into the shared styleOrOffers and
 * callback slots. invoke casts its first argument to Composer, checks that the second is an
 * Integer, derives c_2.X(changedFlags | 1) and forwards the fields with the composer and that
 * mask.
 */
package app.bridge;

import W6.p_2;

import androidx.compose.material3.u0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.lending.state.BusinessFundingOffersEntity;

import com.google.android.gms.internal.mlkit_vision_barcode.L7_2;
import com.google.android.gms.internal.mlkit_vision_common.I2_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;

/**
 * Composable lambda shared by three call sites; {@code variant} selects which
 * composable is invoked.
 */
public final class SwitchingComposeLambda2 implements p_2 {

    /** Selects the composable to invoke. */
    public final int variant;

    /** Style for variants 0 and 1, funding offers for variant 2. */
    public final Object styleOrOffers;

    /**
     * primaryFlag always precedes secondaryFlag in the forwarded arguments: after the content in
     * variants 0 and 1, and right after the offers in variant 2.
     */
    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final Modifier modifier;

    /** Content composable for variants 0 and 1, click action for variant 2. */
    public final kotlin.c_2 callback;

    public final int changedFlags;

    /**
     * Pass 0 or 1 here. Other values reach the default branch, which casts styleOrOffers to
     * BusinessFundingOffersEntity and callback to W6.a.
     */
    public SwitchingComposeLambda2(final u0 style, final Modifier modifier, final p_2 content,
                        final boolean primaryFlag, final boolean secondaryFlag, final int changedFlags,
                        final int variant) {
        this.variant = variant;
        this.styleOrOffers = style;
        this.modifier = modifier;
        this.callback = content;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changedFlags = changedFlags;
    }

    public SwitchingComposeLambda2(final BusinessFundingOffersEntity offers, final boolean primaryFlag,
                        final boolean secondaryFlag, final Modifier modifier, final W6.a onClick,
                        final int changedFlags) {
        this.variant = 2;
        this.styleOrOffers = offers;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
        this.callback = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit x = Unit.INSTANCE;
        // Variants 0 and 1 forward identical arguments and differ only in calling I2_2.a or
        // L7_2.a.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                I2_2.a((u0) this.styleOrOffers, this.modifier, (p_2) this.callback, this.primaryFlag, this.secondaryFlag, composer, changed);
                return x;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                L7_2.a((u0) this.styleOrOffers, this.modifier, (p_2) this.callback, this.primaryFlag, this.secondaryFlag, composer2, changed);
                return x;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Here the modifier follows the two flags and comes before the click action,
                // unlike the order used in the 0 and 1 branches.
                FlexibleOffersScreenKt.FlexOffersSummary((BusinessFundingOffersEntity) this.styleOrOffers, this.primaryFlag, this.secondaryFlag, this.modifier, (W6.a) this.callback, composer3, changed);
                return x;
            }
        }
    }
}

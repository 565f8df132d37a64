/*
 * Stores four untyped objects, a float and the flags, then on invoke casts them to the parameter
 * types of one of two calls. Kind 0 calls DojoComponents.PagerWithShadows, and any other kind
 * calls P6.b. Because the fields are Object, a mismatch between the kind and what the constructor
 * received shows up only as a ClassCastException inside invoke.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposePagerLambda implements Function2 {
    /**
     * For kind 0, these four slots are cast in declaration order to b_2, Modifier, Indicator and
     * Indicator. For any other kind they are cast to SharePaymentLinkState2, Function0, Function1
     * and h0_2.
     */
    public final Object $btnSend;
    public final Object $pageCount;
    public final Object $pageData;
    public final Object $this_PartnerCarousel;
    public final float $value;
    public final int $$changed;
    public final int kind;

    public ComposePagerLambda(Object thisPartnerCarousel, Object pageCount, Object pageData, Object btnSend, float value, int changed, int kind) {
        this.kind = kind;
        this.$this_PartnerCarousel = thisPartnerCarousel;
        this.$pageCount = pageCount;
        this.$pageData = pageData;
        this.$btnSend = btnSend;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Both kinds handle the flags the same way: changed | 1, then updateChangedFlags.
                DojoComponents.PagerWithShadows((androidx.compose.foundation.pager.b_2) this.$this_PartnerCarousel, (androidx.compose.ui.Modifier) this.$pageCount, (Indicator) this.$pageData, (Indicator) this.$btnSend, this.$value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                P6.b((uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkState2) this.$this_PartnerCarousel, (Function0) this.$pageCount, (Function1) this.$pageData, (androidx.compose.foundation.h0_2) this.$btnSend, this.$value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

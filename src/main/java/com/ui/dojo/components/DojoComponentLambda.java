/*
 * Replays one of six composable calls chosen by classId, each taking a single content object and
 * the enabled flag. The constructor stores content, enabled, the changed mask and classId. invoke
 * casts content to the type the chosen target expects and passes it on with the same Composer.
 * Values 0 to 4 select fixed targets, and any other classId, including negatives, reaches the
 * default branch.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import cashback.BreakdownItem;
import kotlin.jvm.functions.Function2;
import model.HardwareCare;
import app.order.model.OrderSummary;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersReturnsScreensKt;

public final class DojoComponentLambda implements Function2 {
    public final int changed;
    public final boolean $enabled;
    /**
     * Holds a different type per classId: Modifier for 0, String for 1, OrderSummary for 2,
     * BreakdownItem for 3, TextStyle for 4 and HardwareCare otherwise. A mismatch between classId
     * and content throws ClassCastException inside invoke.
     */
    public final Object $content;
    public final int classId;

    public DojoComponentLambda(Object content, boolean enabled, int changed, int classId) {
        this.classId = classId;
        this.$content = content;
        this.$enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.classId;
        // Casting to Integer and then unboxing in each branch means a null or non-Integer second
        // argument fails before any target is called. The number itself is never used.
        Integer num = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                num.intValue();
                Modifier modifier = (Modifier) this.$content;
                // Every branch ORs 1 into the stored mask before updateChangedFlags, so the lowest
                // bit is set on each replayed call.
                DojoComponents.HorizontalDivider(modifier, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                num.intValue();
                String subtitle = (String) this.$content;
                PrequalifiedScreensKt.FundingLandingHeader(this.$enabled, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                OrderSummary order = (OrderSummary) this.$content;
                OrdersReturnsScreensKt.OrdersReturnsTab(order, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                num.intValue();
                BreakdownItem item = (BreakdownItem) this.$content;
                e7_2.a(item, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                num.intValue();
                androidx.compose.ui.text.TextStyle annotated = (androidx.compose.ui.text.TextStyle) this.$content;
                com.google.android.gms.internal.mlkit_vision_common.j_2.b(annotated, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                HardwareCare product = (HardwareCare) this.$content;
                com.google.android.gms.internal.mlkit_vision_common.n_2.d(product, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

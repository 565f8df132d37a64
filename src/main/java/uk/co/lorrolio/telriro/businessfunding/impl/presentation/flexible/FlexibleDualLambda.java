/*
 * Re-renders one of two option-row composables with the text, flag and callback captured at
 * construction. invoke takes the Composer from its first argument, recomputes the change mask from
 * the stored one and picks the row by kind.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FlexibleDualLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changed;

    public FlexibleDualLambda(String text, boolean flag, kotlin.jvm.functions.Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FlexibleScreenKt.FlexibleOptionRow(this.text, this.flag, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, not just 1, renders the row from the send-money screen file
            // with the same arguments.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyScreenKt.SendMoneyOptionRow(this.text, this.flag, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

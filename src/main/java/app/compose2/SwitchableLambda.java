/*
 * Captures a product item, a one-argument function and a composable lambda. When Compose invokes
 * it, it forwards all three with updated flags to U0_2.a if selector is 0, or to U0_2.b for any
 * other selector. Both branches share the same fields and flag computation; only the call target
 * differs.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.checkout.items.DorvoNexProductItem;

import com.google.android.gms.internal.mlkit_vision_barcode.U0_2;

import kotlin.Unit;

public final class SwitchableLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final DorvoNexProductItem state;
    public final Function1 content;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl block;
    public final int changed;

    /**
     * No argument is checked here; each is stored as given and forwarded on every invoke.
     */
    public SwitchableLambda(DorvoNexProductItem dorvoNexProductItem, Function1 oneArgAction, androidx.compose.runtime.internal.ComposableLambdaImpl block, int changed, int selector) {
        this.selector = selector;
        this.state = dorvoNexProductItem;
        this.content = oneArgAction;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        // A null Integer argument throws NullPointerException at getClass(); its value is
        // otherwise ignored.
        Integer changedValue = (Integer) changedArg;
        switch (selector) {
            case 0: {
                changedValue.getClass();
                // Bit 0 is set in the stored changed mask before updateChangedFlags, so the
                // replayed call is forced to run; for example, 2 becomes 3.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl block = this.block;
                U0_2.a(this.state, this.content, block, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl block = this.block;
                U0_2.b(this.state, this.content, block, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

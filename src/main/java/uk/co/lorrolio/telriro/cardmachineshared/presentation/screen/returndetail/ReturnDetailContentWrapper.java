/*
 * Restart lambda for ReturnDetailScreen. It stores the view model, three callbacks, a CommonBase,
 * a string and the caller's changed bits. On invoke it calls ReturnDetailScreen again with the
 * composer that Compose supplies. Both variant branches make the identical call, so the variant
 * has no effect on the output.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ReturnDetailContentWrapper implements Function2 {
    public final int variant;
    public final ReturnDetailViewModel viewModel;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final CommonBase commonBase;
    public final String text;
    /**
     * Holds the changed bits from the original call; they are reused on every restart, with the
     * force bit added.
     */
    public final int changed;

    /**
     * The seventh parameter becomes changed and the eighth becomes variant, so callers must pass
     * them in that order.
     */
    public ReturnDetailContentWrapper(ReturnDetailViewModel returnDetailViewModel, Function0 onAction, Function1 onFirstChange, Function1 onSecondChange, CommonBase commonBase, String str, int i, int i2) {
        this.variant = i2;
        this.viewModel = returnDetailViewModel;
        this.onAction = onAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.commonBase = commonBase;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(changed | 1) marks the restart as forced, so
                // ReturnDetailScreen recomposes instead of skipping on unchanged arguments.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonBase commonBase = this.commonBase;
                String str = this.text;
                ReturnDetailScreenKt.ReturnDetailScreen(this.viewModel, this.onAction, this.onFirstChange, this.onSecondChange, commonBase, str, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonBase commonBase2 = this.commonBase;
                String str2 = this.text;
                ReturnDetailScreenKt.ReturnDetailScreen(this.viewModel, this.onAction, this.onFirstChange, this.onSecondChange, commonBase2, str2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}

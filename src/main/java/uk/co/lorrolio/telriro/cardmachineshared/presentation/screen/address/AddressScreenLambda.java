/*
 * Calls AddressSelectionScreen again with every argument captured at construction, plus the
 * composer handed to invoke, so the screen can be run later with the same inputs. Both variants
 * run the same body, and the second invoke argument is never read.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

import app.tracking.FullTrackingSpec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class AddressScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ReturnDetailViewModel $viewModel1;
    public final CommonBase $resources;
    public final String $addressText;
    /**
     * The numbered suffixes do not follow argument order: the call passes $4, $2, $1, $3, $5,
     * which matches the constructor's parameter order, so a new argument must go into both places
     * at the same position.
     */
    public final Function1 $this_SimpleAddressScreen$4;
    public final Function0 $this_SimpleAddressScreen$2;
    public final FullTrackingSpec $this_SimpleAddressScreen$1;
    public final Function0 $this_SimpleAddressScreen$3;
    public final Function2 $this_SimpleAddressScreen$5;
    /**
     * Changed flags from the original call; invoke sets their low bit before passing them on.
     */
    public final int $$changed;
    /**
     * Passed to AddressSelectionScreen unchanged on every call.
     */
    public final int $$default;

    public AddressScreenLambda(ReturnDetailViewModel returnDetailViewModel, CommonBase commonBase, String str, Function1 oneArgAction, Function0 noArgAction, FullTrackingSpec fullTrackingSpec, Function0 noArgAction2, Function2 composeFunction2, int i2, int i6, int variant) {
        this.variant = variant;
        this.$viewModel1 = returnDetailViewModel;
        this.$resources = commonBase;
        this.$addressText = str;
        this.$this_SimpleAddressScreen$4 = oneArgAction;
        this.$this_SimpleAddressScreen$2 = noArgAction;
        this.$this_SimpleAddressScreen$1 = fullTrackingSpec;
        this.$this_SimpleAddressScreen$3 = noArgAction2;
        this.$this_SimpleAddressScreen$5 = composeFunction2;
        this.$$changed = i2;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // The first argument is cast to Composer without a check, so any other type
                    // throws ClassCastException.
                    Composer composer = (Composer) obj;
                    // updateChangedFlags receives $$changed with bit 0 set; for example 4 becomes
                    // 5, while 7 stays 7.
                    AddressSelectionScreenKt.AddressSelectionScreen(this.$viewModel1, this.$resources, this.$addressText, this.$this_SimpleAddressScreen$4, this.$this_SimpleAddressScreen$2, this.$this_SimpleAddressScreen$1, this.$this_SimpleAddressScreen$3, this.$this_SimpleAddressScreen$5, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    AddressSelectionScreenKt.AddressSelectionScreen(this.$viewModel1, this.$resources, this.$addressText, this.$this_SimpleAddressScreen$4, this.$this_SimpleAddressScreen$2, this.$this_SimpleAddressScreen$1, this.$this_SimpleAddressScreen$3, this.$this_SimpleAddressScreen$5, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}

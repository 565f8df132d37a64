/*
 * Composes the product selection screen for a fragment in two layers, chosen by variant. Any
 * variant other than 0 wraps a variant-0 instance in DojoThemeKt.DojoTheme. Variant 0 reads the
 * view model, network state, replacement flag and location id from the fragment and calls
 * ProductSelectionScreen with a remembered navigation callback. Both variants skip their body when
 * the composer reports it can.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.b_2;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ProductSelectionContent implements Function2 {
    /**
     * 0 draws the screen itself; any other value applies the theme around a new variant-0
     * instance.
     */
    public final int variant;

    public final ProductSelectionFragment fragment;

    public ProductSelectionContent(ProductSelectionFragment productSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = productSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl = (Composer) composer;
                    // When the low two bits equal 2 (e.g. 2, 6 or 10) and composerImpl.getSkipping() is
                    // true, this skips building the screen and returns Unit.
                    if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
                    // Network state comes from getNetworkState here, unlike the details and
                    // confirmation content, which use getNetworkCapabilitiesLiveData.
                    NetworkStateLiveData networkState = this.fragment.getNetworkState();
                    composerImpl.startReplaceableGroup(-1239919843);
                    ProductSelectionFragment productSelectionFragment = this.fragment;
                    boolean changed = composerImpl.changedInstance(productSelectionFragment);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is recreated only when the fragment check reports a change or
                    // the slot holds Composer.Companion.getEmpty(), so otherwise the screen receives the same instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ProductSelectionFragment$onCreateView$1$1$1$1$1(productSelectionFragment);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    // replacementFlowFlag must hold a non-null Boolean, which is unboxed here, and
                    // locationId must hold a String, or the call throws.
                    ProductSelectionKt.ProductSelectionScreen(viewModel, null, (Function1) remembered, networkState, ((Boolean) productSelectionFragment.replacementFlowFlag.getValue()).booleanValue(), (String) productSelectionFragment.locationId.getValue(), composer, 4096);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl = (Composer) composer;
                    // Same skip test as variant 0: for flags such as 6 (6 & 3 = 2) on a skipping
                    // composer, the theme is not applied again.
                    if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    } else {
                        // Each run of this branch creates a fresh variant-0 instance and passes it
                        // to b_2.c together with the composer.
                        DojoThemeKt.DojoTheme(false, b_2.c(1927063443, new ProductSelectionContent(this.fragment, 0), composer), composer, 48, 1);
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}

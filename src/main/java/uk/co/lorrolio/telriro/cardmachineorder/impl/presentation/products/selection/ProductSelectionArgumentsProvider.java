/*
 * Supplies one value for ProductSelectionFragment, chosen by variant: 0 builds a
 * SelectProductsScreen from the view model's tracking category, 1 reads a flag from the fragment's
 * arguments, and any other value reads a location id from them.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

import app.analytics.events.SelectProductsScreen;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ProductSelectionArgumentsProvider implements Function0 {

    public final int variant;

    public final ProductSelectionFragment fragment;

    public ProductSelectionArgumentsProvider(ProductSelectionFragment productSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = productSelectionFragment;
    }

    @Override
    public final Object invoke() {
        ProductSelectionFragment productSelectionFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return new SelectProductsScreen(productSelectionFragment.getViewModel().getTrackingCategory());
            case 1:
                BaseBundle arguments = productSelectionFragment.getArguments();
                // No arguments bundle yields false, and Bundle.getBoolean also gives false for a
                // missing key.
                if (arguments != null) {
                    return Boolean.valueOf(arguments.getBoolean("isReplacementFlow"));
                }
                return false;
            default:
                BaseBundle arguments2 = productSelectionFragment.getArguments();
                String string = null;
                if (arguments2 != null) {
                    string = arguments2.getString("locationId");
                }
                // A missing bundle, a missing key or a null value all become the empty string, so
                // callers never get null.
                return string == null ? "" : string;
        }
    }
}

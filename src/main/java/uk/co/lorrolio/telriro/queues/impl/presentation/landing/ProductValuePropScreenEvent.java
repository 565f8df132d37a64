/*
 * Declares the screen-view event for the productValueProp screen under the product sign-up
 * category, with one product property, shared as productValuePropScreen.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ProductValuePropScreenEvent extends ScreenEvent2 {
    /**
     * Created during class initialisation, so TrackingCategory is read once.
     */
    public static final ProductValuePropScreenEvent productValuePropScreen = new ProductValuePropScreenEvent(
            "productValueProp", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public ProductValuePropScreenEvent(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}

package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReviewPurchaseScreenEvent extends ScreenEvent2 {
    /**
     * Screen event named 'reviewPurchase', the string the review click events also pass, so
     * renaming one means renaming all three.
     */
    public static final ReviewPurchaseScreenEvent PURCHASE_SCREEN = new ReviewPurchaseScreenEvent("reviewPurchase", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), z0_2.q("product", "RMS"));

    public ReviewPurchaseScreenEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }
}

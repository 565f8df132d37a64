/*
 * Defines one shared screen-view analytics event for the FAQ details modal. All instances compare
 * equal and share one hash.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import java.util.Map;

import kotlin.Pair;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.collections.MapsKt;

public final class FaqDetailsScreenEvent extends ScreenEvent2 {
    public FaqDetailsScreenEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }

    /**
     * Screen name frequentQuestions with the sign-up category and two properties: product=RMS and
     * screenType=Modal.
     */
    public static final FaqDetailsScreenEvent FREQUENT_QUESTIONS = new FaqDetailsScreenEvent("frequentQuestions", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS"), new Pair("screenType", "Modal")));

    @Override
    public final boolean equals(Object other) {
        // Equality ignores the name, category and properties, so any FaqDetailsScreenEvent equals
        // any other.
        return this == other || (other instanceof FaqDetailsScreenEvent);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed so that it stays consistent with the type-only equals.
        return -176098297;
    }

    @Override
    public final String toString() {
        return "FaqDetailsScreen";
    }
}

/*
 * Defines the single application details route, whose fieldNames string comes from calling T6_2.c
 * with four argument names. Equality ignores that string.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import com.google.android.gms.internal.mlkit_vision_barcode.T6_2;

public final class ApplicationDetailsRoute extends QueuesRoute {
    public static final ApplicationDetailsRoute applicationDetails =
            new ApplicationDetailsRoute(T6_2.c("locationId", "status", "locationName", "productIds"));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every ApplicationDetailsRoute equals every other, and hashCode is a constant to match,
        // so fieldNames plays no part in equality or hashing.
        if (!(other instanceof ApplicationDetailsRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 126505830;
    }

    @Override
    public final String toString() {
        return "ApplicationDetails";
    }

    public ApplicationDetailsRoute(String fieldNames) {
        super(fieldNames);
    }
}

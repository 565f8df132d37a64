/*
 * Carries the single eligibility flag of an Apollo GraphQL query result as its Query.Data;
 * equality and hashing depend only on that flag.
 */
package adoption;

import com.apollographql.apollo3.api.Query;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class QueueBookingData implements Query.Data {
    public final boolean queueBookingEligibility;

    public QueueBookingData(boolean queueBookingEligibility) {
        this.queueBookingEligibility = queueBookingEligibility;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueBookingData)) {
            return false;
        }
        QueueBookingData other = (QueueBookingData) o;
        return queueBookingEligibility == other.queueBookingEligibility;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances have only two
        // possible hash values.
        return Boolean.hashCode(queueBookingEligibility);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("Data(queueBookingEligibility="), queueBookingEligibility, ")");
    }
}

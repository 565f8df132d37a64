/*
 * Holds the refundReasons list from an Apollo query as its Query.Data, with equality and hashing
 * taken from that list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class RefundReasonsData implements Query.Data {
    public final ArrayList refundReasons;

    public RefundReasonsData(ArrayList refundReasons) {
        this.refundReasons = refundReasons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RefundReasonsData)) {
            return false;
        }

        // The reasons must be equal and in the same order. A null list on this instance throws
        // NullPointerException.
        return this.refundReasons.equals(((RefundReasonsData) obj).refundReasons);
    }

    @Override
    public final int hashCode() {
        return this.refundReasons.hashCode();
    }

    @Override
    public final String toString() {
        // The label builder, the list and the closing parenthesis go to
        // CommonUtils.appendListAndString.
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(refundReasons="), this.refundReasons);
    }
}

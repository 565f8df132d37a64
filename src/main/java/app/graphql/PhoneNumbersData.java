/*
 * Holds the phoneNumbers list from an Apollo query as its Query.Data, with equality and hashing
 * taken from that list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class PhoneNumbersData implements Query.Data {
    public final ArrayList phoneNumbers;

    public PhoneNumbersData(ArrayList phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PhoneNumbersData)) {
            return false;
        }

        // The numbers must match in the same order. A null list on this instance throws
        // NullPointerException.
        return this.phoneNumbers.equals(((PhoneNumbersData) obj).phoneNumbers);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumbers.hashCode();
    }

    @Override
    public final String toString() {
        // The label builder, the list and the closing parenthesis are handed to
        // CommonUtils.appendListAndString.
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(phoneNumbers="), this.phoneNumbers);
    }
}

/*
 * Apollo query result holding the list of supported EPOS entries. Equality, hashing and printing
 * are all derived from that single list.
 */
package app.epos;

import app.dispatch2.CommonUtils;

import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class SupportedEposData implements Query.Data {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly. Lists are
     * compared element by element, so two results with equal lists in the same order are equal.
     */
    public final ArrayList supportedEpos;

    public SupportedEposData(ArrayList arrayList) {
        this.supportedEpos = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedEposData)) {
            return false;
        }
        SupportedEposData supportedEposData = (SupportedEposData) obj;
        if (!this.supportedEpos.equals(supportedEposData.supportedEpos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.supportedEpos.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(supportedEpos="), this.supportedEpos);
    }
}

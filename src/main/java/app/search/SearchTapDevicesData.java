/*
 * Wraps the searchTapDevices list as Apollo query data with value semantics. Equality and hash
 * code follow the list's contents, and toString renders it as Data(searchTapDevices=...).
 */
package app.search;

import app.dispatch2.CommonUtils;

import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class SearchTapDevicesData implements Query.Data {
    public final ArrayList searchTapDevices;
    public SearchTapDevicesData(ArrayList arrayList) {
        super();
        this.searchTapDevices = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchTapDevicesData)) {
            return false;
        }
        SearchTapDevicesData data = (SearchTapDevicesData)other;
        // The list must be non-null, because equals, hashCode and toString all dereference it. Two
        // instances holding equal lists in the same order compare equal.
        if (!this.searchTapDevices.equals(data.searchTapDevices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchTapDevices.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Data(searchTapDevices=");
        return CommonUtils.appendListAndString(")", builder, this.searchTapDevices);
    }
}

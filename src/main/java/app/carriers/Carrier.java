/*
 * Holds one carrier's id, name, description, logo URL, return cost and supported collection modes
 * in final fields, with equality, hashing and a readable string form over all six.
 */
package app.carriers;

import app.dispatch2.CommonUtils;

import java.util.ArrayList;

public final class Carrier {
    public final String carrierName;
    public final String description;
    public final String id;
    public final String logoUrl;
    public final double returnCost;
    public final ArrayList supportedCollectionModes;

    /**
     * The return cost comes first, and the list is kept by reference, so later changes to it
     * affect equals and hashCode.
     */
    public Carrier(double d, String id, String carrierName, String description, String logoUrl, ArrayList arrayList) {
        this.id = id;
        this.carrierName = carrierName;
        this.description = description;
        this.logoUrl = logoUrl;
        this.returnCost = d;
        this.supportedCollectionModes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Carrier)) {
            return false;
        }
        Carrier carrier = (Carrier) obj;
        // Double.compare makes two NaN costs equal and keeps 0.0 and -0.0 apart; fields of this
        // are dereferenced, so they must be non-null.
        return this.id.equals(carrier.id) && this.carrierName.equals(carrier.carrierName) && this.description.equals(carrier.description) && this.logoUrl.equals(carrier.logoUrl) && Double.compare(this.returnCost, carrier.returnCost) == 0 && this.supportedCollectionModes.equals(carrier.supportedCollectionModes);
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, folds in carrierName, description, logoUrl and
        // returnCost with 31 passed at each step, and adds the list's hash, covering the same
        // fields as equals.
        return this.supportedCollectionModes.hashCode() + androidx.compose.runtime.j_2.a(this.returnCost, androidx.compose.animation.c_2.h(this.logoUrl, androidx.compose.animation.c_2.h(this.description, androidx.compose.animation.c_2.h(this.carrierName, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Carrier(id=");
        sb.append(this.id);
        sb.append(", carrierName=");
        sb.append(this.carrierName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", returnCost=");
        sb.append(this.returnCost);
        sb.append(", supportedCollectionModes=");
        return CommonUtils.appendListAndString(")", sb, this.supportedCollectionModes);
    }
}

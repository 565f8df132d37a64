/*
 * Immutable return-carrier record: equals compares all six fields, hashCode folds the same six
 * fields in the same order, and toString prints them in that order.
 */
package app.returns.model;

import app.dispatch2.CommonUtils;

import androidx.compose.animation.c_2;
import androidx.compose.runtime.j_2;

import java.util.ArrayList;

public final class CarrierEntity
{
    public final String carrierName;
    public final String description;
    public final String id;
    public final String logoUrl;
    public final double returnCost;
    public final ArrayList supportedReturnModes;

    /**
     * Takes returnCost first, ahead of the strings, which differs from the field order used by the
     * other methods; arguments are positional, so callers must follow this order.
     */
    public CarrierEntity(final double returnCost, final String id, final String carrierName, final String description, final String logoUrl, final ArrayList supportedReturnModes) {
        this.id = id;
        this.carrierName = carrierName;
        this.description = description;
        this.returnCost = returnCost;
        this.logoUrl = logoUrl;
        this.supportedReturnModes = supportedReturnModes;
    }

    @Override
    public final boolean equals(final Object o) {
        // Uses Double.compare for returnCost, so two NaN costs count as equal while 0.0 and -0.0
        // do not; the strings and the list are compared with equals, which throws
        // NullPointerException if this entity's own value is null.
        return this == o || (o instanceof CarrierEntity && this.id.equals(((CarrierEntity)o).id) && this.carrierName.equals(((CarrierEntity)o).carrierName) && this.description.equals(((CarrierEntity)o).description) && Double.compare(this.returnCost, ((CarrierEntity)o).returnCost) == 0 && this.logoUrl.equals(((CarrierEntity)o).logoUrl) && this.supportedReturnModes.equals(((CarrierEntity)o).supportedReturnModes));
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, passes the running result and the multiplier 31
        // through a helper call for each later field, and adds the mode list's hash last with no
        // further multiply.
        int result = this.id.hashCode() * 31;
        result = c_2.h(this.carrierName, result, 31);
        result = c_2.h(this.description, result, 31);
        result = j_2.a(this.returnCost, result, 31);
        result = c_2.h(this.logoUrl, result, 31);
        return this.supportedReturnModes.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CarrierEntity(id=");
        sb.append(this.id);
        sb.append(", carrierName=");
        sb.append(this.carrierName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", returnCost=");
        sb.append(this.returnCost);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", supportedReturnModes=");
        // The closing parenthesis, the builder and the mode list are all handed to
        // CommonUtils.appendListAndString, which produces the final text.
        return CommonUtils.appendListAndString(")", sb, this.supportedReturnModes);
    }
}

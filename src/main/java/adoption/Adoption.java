/*
 * Holds one adoption's id, status and list of locations in final fields, and gives them
 * field-by-field equality, hashing and a readable text form.
 */
package adoption;

import app.dispatch2.CommonUtils;
import java.util.ArrayList;

public final class Adoption {
    public final String adoptionId;
    public final String status;
    public final ArrayList locations;

    public Adoption(String adoptionId, String status, ArrayList locations) {
        this.adoptionId = adoptionId;
        this.status = status;
        this.locations = locations;
    }

    /**
     * Equal only to another Adoption whose id, status and locations all match in that order; a
     * null field on this side throws NullPointerException instead of returning false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Adoption)) {
            return false;
        }
        Adoption other = (Adoption) o;
        String otherAdoptionId = other.adoptionId;
        if (!adoptionId.equals(otherAdoptionId)) {
            return false;
        }
        if (!status.equals(other.status)) {
            return false;
        }
        if (!locations.equals(other.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fields with multiplier 31: the id hash times 31 goes with status into the c_2.h
        // helper, and the locations hash is added to its result.
        int i = adoptionId.hashCode() * 31;
        int h = androidx.compose.animation.c_2.h(status, i, 31);
        return locations.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Starts Adoption(adoptionId=..., status=..., locations= and hands the list and the
        // closing ")" to CommonUtils to finish the string.
        return CommonUtils.appendListAndString(")",
                new StringBuilder("Adoption(adoptionId=").append(adoptionId).append(", status=").append(status)
                .append(", locations="),
                locations);
    }
}

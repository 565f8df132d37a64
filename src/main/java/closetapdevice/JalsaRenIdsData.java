/*
 * Holds the terminal, location and customer ids of a closed tap device as an immutable value that
 * the constructor sets once. Two instances are equal only when all three ids match, and hashCode
 * mixes the same three ids, so equal instances hash alike and can serve as map keys or set
 * members.
 */
package closetapdevice;

import java.util.Objects;

/**
 * The ids of a tap device that the server has closed (the JalsaRenClosed fragment).
 */
public final class JalsaRenIdsData {
    private final String terminalId;
    private final String locationId;
    private final String customerId;

    public JalsaRenIdsData(String terminalId, String locationId, String customerId) {
        this.terminalId = terminalId;
        this.locationId = locationId;
        this.customerId = customerId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getCustomerId() {
        return customerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalsaRenIdsData)) {
            return false;
        }
        JalsaRenIdsData other = (JalsaRenIdsData) obj;
        // Each id of this object is dereferenced, so they must be non-null; a null id on the other
        // object just compares unequal.
        return terminalId.equals(other.terminalId) && locationId.equals(other.locationId) && customerId.equals(other.customerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(terminalId, locationId, customerId);
    }

    @Override
    public String toString() {
        return "JalsaRenIdsData(terminalId=" + terminalId + ", locationId=" + locationId + ", customerId=" + customerId + ")";
    }
}

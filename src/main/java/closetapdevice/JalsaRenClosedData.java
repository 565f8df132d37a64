/*
 * Holds one close-device result and compares all three fields. Two results with the same typename
 * but different fragment contents are therefore unequal, and a result with ids never equals one
 * with an error.
 */
package closetapdevice;

import java.util.Objects;

/**
 * The closeJalsaRen result. The typename tells which fragment was read: the ids when the device
 * was closed, the error message when closing failed; the other stays null.
 */
public final class JalsaRenClosedData {
    private final String typename;
    private final JalsaRenIdsData jalsaRenIds;
    private final ErrorMessageData errorMessage;

    public JalsaRenClosedData(String typename, JalsaRenIdsData jalsaRenIds, ErrorMessageData errorMessage) {
        this.typename = typename;
        this.jalsaRenIds = jalsaRenIds;
        this.errorMessage = errorMessage;
    }

    public String getTypename() {
        return typename;
    }

    public JalsaRenIdsData getJalsaRenIds() {
        return jalsaRenIds;
    }

    public ErrorMessageData getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalsaRenClosedData)) {
            return false;
        }
        JalsaRenClosedData other = (JalsaRenClosedData) obj;
        // The typename is compared with equals, so it must be non-null. Objects.equals lets either
        // fragment be null, as the unread one is; two nulls count as equal.
        return typename.equals(other.typename) && Objects.equals(jalsaRenIds, other.jalsaRenIds) && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null fragment, so hashing works for either kind of result, and
        // it agrees with equals because both use the same three fields.
        return Objects.hash(typename, jalsaRenIds, errorMessage);
    }

    @Override
    public String toString() {
        return "JalsaRenClosedData(typename=" + typename + ", jalsaRenIds=" + jalsaRenIds + ", errorMessage=" + errorMessage + ")";
    }
}

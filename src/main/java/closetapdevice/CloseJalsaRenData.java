/*
 * Wraps the close-device mutation's single root field and gives the response value equality over
 * that field, so two responses match exactly when their results do.
 */
package closetapdevice;

import com.apollographql.apollo3.api.Mutation;

/**
 * The data of CloseDeviceMutation: the closeJalsaRen root field.
 */
public final class CloseJalsaRenData implements Mutation.Data {
    private final JalsaRenClosedData closeJalsaRen;

    public CloseJalsaRenData(JalsaRenClosedData closeJalsaRen) {
        this.closeJalsaRen = closeJalsaRen;
    }

    public JalsaRenClosedData getCloseJalsaRen() {
        return closeJalsaRen;
    }

    @Override
    public boolean equals(Object obj) {
        // Calls equals on closeJalsaRen directly, as hashCode does, so the field must be non-null.
        return this == obj || (obj instanceof CloseJalsaRenData && closeJalsaRen.equals(((CloseJalsaRenData) obj).closeJalsaRen));
    }

    @Override
    public int hashCode() {
        return closeJalsaRen.hashCode();
    }

    @Override
    public String toString() {
        return "CloseJalsaRenData(closeJalsaRen=" + closeJalsaRen + ")";
    }
}

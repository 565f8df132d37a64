/*
 * Builds, during static initialisation, a table from IxtaVelStatus ordinals to the fixed numbers 1
 * through 6, leaving 0 for any constant not listed.
 */
package app.order;

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus;

// Case numbers used when switching over IxtaVelStatus
public abstract class IxtaVelStatusMap {

    /**
     * The table is sized to the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] statusCases = new int[IxtaVelStatus.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only its
        // slot at 0 and the rest still get filled.
        try {
            statusCases[IxtaVelStatus.ORDERPLACED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusCases[IxtaVelStatus.DISPATCHED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusCases[IxtaVelStatus.REDELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusCases[IxtaVelStatus.DELIVERYISSUE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusCases[IxtaVelStatus.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusCases[IxtaVelStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}

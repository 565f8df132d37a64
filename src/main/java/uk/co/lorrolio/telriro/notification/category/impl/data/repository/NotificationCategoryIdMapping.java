/*
 * Builds the ordinal lookup table a Java switch on NotificationCategoryIds uses. Each table slot
 * is indexed by an enum constant's ordinal and holds that constant's case number.
 */
package uk.co.lorrolio.telriro.notification.category.impl.data.repository;

import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds;

public abstract class NotificationCategoryIdMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$notification$category$impl$domain$entity$NotificationCategoryIds;
    static {
        // The array is sized to the enum's current constant count, and slots for constants without
        // a case stay 0, which a switch treats as no match.
        int[] iArr = new int[NotificationCategoryIds.values().length];
        try {
            // Each store sits in its own try so that, if the constant is missing at run time,
            // NoSuchFieldError is caught and the remaining entries are still filled. TRANSFER maps
            // to 1 and PAYMENT_LINKS to 2.
            iArr[NotificationCategoryIds.TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NotificationCategoryIds.PAYMENT_LINKS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$uk$co$lorrolio$telriro$notification$category$impl$domain$entity$NotificationCategoryIds = iArr;
    }
}

/*
 * Sealed base for nine menu entries, each supplying its own label through label(). A static list
 * holds one new instance of every permitted subtype in a fixed order.
 */
package app.catalog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract sealed class PaymentMenuItem permits DorvoNexItem, ECommerceItem, PaymentLinkItem,
        VirtualTerminalItem, TapToPayItem, DojoPocketItem, DorvoNexAllItem, DojoBookingsItem, CyteVioItem {

    public static final ListCompanion Companion = new ListCompanion();
    /**
     * Built once when the class loads. Callers that iterate all see the entries in exactly this
     * order.
     */
    public static final List<PaymentMenuItem> all = CollectionsKt.listOf(new PaymentMenuItem[]{
        new DorvoNexItem(), new ECommerceItem(), new PaymentLinkItem(),
        new VirtualTerminalItem(), new TapToPayItem(), new DojoPocketItem(),
        new DorvoNexAllItem(), new DojoBookingsItem(), new CyteVioItem(),
    });

    public abstract String label();

    /** The label as Kotlin's label property. */
    public final String getLabel() {
        return label();
    }
}

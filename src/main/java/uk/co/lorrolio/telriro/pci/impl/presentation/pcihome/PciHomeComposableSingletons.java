package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

/**
 * The single composable lambda for PciHomeListItem, built once at class load and shared.
 */
public abstract class PciHomeComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;
    /** The same lambda as the item the PCI home list adds above its documents. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl articlesHeader;

    static {
        PciHomeListItem pciHomeListItem = PciHomeListItem.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1532648153, false, pciHomeListItem);
        articlesHeader = composableLambda;
    }
}

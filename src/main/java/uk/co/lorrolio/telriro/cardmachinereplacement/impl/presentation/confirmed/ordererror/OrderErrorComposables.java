package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror;

public abstract class OrderErrorComposables {
    /**
     * firstContent wraps the shared kind-0 icon and secondContent the kind-1 icon, so both reuse
     * one instance each.
     */
    public static final androidx.compose.runtime.internal.a firstContent = new androidx.compose.runtime.internal.a(-1983435544, OrderErrorIcon.resourceIcon, false);
    public static final androidx.compose.runtime.internal.a secondContent = new androidx.compose.runtime.internal.a(-126629039, OrderErrorIcon.errorIcon, false);
}

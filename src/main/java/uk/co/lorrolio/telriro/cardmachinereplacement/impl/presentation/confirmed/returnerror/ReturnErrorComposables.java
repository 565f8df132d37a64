package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror;

public abstract class ReturnErrorComposables {
    /**
     * firstContent wraps the shared kind-0 icon, which here is ic_error, and secondContent the
     * kind-1 icon.
     */
    public static final androidx.compose.runtime.internal.a firstContent = new androidx.compose.runtime.internal.a(753997536, ReturnErrorIcon.resourceIcon, false);
    public static final androidx.compose.runtime.internal.a secondContent = new androidx.compose.runtime.internal.a(-1561346295, ReturnErrorIcon.errorIcon, false);
}

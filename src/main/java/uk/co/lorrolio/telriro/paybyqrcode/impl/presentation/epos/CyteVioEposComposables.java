package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos;

/**
 * Two shared composable lambdas, one for the message item and one for the spacer, built once per
 * process.
 */
public abstract class CyteVioEposComposables {
    public static final androidx.compose.runtime.internal.a firstComposable = new androidx.compose.runtime.internal.a(34630704, EposListItemContent.messageItem, false);

    public static final androidx.compose.runtime.internal.a secondComposable = new androidx.compose.runtime.internal.a(-1881799212, EposListItemContent.spacerItem, false);
}

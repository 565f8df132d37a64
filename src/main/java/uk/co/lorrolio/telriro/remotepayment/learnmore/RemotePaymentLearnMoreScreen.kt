package uk.co.lorrolio.telriro.remotepayment.learnmore

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.W6_2
import com.ui.dojo.theme.DojoTheme

/**
 * The remote payments learn more screen in the app theme: back runs [onNavigateBack], the contact
 * support button runs [onContactSupport].
 */
@Composable
fun RemotePaymentLearnMoreContent(onNavigateBack: () -> Unit, onContactSupport: () -> Unit) {
    DojoTheme {
        W6_2.b(onNavigateBack, onContactSupport)
    }
}

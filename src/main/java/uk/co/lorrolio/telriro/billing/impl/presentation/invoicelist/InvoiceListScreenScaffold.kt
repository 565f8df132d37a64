package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The screen scaffold in the form the invoice list calls it: [isConnected] is the network state
 * the scaffold's connection banner reads, [snackbarMessage] the error it shows once.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    isConnected: CommonBase?,
    snackbarMessage: Throwable?,
    content: @Composable () -> Unit,
) = a(topBar = topBar, isLoading = isLoading, commonBase = isConnected, error = snackbarMessage, content = { content() })

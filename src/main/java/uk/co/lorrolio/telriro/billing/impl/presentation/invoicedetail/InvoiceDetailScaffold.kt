package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The screen scaffold in the form the invoice detail calls it: [networkState] is the network state
 * the scaffold's connection banner reads, [error] the error it shows once.
 */
@Composable
internal fun x6_2.a(
    toolbar: ComponentCallback?,
    isLoading: Boolean,
    error: Throwable?,
    networkState: CommonBase?,
    paddingValues: @Composable (PaddingValues) -> Unit,
) = a(topBar = toolbar, isLoading = isLoading, commonBase = networkState, error = error, content = paddingValues)

/** The value the first time it is read; null afterwards. */
internal fun <T> OnceValue<T>.read(): T? = getContentIfNotHandled()

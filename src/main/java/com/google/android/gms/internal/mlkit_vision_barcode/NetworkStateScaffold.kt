package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The app's screen scaffold ([x6_2.a]) in the form the transfer reference list calls it by: the
 * network state shows the offline banner, and [content] fills the body.
 */
@Composable
fun a(
    topBar: ComponentCallback,
    isLoading: Boolean,
    networkState: CommonBase?,
    error: Throwable?,
    content: @Composable () -> Unit,
) {
    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        commonBase = networkState,
        error = error,
    ) {
        content()
    }
}

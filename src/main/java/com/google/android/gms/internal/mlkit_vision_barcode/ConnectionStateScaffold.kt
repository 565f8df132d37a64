package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The app's screen scaffold ([x6_2.a]) in the named form the teams screens write: [topBarParams]
 * is the top bar, [connectionState] the network state (offline banner) and [error] is shown once;
 * [content] fills the body.
 */
@Composable
fun a(
    modifier: Modifier,
    topBarParams: ComponentCallback?,
    isLoading: Boolean,
    connectionState: CommonBase?,
    error: Throwable?,
    content: @Composable () -> Unit,
) {
    x6_2.a(
        modifier = modifier,
        topBar = topBarParams,
        isLoading = isLoading,
        commonBase = connectionState,
        error = error,
    ) {
        content()
    }
}

package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/** The Dojo base scaffold under the names the queues result screen uses: a loading state over [scaffoldContent]. */
@Composable
fun BaseScaffold(isLoading: Boolean, scaffoldContent: @Composable (PaddingValues) -> Unit) =
    com.ui.dojo.components.BaseScaffold(isLoading = isLoading, content = scaffoldContent)

/**
 * The scaffold in the named form the transfer reference edit screen writes: [networkState] is the
 * network state, and [content] gets the bottom padding the scaffold leaves.
 */
@Composable
fun BaseScaffold(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    bottomButton: BottomButton?,
    networkState: CommonBase?,
    error: Throwable?,
    content: @Composable (Dp) -> Unit,
) = x6_2.a(
    topBar = topBar,
    isLoading = isLoading,
    bottomButton = bottomButton,
    commonBase = networkState,
    error = error,
    content = { padding -> content(padding.calculateBottomPadding()) },
)

package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The app's screen scaffold ([x6_2.a]) in the named form the remove-member screen writes: [title]
 * is the top bar, [isNetworkAvailable] the network state (offline banner) and [error] is shown
 * once; [content] fills the body.
 */
@Composable
internal fun x6_2.a(
    title: ComponentCallback?,
    content: @Composable (PaddingValues) -> Unit,
    modifier: Modifier,
    isLoading: Boolean,
    isNetworkAvailable: CommonBase?,
    error: Throwable?,
) {
    a(
        modifier = modifier,
        topBar = title,
        isLoading = isLoading,
        commonBase = isNetworkAvailable,
        error = error,
        content = content,
    )
}

/*
 * Holds one ReturnStatusBannerItemEntity so that a lazy list item can render it. Item runs in
 * LazyItemScope and passes the held state to i6_2.g.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import app.dorvonex.model.ReturnStatusBannerItemEntity

internal class DorvoNexItemLambda(private val uiState: ReturnStatusBannerItemEntity) {

    @Composable
    fun LazyItemScope.Item() {
        i6_2.g(uiState)
    }
}

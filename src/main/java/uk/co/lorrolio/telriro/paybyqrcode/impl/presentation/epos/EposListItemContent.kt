/*
 * Two fixed rows for a lazy list alongside EPOS entries: an explainer message read from a string
 * resource, and a 100 dp vertical spacer. Each is a singleton called like a composable function
 * and takes the item scope of its lazy list.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

internal sealed class EposListItemContent {
    data object MessageItem : EposListItemContent() {
        @Composable
        operator fun invoke(scope: LazyItemScope) {
            uk.co.lorrolio.telriro.presentation.showExplainerMessage(
                message = stringResource(R.string.pay_by_qr_pay_epos_list_message),
            )
        }
    }
    data object SpacerItem : EposListItemContent() {
        @Composable
        operator fun invoke(scope: LazyItemScope) {
            com.ui.dojo.components.DojoComponents.HeightSpacer(100.dp)
        }
    }
}

package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The end of a tap device detail row: the status row shows its status icon, the other rows
 * nothing.
 */
@Composable
fun JalsaRenDetailItemTrailingContent(item: JalsaRenDetailUiModel) {
    if (item is UiStatusItem) {
        Icon(painter = painterResource(item.icon), contentDescription = null, tint = Color.Unspecified)
    }
}

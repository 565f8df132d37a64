/*
 * Draws one of two fixed header pieces, chosen by the integer kind that each instance holds. One
 * is a full-width semibold headline title with 24dp vertical padding at high-emphasis alpha. The
 * other is a search icon tinted at 60% of OnSurfaceHigh. The companion object holds a ready
 * instance for each.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors
import typography.emphasized as semibold
import uk.co.lorrolio.telriro.R

class PermissionHeaderContent (val kind: Int) {

    // kind 0: list title item, otherwise: search icon of the input field
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0, not just 1, selects the icon, whose null contentDescription makes
        // accessibility services treat it as decorative.
        when(kind) {
            0 -> Text(
                text = stringResource(id = R.string.funding_open_banking_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                color = LocalContentColor.current.copy(
                    alpha = DojoComponents.getHighEmphasisAlpha(),
                ),
                style = MaterialTheme.typography.headlineSmall.semibold(),
            )
            else -> Icon(
                painter = painterResource(id = R.drawable.ic_search),
                modifier = Modifier
                    .padding(start = 8.dp),
                tint = LocalDojoColors.current.OnSurfaceHigh.copy(alpha = 0.6f),
                contentDescription = null,
            )
        }
    }

    companion object {
        @JvmField val titleItem = PermissionHeaderContent(0)
        @JvmField val searchFieldItem = PermissionHeaderContent(1)
    }

}

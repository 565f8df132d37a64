/*
 * Draws the row for the machine being returned, shown above the reasons: its 64 dp picture at the
 * start, with the title and, under it, the subtitle as the list item's description.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoListItem

/** The machine being returned, above the reasons: its picture, [title] and [subtitle]. */
@Composable
fun ReturnReasonHeader(@DrawableRes icon: Int, title: String, subtitle: String) {
    // The picture's null content description marks it as decorative for accessibility services, so
    // the row is described by its title and subtitle alone.
    DojoListItem(
        title = title,
        description = subtitle,
        leadingContent = {
            Image(
                modifier = Modifier.size(64.dp),
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        },
    )
}

/*
 * Renders one prequalified item, choosing its layout from the integer kind and reading the untyped
 * data according to that kind. The caller must pair the two: kind 0 needs a
 * CustomerTestimonyEntity, and any other kind needs a one-argument callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.headlineTextColor
import com.ui.dojo.components.titleTextColor
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity

/**
 * Content for Business Funding: kind 0 draws a customer testimony inside a card,
 * any other kind draws the YouLend logo and the share permission section.
 */
internal class PrequalifiedItemContent(
    private val data: Any,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(
        itemScope: Any,
    ) {
        // Only 0 selects the testimony layout; every other value, including negatives, takes the
        // share permission branch.
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when data is not a CustomerTestimonyEntity,
                // so kind 0 depends on the caller passing that type.
                val customerTestimony = data as CustomerTestimonyEntity
                Column {
                    // The heading fills the testimony string with industry first and then
                    // location, and its title colour is composited over the current content
                    // colour.
                    Text(
                        text = stringResource(R.string.funding_landing_testimony_title,
                             customerTestimony.industry, customerTestimony.location),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleSmall,
                        color = LocalContentColor.current.let { titleTextColor().compositeOver(it) },
                    )
                    Text(
                        text = customerTestimony.quote,
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            else -> {
                // The logo spans the full width and is centred inside it, with 32dp of space
                // above.
                Image(
                    painter = painterResource(R.drawable.dojo_youlend_logo),
                    contentDescription = "YouLend Logo",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    alignment = Alignment.Center,
                )
                // This spacer puts 24dp between the logo and the permission title, and the one
                // below puts 8dp before the options.
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(R.string.funding_share_permission_title),
                    style = MaterialTheme.typography.headlineSmall.emphasized(),
                    lineHeight = 28.sp,
                    color = LocalContentColor.current.let { headlineTextColor().compositeOver(it) },
                )
                VerticalSpacer(8.dp)
                // Generic types are erased, so this cast only checks that data is a one-argument
                // function and not what type that function accepts.
                @Suppress("UNCHECKED_CAST")
                val onSharePermissionChange = data as (Any?) -> Unit
                // Each selection made in SharePermissionOptions is passed unchanged to the
                // callback supplied as data.
                SharePermissionOptions({ onSharePermissionChange(it) })
            }
        }
    }
}

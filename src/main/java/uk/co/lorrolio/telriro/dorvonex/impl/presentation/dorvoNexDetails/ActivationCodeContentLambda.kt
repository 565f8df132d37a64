/*
 * Renders the activation-code section of the details screen as Compose content, and switchId,
 * fixed at construction, chooses the layout. With 0 it draws dimmed body text above a clickable
 * action line in a column padded on three sides. With any other value it passes the same
 * onActionClick to i6_2.a. Content reads composition locals, so it only works when called from
 * inside a composition.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R

internal class ActivationCodeContentLambda(
    private val onActionClick: () -> Unit,
    private val switchId: Int,
) {

    @Composable
    fun Content() {
        // The branch depends only on the constructor value, so one instance renders the same
        // branch on every recomposition; 1 and -1 both fall to else.
        when (switchId) {
            0 -> {
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                ) {
                    // The body is dimmed by copying the surrounding content colour at
                    // ContentAlpha.medium, so it follows whatever colour the enclosing surface
                    // provides.
                    Text(
                        text = g5_2.h(R.string.card_machines_card_machine_details_activation_code_body),
                        color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    DojoComponents.HeightSpacer(18.dp)
                    Text(
                        text = g5_2.h(R.string.card_machines_card_machine_details_activation_code_action),
                        modifier = Modifier.clickable { onActionClick() },
                        color = m_2.j(LocalDojoColors.current),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The column's padding leaves out the bottom edge, so this 14dp spacer is the
                    // only gap below the action text.
                    DojoComponents.HeightSpacer(14.dp)
                }
            }

            else -> {
                i6_2.a(onActionClick)
            }
        }
    }
}

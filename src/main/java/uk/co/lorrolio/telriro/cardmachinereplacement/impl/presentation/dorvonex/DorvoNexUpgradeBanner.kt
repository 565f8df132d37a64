package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ui.dojo.components.TextButton
import uk.co.lorrolio.telriro.R

/**
 * The replacement confirmation's notice that the new card machine is another model: its action
 * ([onClick]) shows the new model's details.
 */
@Composable
internal fun DorvoNexScreenContent(onClick: () -> Unit) =
    TextButton(text = stringResource(R.string.card_machines_order_product_view_more_action), onClick = onClick)

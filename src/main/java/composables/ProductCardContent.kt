package composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.items.DorvoNexProductItem
import com.ui.dojo.components.FilledButton
import uk.co.lorrolio.telriro.R

/**
 * The action slot of a product card (R8 merged the card slots into one class, picked by [kind]):
 * while the product is in the order (selected, as adding it marks it), its quantity between a decrease and an
 * increase button ([onCount] gets the product and whether the quantity goes up); otherwise the
 * add button ([onAddToOrder]).
 */
class ProductCardContent(
    private val product: DorvoNexProductItem,
    private val kind: Int,
    private val onCount: Function2<*, *, *>,
    private val onAddToOrder: Function1<*, *>,
) : @Composable () -> Unit {

    // Drawn in the card's remembered content slot, which holds the same compose lambda across drawings with this
    // action slot for the product as it now is: a restart group of its own would take that slot as unchanged and skip.
    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable
    override fun invoke() {
        val count = onCount as (DorvoNexProductItem, Boolean) -> Unit
        val add = onAddToOrder as (DorvoNexProductItem) -> Unit
        if (product.isSelected && product.quantity > 0) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { count(product, false) }, modifier = Modifier.testTag("product_decrease_${product.id}")) {
                    Text(text = "-", style = MaterialTheme.typography.titleMedium)
                }
                Text(
                    text = product.quantity.toString(),
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp).testTag("product_quantity_${product.id}"),
                    style = MaterialTheme.typography.titleMedium,
                )
                OutlinedButton(onClick = { count(product, true) }, modifier = Modifier.testTag("product_increase_${product.id}")) {
                    Text(text = "+", style = MaterialTheme.typography.titleMedium)
                }
            }
        } else {
            FilledButton(
                text = stringResource(R.string.card_machines_order_product_add_action),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("product_add_${product.id}"),
                onClick = { add(product) },
            )
        }
    }
}

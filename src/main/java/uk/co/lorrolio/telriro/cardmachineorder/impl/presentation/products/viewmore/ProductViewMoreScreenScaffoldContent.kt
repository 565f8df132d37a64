/*
 * Returns the product details screen's body as a composable lambda that takes the scaffold's
 * padding. The scaffold padding goes first, then a 16 dp horizontal inset, and the column scrolls
 * vertically. While not enabled, the whole column draws at half alpha. An image is drawn, 200 dp
 * high, only when the first carousel entry is an Int resource id. The description and the price
 * each appear, behind their own spacer, only when they are non-null.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.productdetail.model.ProductDetailItem
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.ui.dojo.components.DojoSpacer
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState

/**
 * The view-more screen's body for [product]: its first picture, description, price (with the
 * service fee's frequency) and features, one a line. While not [enabled] the body is dimmed.
 */
internal fun ProductViewMoreScreenScaffoldContent(
    product: ProductDetailItem,
    enabled: Boolean,
    state: State<DorvoNexOrderState>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .alpha(if (enabled) 1f else 0.5f),
    ) {
        (product.carouselImages.firstOrNull() as? Int)?.let { image ->
            Image(
                painter = painterResource(image),
                contentDescription = product.toolbarTitle,
                modifier = Modifier.fillMaxWidth().height(200.dp),
            )
        }
        // The spacer sits inside the let, so a product without a description leaves no gap above
        // the price.
        product.description?.let {
            DojoSpacer(height = 16.dp)
            Text(text = it, style = MaterialTheme.typography.titleMedium)
        }
        product.paymentOption.amountFormatted?.let { price ->
            DojoSpacer(height = 8.dp)
            // listOfNotNull drops a null frequency, so "£10" shows alone with no separator, and
            // with "month" it reads "£10 / month".
            Text(
                text = listOfNotNull(price, product.serviceFeePaymentFrequency).joinToString(" / "),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // This spacer is always placed, even when neither the description nor the price is shown.
        DojoSpacer(height = 16.dp)
        n_2.f(product.features)
    }
}

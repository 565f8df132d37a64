package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.productdetail.model.ProductDetailItem
import com.ui.dojo.components.DojoSpacer
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/** The replacement state, under the name the product details step reads it. */
internal val ReplacementViewModel.viewState: LiveData<ReplacementState>
    get() = stateLiveData

/**
 * The product details page's body for [productDetail]: its first picture, description, price
 * (with the service fee's frequency, else the state's product total) and features, one a line.
 */
@Composable
internal fun ProductDetailsScreen(productDetail: ProductDetailItem, state: ReplacementState, padding: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        (productDetail.carouselImages.firstOrNull() as? Int)?.let { image ->
            Image(
                painter = painterResource(image),
                contentDescription = productDetail.toolbarTitle,
                modifier = Modifier.fillMaxWidth().height(200.dp),
            )
        }
        productDetail.description?.let {
            DojoSpacer(height = 16.dp)
            Text(text = it, style = MaterialTheme.typography.titleMedium)
        }
        (productDetail.paymentOption.amountFormatted ?: state.productTotal)?.let { price ->
            DojoSpacer(height = 8.dp)
            Text(
                text = listOfNotNull(price, productDetail.serviceFeePaymentFrequency).joinToString(" / "),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        DojoSpacer(height = 16.dp)
        productDetail.features.forEach { feature ->
            Text(text = "• $feature", style = MaterialTheme.typography.bodyMedium)
            DojoSpacer(height = 4.dp)
        }
    }
}

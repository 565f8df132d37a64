package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.composeCompiledValue
import app.productdetail.model.ProductDetailItem
import com.ui.dojo.components.DojoSpacer
import model.HardwareCare

/** App composables R8 placed here: a = a card machine product's details, f = its features. */
object n_2 {

    /**
     * The product's details: its first picture, description, price (with the service fee's
     * frequency), features one a line, and the hardware care price when it is offered. The third
     * argument's role is not known from the callers (loading, dismissable) and is not read here.
     */
    @Composable
    @JvmStatic
    @JvmName("productDetails")
    fun a(product: ProductDetailItem, hardwareCare: HardwareCare?, flag: Boolean) {
        Column(modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            (product.carouselImages.firstOrNull() as? Int)?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = product.toolbarTitle,
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                )
            }
            product.description?.let {
                DojoSpacer(height = 16.dp)
                Text(text = it, style = MaterialTheme.typography.titleMedium)
            }
            product.paymentOption.amountFormatted?.let { price ->
                DojoSpacer(height = 8.dp)
                Text(
                    text = listOfNotNull(price, product.serviceFeePaymentFrequency).joinToString(" / "),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            DojoSpacer(height = 16.dp)
            f(product.features)
            hardwareCare?.let { care ->
                DojoSpacer(height = 8.dp)
                Text(text = care.price, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** A product's features, one a line. */
    @Composable
    @JvmStatic
    @JvmName("productFeatures")
    fun f(features: List<*>) {
        Column {
            features.forEach { feature ->
                Text(text = "• $feature", style = MaterialTheme.typography.bodyMedium)
                DojoSpacer(height = 4.dp)
            }
        }
    }

    /** The form of [f] that takes the composer, as ListComposeLambda (its default kind) replays it. */
    @JvmStatic
    @JvmName("f")
    fun f(features: List<*>, composer: Composer, changed: Int) = composeCompiledValue(composer) { f(features) }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    fun a(product: ProductDetailItem, hardwareCare: HardwareCare?, flag: Boolean, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(product, hardwareCare, flag) }
}

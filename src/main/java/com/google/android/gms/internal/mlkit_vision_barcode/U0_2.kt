package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.items.DorvoNexProductItem
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name: the card of one card machine product in the order's
 * product list (a, in a card; b, the same rows without the card). [content] is the card's action
 * slot (the add button or the quantity counter).
 */
object U0_2 {

    /** The product card: icon, name and long description, the details link, then [content]. */
    @Composable
    @JvmStatic
    @JvmName("productCard")
    fun a(product: DorvoNexProductItem, onViewMoreDetails: (DorvoNexProductItem) -> Unit, content: @Composable () -> Unit) {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("product_card_${product.id}")) {
            b(product, onViewMoreDetails, content)
        }
    }

    /** The product's rows without the card around them. */
    @Composable
    @JvmStatic
    @JvmName("productRows")
    fun b(product: DorvoNexProductItem, onViewMoreDetails: (DorvoNexProductItem) -> Unit, content: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (product.icon != 0) {
                    Image(painter = painterResource(product.icon), contentDescription = null, modifier = Modifier.size(48.dp))
                    Spacer(Modifier.width(12.dp))
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = product.description, style = MaterialTheme.typography.titleMedium)
                    product.longDescription?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
            if (product.showViewMoreDetails) {
                TextButton(onClick = { onViewMoreDetails(product) }, modifier = Modifier.testTag("product_view_more_${product.id}")) {
                    Text(text = stringResource(R.string.card_machines_order_product_view_more_action))
                }
            }
            content()
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(product: DorvoNexProductItem, onViewMoreDetails: Function1<*, *>, content: Any, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (card as androidx.compose.runtime.internal.ComposableLambda).invoke(product, onViewMoreDetails, content, composer, 0)
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(product: DorvoNexProductItem, onViewMoreDetails: Function1<*, *>, content: Any, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (rows as androidx.compose.runtime.internal.ComposableLambda).invoke(product, onViewMoreDetails, content, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val card: @Composable (DorvoNexProductItem, Function1<*, *>, Any) -> Unit = { product, onViewMore, content ->
        a(product, onViewMore as (DorvoNexProductItem) -> Unit, content as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private val rows: @Composable (DorvoNexProductItem, Function1<*, *>, Any) -> Unit = { product, onViewMore, content ->
        b(product, onViewMore as (DorvoNexProductItem) -> Unit, content as @Composable () -> Unit)
    }
}

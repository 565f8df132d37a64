/*
 * Product detail values: nullable description and frequency, untyped feature and image lists, one
 * CardScheme.
 */
package app.productdetail.model

data class ProductDetailItem(
    val id: String,
    val toolbarTitle: String,
    val description: String?,
    val serviceFeePaymentFrequency: String?,
    val features: List<*>,
    val carouselImages: List<*>,
    val paymentOption: CardScheme
)

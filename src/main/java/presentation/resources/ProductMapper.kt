/*
 * Turns card machine product entities into list items, and list items into detail-screen items, by
 * looking up strings, drawables and icons. toProductItem reads an entity's model id, payment
 * options, payment frequency and hardware care extra to build a DorvoNexProductItem. toDetails
 * later takes such an item and adds feature text and carousel images. Both methods pick
 * model-specific content from the same two fixed model id strings, so those strings must stay
 * identical in both places. Any other id falls through to generic, null or empty content.
 */
package presentation.resources

import android.content.res.Resources
import app.checkout.items.DorvoNexProductItem
import app.checkout.items.HardwareCare
import app.mapper.PaymentMapper
import app.productdetail.model.ProductDetailItem
import app.productdetail.model.ServiceFee as ServiceFeeOption
import app.productdetail.model.UpfrontFee
import app.productdetail.model.ViewMoreProductAction
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import model.DorvoNexProductEntity
import model.ServiceFee
import model.Upfront
import presentation.formatting.ReturnUiMapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.PaymentFrequency
import java.math.BigDecimal

class ProductMapper {
    val paymentMapper: PaymentMapper
    val resources: Resources

    constructor(
        paymentMapper: PaymentMapper, currencyFormatter: b_2, measurement: y_2,
        resources: Resources
    )  {
        this.paymentMapper = paymentMapper
        this.resources = resources
    }

    constructor(dateFormatter: DateFormatter, paymentMapper: PaymentMapper, returnUiMapper: ReturnUiMapper,
                        resources: Resources
    ) {
        this.paymentMapper = paymentMapper
        this.resources = resources
    }

    /**
     * Builds the detail view for one list item. The model-specific branches match only when the
     * item's id is one of the two fixed model ids. Example: the paxA80 id gives five features,
     * starting with ethernet, and the three dojo_one images.
     */
    fun toDetails(productItem: DorvoNexProductItem): ProductDetailItem {
        // The item's short description is inserted into a format string and used as the toolbar
        // title, not as the body text.
        val description = resources.getString(
            R.string.card_machines_order_more_details_model_description,
            productItem.description
        )
        val productId: String = productItem.id
        val paxA920PortableProductId: String = "locations.priveDex.model:paxA920Portable"
        val paxA80ProductId: String = "locations.priveDex.model:paxA80"
        // Unknown models get no lightning-fast text, so the detail item's description can be null.
        val lightningFastTitle: String? = when (productId) {
            paxA920PortableProductId -> resources.getString(R.string.card_machines_order_more_details_lightning_fast_body)
            paxA80ProductId -> resources.getString(R.string.card_machines_order_more_details_lightning_fast_dojo_one_body)
            else -> null
        }
        // The features appear in list order. The A920 list has seven entries and the A80 list has
        // five, and the features they share reuse the same string resources.
        val features: List<String> = when (productId) {
            paxA920PortableProductId -> listOf(
                resources.getString(R.string.card_machines_order_more_details_feature_built_in_4g_body),
                resources.getString(R.string.card_machines_order_more_details_feature_wifi_body),
                resources.getString(R.string.card_machines_order_more_details_feature_printer_body),
                resources.getString(R.string.card_machines_order_more_details_feature_touchscreen_body),
                resources.getString(R.string.card_machines_order_more_details_feature_10hr_battery_body),
                resources.getString(R.string.card_machines_order_more_details_feature_epos_body),
                resources.getString(R.string.card_machines_order_more_details_feature_pci_compliant_body)
            )
            paxA80ProductId -> listOf(
                resources.getString(R.string.card_machines_order_more_details_feature_ethernet_body),
                resources.getString(R.string.card_machines_order_more_details_feature_printer_body),
                resources.getString(R.string.card_machines_order_more_details_feature_touchscreen_body),
                resources.getString(R.string.card_machines_order_more_details_feature_epos_body),
                resources.getString(R.string.card_machines_order_more_details_feature_pci_compliant_body)
            )
            else -> emptyList()
        }
        // Every branch returns three images, so an unknown model repeats the generic picture three
        // times instead of getting an empty carousel.
        val carouselImages: List<Int> = when (productId) {
            paxA920PortableProductId -> listOf(R.drawable.ic_dojo_go_1, R.drawable.ic_dojo_go_2, R.drawable.ic_dojo_go_3)
            paxA80ProductId -> listOf(R.drawable.ic_dojo_one, R.drawable.ic_dojo_one_1, R.drawable.ic_dojo_one_2)
            else -> listOf(R.drawable.ic_generic_card_machine, R.drawable.ic_generic_card_machine, R.drawable.ic_generic_card_machine)
        }
        // For items built by toProductItem, this is already a display label, or null when the
        // frequency was not MONTHLY.
        val serviceFeePaymentFrequency = productItem.serviceFeePaymentFrequency

                return ProductDetailItem(
                        id = productId,
                        toolbarTitle = description,
                        description = lightningFastTitle,
                        serviceFeePaymentFrequency = serviceFeePaymentFrequency,
                        features = features,
                        carouselImages = carouselImages,
                        paymentOption = productItem.paymentOption
                )
            }

    /**
     * Maps a product entity to a list item. The payment option is either one formatted price or a
     * view-more action, depending on which kinds of option the entity carries.
     */
    fun toProductItem(product: DorvoNexProductEntity): DorvoNexProductItem {
        val productId: String = product.modelId
        val isDojoGo: Boolean = (productId == "locations.priveDex.model:paxA920Portable")
        // Only the two known model ids get a long description; every other model gets null.
        val description: String? =
            if (isDojoGo) {
                resources.getString(R.string.card_machines_order_product_dojo_go_description)
            } else if (productId == "locations.priveDex.model:paxA80") {
                resources.getString(R.string.card_machines_order_product_dojo_one_description)
            } else {
                null
            }

        // Only MONTHLY produces a frequency label; any other value leaves the label null.
        val serviceFeePaymentFrequency: String? =
            when (product.serviceFeePaymentFrequency) {
                PaymentFrequency.MONTHLY -> resources.getString(R.string.card_machines_order_product_frequency_month)
                else -> null
            }

        // The view-more link is offered for exactly the models that toDetails has specific content
        // for.
        val showViewMoreDetails: Boolean =
            isDojoGo || productId == "locations.priveDex.model:paxA80"

    val icon = paymentMapper.getDorvoNexIcon(productId)
    // Only the first extra with this id is used, and hardwareCare stays null when no such extra
    // exists.
    val hardwareCareEntity = product.extras.find { it.id == "priveDex.dorvoNexExtras.hardwareCare" }
    // A disabled extra keeps its currency and flag but reports a price of "0", whatever price is
    // stored.
    val hardwareCare = hardwareCareEntity.takeIf{ it !== null }?.let {
    HardwareCare(
        price = if(it.isEnabled) it.price else "0",
        currencyCode = it.currencyCode,
        isEnabled = it.isEnabled)
    }
    // Both kinds of payment option or neither: no single price can be shown
    val multiplePayments = product.paymentOptions.any { it is Upfront } == product.paymentOptions.any { it is ServiceFee }
    // Example: options [Upfront "49"] give an UpfrontFee with amount 49. [ServiceFee, ServiceFee]
    // give a ServiceFeeOption built from the first one. [] or [Upfront, ServiceFee] give
    // ViewMoreProductAction.
    val paymentOption = when {
        multiplePayments == true -> ViewMoreProductAction
                    product.paymentOptions.any { it is Upfront } -> {
                        // If several upfront options exist, only the first is used.
                        // BigDecimal(price) throws NumberFormatException for a non-numeric price,
                        // whereas amount alone would just be null.
                        val upfrontFee = product.paymentOptions.filterIsInstance<Upfront>().first()
                        UpfrontFee(
                            amountFormatted = b_2.e(BigDecimal(upfrontFee.price), upfrontFee.currencyType),
                            amount = upfrontFee.price.toBigDecimalOrNull(),
                            currencyType = upfrontFee.currencyType
                        )
                    }
                    else -> {
                        // This branch is reached only when a service fee exists and no upfront
                        // option does, so first() always finds one here.
                        val serviceFeeData = product.paymentOptions.filterIsInstance<ServiceFee>().first()
                        ServiceFeeOption(
                            b_2.e(BigDecimal(serviceFeeData.price), serviceFeeData.currencyType),
                            serviceFeeData.price.toBigDecimalOrNull(),
                            serviceFeeData.currencyType
                        )
                    }
                }

        // quantity and showCounter start at 0 and false for every product.
        return DorvoNexProductItem(
    id = productId,
    description = product.modelDescription,
    longDescription = description,
    serviceFeePaymentFrequency = serviceFeePaymentFrequency,
    quantity = 0,
    showCounter = false,
    showViewMoreDetails = showViewMoreDetails,
    hardwareCare = hardwareCare,
    paymentOption = paymentOption,
    icon = icon
        )
    }
}

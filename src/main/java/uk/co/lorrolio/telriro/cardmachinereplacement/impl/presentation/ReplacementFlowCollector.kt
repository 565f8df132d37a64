/*
 * Turns upstream emissions into ReplacementViewModel state changes or navigation events, and the
 * constructor's mode decides how each value is cast, so it must match the flow being collected.
 * Machine results go to PriveDexHandler on success and to onError on failure. For the product
 * triple it builds product and contact items and stops with a navigation event if the payment
 * option is ViewMoreProductAction. Otherwise it writes prices, order details and the banner flag
 * into state in one copy.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.callbacks.UiDorvoNexItem
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import app.checkout.items.AddressItem
import kotlinx.coroutines.flow.FlowCollector
import model.DorvoNexProductEntity
import model.ContactEntity
import model.HardwareCare
import app.productdetail.model.ViewMoreProductAction
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.math.BigDecimal

// Mode 0 collects the card machines result; any other mode collects the product, contact and address triple.
internal class ReplacementFlowCollector(
    private val viewModel: ReplacementViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only the Results class is checked at runtime here, because the list element type
                // is erased.
                val result = value as Results<List<UiDorvoNexItem>>
                when (result) {
                    is SuccessResult -> PriveDexHandler(viewModel).invoke(result.data)
                    is ErrorResult -> viewModel.onError(result.error)
                }
            }
            else -> {
                // Triple layout: the product paired with the requested quantity, then the contact,
                // then the address that ends up in both orderDetails and selectedOrderDetail.
                val value = value as Triple<Pair<DorvoNexProductEntity, Int>, ContactEntity, AddressItem>
                val productItem = viewModel.replacementInteractor.repositories.toProductItem(value.first.first)
                    .let { it.copy(quantity = value.first.second) }
                val contactItem = with(viewModel.resources) { value.second.toContactItem() }
                val paymentOption = productItem.paymentOption
                // Navigates and returns before any state copy, so isLoading and the previous
                // product stay as they were.
                if (paymentOption is ViewMoreProductAction) {
                    viewModel.eventLiveData.value = NavigateToNoPaymentOptionsError
                    return
                }
                // productTotal is unit price × quantity plus hardware care price × quantity, with
                // each missing or unparsable part counting as zero. For example, price 10.00,
                // quantity 2 and care "3.50" give 20.00 + 7.00 = 27.00, with GBP used when the
                // option has no currency.
                viewModel.state = viewModel.state.run {
                    copy(
                        isLoading = false,
                        orderDetails = viewModel.stringProvider.buildOrderDetails(
                            selectedReturnDetail?.location, contactItem, value.third
                        ),
                        product = productItem,
                        productTotal = b_2.e(
                            (
                                (
                                    paymentOption.price?.multiply(
                                        BigDecimal.valueOf(value.first.second.toLong())
                                    ) ?: BigDecimal.ZERO
                                    ) +
                                    (
                                        productItem.hardwareCare?.price?.toBigDecimalOrNull()?.times(
                                            BigDecimal.valueOf(value.first.second.toLong())
                                        ) ?: BigDecimal.ZERO
                                    )
                                ),
                            paymentOption.currencyType ?: CurrencyType.GBP
                        ),
                        productSubtotal = b_2.e(
                            paymentOption.price?.multiply(
                                BigDecimal.valueOf(value.first.second.toLong())
                            ) ?: BigDecimal.ZERO,
                            paymentOption.currencyType ?: CurrencyType.GBP
                        ),
                        hardwareCare = productItem.hardwareCare?.takeIf { it.isEnabled }?.run {
                            // GBP is used when y_2.e returns null for currencyCode.
                            val currencyType = y_2.e(currencyCode) ?: CurrencyType.GBP
                            // The care price is the per-unit price × quantity, and toInt then
                            // drops any fraction, so "3.50" × 3 = 10.50 becomes 10. Missing or
                            // disabled care yields a free entry priced at 0.
                            HardwareCare(
                                price = b_2.d(
                                    currencyType,
                                    price?.toBigDecimalOrNull()?.times(
                                        BigDecimal.valueOf(value.first.second.toLong())
                                    )?.toInt() ?: 0
                                ),
                                isFree = false
                            )
                        } ?: HardwareCare(
                            price = b_2.d(
                                paymentOption.currencyType ?: CurrencyType.GBP, 0
                            ),
                            isFree = true
                        ),
                        showUpgradeBanner = viewModel.state.selectedDorvoNex?.takeIf {
                            // True only when a machine is selected and its modelId differs from
                            // the one ProductLookup picks; no selection gives false.
                            it.modelId != "locations.priveDex.model:paxA920Portable"
                        }?.run { true } ?: false,
                        selectedOrderDetail = SelectedOrderDetail(value.third, contactItem)
                    )
                }
            }
        }
    }
}

/*
 * Models one payment link entry and works out which actions may be taken on it.
 * getAvailableActions checks the status first. An ACTIVE entry gets share, pay and void actions,
 * each gated by a permission flag and by the source type. A VALID entry with collect-and-release
 * permission gets collect and release, and every other entry gets none.
 */
package app.payments.model

import java.math.BigDecimal
import model.PaymentStates as GenerateDeeplinkInteractor
import model.PaymentStates as DeeplinkValidator
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction

data class PaymentLinkEntity(
    val id: String,
    val amount: BigDecimal,
    val currency: CurrencyType,
    val status: PaymentsCursor,
    val description: String?,
    val createdAtDate: String,
    val createdAtTime: String,
    val source: StringValue,
    val url: String?,
    val hasSharePermission: Boolean,
    val hasVoidPermission: Boolean,
    val hasPayPermission: Boolean,
    val hasCollectAndReleasePermission: Boolean,
    val reference: String
) : CollectionDateItem() {

    // Actions allowed for this link, based on its status, source and permissions
    fun getAvailableActions(): List<PaymentLinkAction> {
        // Status is compared with equals against the aliased constants. For example, an ACTIVE
        // status with share and void permissions and a PaymentLink source yields SHARE,
        // SHARE_QR_CODE, VOID.
        return if (status.equals(GenerateDeeplinkInteractor.ACTIVE)) {
            buildList {

                // Both share actions are added together and in this order, and only for
                // PaymentLink sources.
                if (hasSharePermission && source is PaymentLink) {
                    add(PaymentLinkAction.SHARE)
                    add(PaymentLinkAction.SHARE_QR_CODE)
                }

                // PAY is offered only when the source is VirtualTerminal.
                if (hasPayPermission && source is VirtualTerminal) {
                    add(PaymentLinkAction.PAY)
                }

                if (hasVoidPermission) {
                    // UnknownValue is listed explicitly, so an unrecognised source never gets
                    // VOID.
                    when (source) {
                        is PaymentLink, is VirtualTerminal -> add(PaymentLinkAction.VOID)
                        is UnknownValue -> Unit
                    }
                }

            }
        } else if (status.equals(DeeplinkValidator.VALID) && hasCollectAndReleasePermission && (source is PaymentLink || source is VirtualTerminal)) {
            // Collect and release always come as a pair. An UnknownValue source fails the check
            // above and falls through to the empty list.
            listOf(PaymentLinkAction.COLLECT, PaymentLinkAction.RELEASE)
        } else {
            emptyList()
        }
    }

}

package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.payments.model.PaymentLinkEntity
import app.presets.OnceValue
import navigation.NavigationEvent
import app.navigation2.NavigateToQrCodeScreen
import app.navigation2.OpenCollectPaymentLink
import app.navigation2.OpenReleasePaymentLink
import app.navigation2.OpenVtPayment
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import uk.co.lorrolio.telriro.filter.api.domain.FilterValue
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterInteractor

/** The one-shot navigation events of the payments list (filter, collect, release, VT payment, QR code). */
typealias PaymentsListPaymentLinkEvent = NavigationEvent

/** The link of a virtual terminal payment to share. */
typealias PaymentsListVirtualTerminalEvent = String

/** The first state of the list: loading nothing, nothing selected, no permissions yet. */
fun PaymentsListState(): PaymentsListState = PaymentsListState(
    isLoading = false,
    showConfirmation = false,
    showBottomSheet = null,
    error = null,
    selectedPaymentLink = null,
    filterCount = 0,
    filterCountWithoutLocation = 0,
    canCreatePaymentLink = false,
    canCreateVirtualTerminal = false,
    canManageBranding = false,
    selectedLocation = null,
)

internal val RemotePaymentAppConfigHolder.repo get() = remotePaymentAppConfigRepo

internal val PaymentLinkEntity.availableActions get() = getAvailableActions()

/** Whether the entry is a payment link or a virtual terminal payment. */
internal val PaymentLinkEntity.type get() = source

/** The homepage's location, else the first location that takes remote payments. */
internal suspend fun GetHomepageLocationInteractor.getLocationId() = getHomePageLocationOrFirstPaymentLocation()

/** The applied filters live in the filter values repository, by filter id. */
internal val PaymentsFilterInteractor.store get() = filterRepository

internal fun FilterValuesRepositoryImpl.observe(filterId: String) = observeValues(filterId)

/** Reads the applied values of the payments filter (dates, statuses, sources, location). */
internal suspend fun PaymentsFilterInteractor.parseFilters(values: Set<FilterValue>): PaymentsFilter = mapper.map(values)

/**
 * The page query is the location id, the filter's chosen location before the list's own: the other
 * chosen filters reach the search through the payments repository's params.
 */
internal fun PaymentsFilterInteractor.buildQuery(locationId: String, filters: PaymentsFilter): String {
    paymentsRepo.filter = filters
    return filters.selectedLocation?.locationId ?: locationId
}

/** The void dialog flag under the name the dismiss action uses. */
internal fun PaymentsListState.copy(showVoidPaymentLinkDialog: Boolean) = copy(showConfirmation = showVoidPaymentLinkDialog)

/** A tapped row: the one-shot signal to open the details sheet, and the link it shows. */
internal fun PaymentsListState.copy(paymentDetailsModal: OnceValue<Unit>, paymentDetails: PaymentLinkEntity) =
    copy(showBottomSheet = OnceValue<Int?>(0), selectedPaymentLink = paymentDetails)

/** The permissions read from the location's remote payment config; branding is canManageBranding. */
internal fun PaymentsListState.copy(
    canCreatePaymentLink: Boolean,
    canCreateVirtualTerminal: Boolean,
    isPaymentLinkBrandingEnabled: Boolean,
) = copy(
    canCreatePaymentLink = canCreatePaymentLink,
    canCreateVirtualTerminal = canCreateVirtualTerminal,
    canManageBranding = isPaymentLinkBrandingEnabled,
)

/**
 * A row action: share hands the link to the share sheet, the QR code, VT payment, collect and
 * release open their screens, void asks for confirmation first.
 */
internal suspend fun onPaymentLinkActionClicked(
    action: PaymentLinkAction,
    viewModel: PaymentsListViewModel,
    paymentLink: PaymentLinkEntity,
) {
    when (action) {
        PaymentLinkAction.SHARE -> paymentLink.url?.let { viewModel.virtualTerminalEvents.value = it }
        PaymentLinkAction.SHARE_QR_CODE -> paymentLink.url?.let { url ->
            viewModel.paymentLinkEvents.value = NavigateToQrCodeScreen(
                url = url,
                locationId = viewModel.locationId.value,
                paymentIntentId = paymentLink.id,
                amount = paymentLink.amount.toPlainString(),
            )
        }
        PaymentLinkAction.PAY -> {
            viewModel.selectedPaymentId = paymentLink.id
            viewModel.paymentLinkEvents.value = OpenVtPayment(paymentLink.id)
        }
        PaymentLinkAction.VOID -> viewModel.onShowVoidPaymentLinkConfirmation(paymentLink)
        PaymentLinkAction.COLLECT -> viewModel.paymentLinkEvents.value = OpenCollectPaymentLink(paymentLink)
        PaymentLinkAction.RELEASE -> viewModel.paymentLinkEvents.value = OpenReleasePaymentLink(paymentLink)
    }
}

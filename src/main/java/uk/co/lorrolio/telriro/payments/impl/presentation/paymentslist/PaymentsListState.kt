/*
 * Snapshot of the payments list screen: loading, confirmation, bottom sheet, error, selection,
 * filter counts and permissions. All eleven properties are val, so any change needs a new
 * instance, and equality compares every field.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.presets.OnceValue
import app.payments.model.LocationFilterEntity
import app.payments.model.PaymentLinkEntity

data class PaymentsListState(
    val isLoading: Boolean,
    val showConfirmation: Boolean,
    val showBottomSheet: OnceValue<Int?>?,
    val error: Throwable?,
    val selectedPaymentLink: PaymentLinkEntity?,
    val filterCount: Int,
    val filterCountWithoutLocation: Int,
    val canCreatePaymentLink: Boolean,
    val canCreateVirtualTerminal: Boolean,
    val canManageBranding: Boolean,
    val selectedLocation: LocationFilterEntity?,
)

/*
 * Holds an optional customer id plus a fixed set of boolean flags in an immutable value type, with
 * every flag required at construction because none has a default. As a data class it compares by
 * value across all fields, and changing one flag means making a new instance through copy.
 */
package uk.co.lorrolio.telriro.appconfig.api

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so code that
 * looks up these fields by name still finds them.
 */
@Keep
data class AppConfigEntity(
    val customerId: String?,
    val canViewTransactions: Boolean,
    val canViewTransfers: Boolean,
    val canRefundTransactions: Boolean,
    val canRefundFaceToFaceTransactions : Boolean,
    val canReverseTransactions: Boolean,
    val canDownloadTransactions: Boolean,
    val canViewPciCompliance: Boolean,
    val canViewTeamMembers: Boolean,
    val canViewPriveDex: Boolean,
    val canViewTapDevices: Boolean,
    val canOrderPriveDex: Boolean,
    val canViewBilling: Boolean,
    val canEditDorvoNexName: Boolean,
    val canViewDorvoNexSupervisorCode: Boolean,
    val canEditDorvoNexSupervisorCode: Boolean,
    val canViewLanbeNiaCode: Boolean,
    val canEditTransferReference: Boolean,
    val canDownloadBillingInvoices: Boolean,
    val canEditLocationNickname: Boolean,
    val canCreatePaymentLinks: Boolean,
    val canManageTeamMembers: Boolean,
    val canEditRolePermissions: Boolean,
    val canReferFriend: Boolean,
    val canCreateVirtualTerminal: Boolean,
    val canViewSpending: Boolean,
    val canViewBusinessFunding: Boolean,
    val canAccessQueuesBookings: Boolean,
    val canViewPaymentLinks: Boolean,
    val canViewInsights: Boolean,
    val canOnboardAllProduct: Boolean
)

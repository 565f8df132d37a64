/*
 * Holds one Boolean per backend permission of the selected role and gives each a second name for
 * readers. The constructor fields are the only state; the 28 getters below return one field each,
 * in the fields' own order, and none combines or negates a flag. As a data class, equals,
 * hashCode, copy and toString use only the constructor fields, never the getters.
 */
package permissions

/**
 * The permission flags of the selected customer's role, as PermissionsRepositoryImpl builds them
 * from the backend's permission names. AppConfigManager reads them through the can* names.
 */
data class Permissions(
    val transactionsAllView: Boolean,
    val transfersAllView: Boolean,
    val transactionsAllRefund: Boolean,
    val transactionsFace2faceRefund: Boolean,
    val transactionsAllReverse: Boolean,
    val transactionsAllDownload: Boolean,
    val accountPciComplianceView: Boolean,
    val accountBusinessFundingView: Boolean,
    val teamMembersView: Boolean,
    val paymentLinksAllView: Boolean,
    val priveDexDetailsView: Boolean,
    val tapDevicesDetailsView: Boolean,
    val priveDexOrderCreate: Boolean,
    val billingInvoicesView: Boolean,
    val priveDexNicknameEdit: Boolean,
    val priveDexAdminCodesView: Boolean,
    val priveDexAdminCodesEdit: Boolean,
    val lanbeNiaCodeView: Boolean,
    val transfers2referencesEdit: Boolean,
    val billingInvoicesDownload: Boolean,
    val locationsNicknameEdit: Boolean,
    val paymentLinksAllCreate: Boolean,
    val teamMembersManage: Boolean,
    val teamPermissionsEdit: Boolean,
    val referralsAllView: Boolean,
    val virtualTerminalPaymentsAllCreate: Boolean,
    val insightsAllView: Boolean,
    val productAllOnboard: Boolean,
) {
    /**
     * Each getter reads its field on every call with no caching, so a copy with changed flags is
     * seen at once through the same names.
     */
    val canViewTransactions get() = transactionsAllView
    val canViewTransfers get() = transfersAllView
    val canRefundTransactions get() = transactionsAllRefund
    val canRefundFaceToFaceTransactions get() = transactionsFace2faceRefund
    val canReverseTransactions get() = transactionsAllReverse
    val canDownloadTransactions get() = transactionsAllDownload
    val canViewPciCompliance get() = accountPciComplianceView
    /**
     * businessFunding and paymentLinks have no can prefix, but they behave like the rest and
     * return their field unchanged.
     */
    val businessFunding get() = accountBusinessFundingView
    val canViewTeamMembers get() = teamMembersView
    val paymentLinks get() = paymentLinksAllView
    val canViewPriveDex get() = priveDexDetailsView
    val canViewTapDevices get() = tapDevicesDetailsView
    val canOrderPriveDex get() = priveDexOrderCreate
    val canViewBilling get() = billingInvoicesView
    /**
     * The DorvoNex getters read the priveDex fields: the nickname edit flag here, and the admin
     * codes view and edit flags on the next two lines.
     */
    val canEditDorvoNexName get() = priveDexNicknameEdit
    val canViewDorvoNexSupervisorCode get() = priveDexAdminCodesView
    val canEditDorvoNexSupervisorCode get() = priveDexAdminCodesEdit
    val canViewLanbeNiaCode get() = lanbeNiaCodeView
    /**
     * canEditTransferReference reads transfers2referencesEdit, so renaming that field means
     * updating only this line.
     */
    val canEditTransferReference get() = transfers2referencesEdit
    val canDownloadBillingInvoices get() = billingInvoicesDownload
    val canEditLocationNickname get() = locationsNicknameEdit
    val canCreatePaymentLinks get() = paymentLinksAllCreate
    val canManageTeamMembers get() = teamMembersManage
    val canEditRolePermissions get() = teamPermissionsEdit
    /**
     * canReferFriend is true exactly when referralsAllView is true; no other flag feeds it.
     */
    val canReferFriend get() = referralsAllView
    val canCreateVirtualTerminal get() = virtualTerminalPaymentsAllCreate
    val canViewInsights get() = insightsAllView
    val canOnBoardAllProducts get() = productAllOnboard
}

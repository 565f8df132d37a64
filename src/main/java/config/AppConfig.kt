package config

/**
 * The signed-in customer's permissions, read from the last loaded configuration
 * (AppConfigManager implements it). Every check is false while nothing is loaded.
 */
interface AppConfig {
    fun canCreatePaymentLinks(): Boolean
    fun canCreateVirtualTerminal(): Boolean
    fun canDownloadBillingInvoices(): Boolean
    fun canDownloadTransactions(): Boolean
    fun canEditDorvoNexName(): Boolean
    fun canEditDorvoNexSupervisorCode(): Boolean
    fun canEditLocationNickname(): Boolean
    fun canEditTransferReference(): Boolean
    fun canManageTeamMembers(): Boolean
    fun canOrderPriveDex(): Boolean
    fun canRefundFaceToFaceTransactions(): Boolean
    fun canRefundTransactions(): Boolean
    fun canReverseTransactions(): Boolean
    fun canViewBilling(): Boolean
    fun canViewLanbeNiaCode(): Boolean
    fun canViewDorvoNexSupervisorCode(): Boolean
    fun canViewPriveDex(): Boolean
    fun canViewInsights(): Boolean
    fun canViewPciCompliance(): Boolean
    fun canViewTapDevices(): Boolean
    fun canViewTeamMembers(): Boolean
    fun canViewTransactions(): Boolean
    fun canViewTransfers(): Boolean
}

/*
 * Exposes AppConfig's permission checks as read-only Boolean properties. Each getter calls the
 * matching AppConfig method on every read, and nothing is stored here. Most properties share their
 * method's name; four use a shorter or different one.
 */
package uk.co.lorrolio.telriro.debugsettings

import config.AppConfig

/*
 * The app config's permission checks, read as properties by the debug permission overview.
 */

internal val AppConfig.canViewTransactions: Boolean get() = canViewTransactions()
/**
 * A property and a member function may share a name: the getter's canViewTransfers() call resolves
 * to AppConfig's function, so it does not call itself.
 */
internal val AppConfig.canViewTransfers: Boolean get() = canViewTransfers()
internal val AppConfig.canRefundTransactions: Boolean get() = canRefundTransactions()
internal val AppConfig.canReverseTransactions: Boolean get() = canReverseTransactions()
internal val AppConfig.canDownloadTransactions: Boolean get() = canDownloadTransactions()
internal val AppConfig.canViewPci: Boolean get() = canViewPciCompliance()
internal val AppConfig.canViewTeamMembers: Boolean get() = canViewTeamMembers()
internal val AppConfig.canViewPriveDex: Boolean get() = canViewPriveDex()
internal val AppConfig.canViewBilling: Boolean get() = canViewBilling()
internal val AppConfig.canEditDorvoNexName: Boolean get() = canEditDorvoNexName()
internal val AppConfig.canEditTransferReference: Boolean get() = canEditTransferReference()
internal val AppConfig.canDownloadBillingInvoices: Boolean get() = canDownloadBillingInvoices()
internal val AppConfig.canEditLocationNickname: Boolean get() = canEditLocationNickname()
internal val AppConfig.canCreatePaymentLinks: Boolean get() = canCreatePaymentLinks()
internal val AppConfig.canViewSupervisorCode: Boolean get() = canViewDorvoNexSupervisorCode()
internal val AppConfig.canEditSupervisorCode: Boolean get() = canEditDorvoNexSupervisorCode()
/**
 * As with canViewPci and the two supervisor-code flags, this property's name differs from its
 * method's, so trace it by the method name.
 */
internal val AppConfig.canViewActivationCode: Boolean get() = canViewLanbeNiaCode()

/*
 * Keeps the signed-in customer's permissions in memory and answers the AppConfig checks from them.
 * Permissions arrive either through loadPermissions, which switches to the IO dispatcher and hands
 * off to the imported loadAndPersistPermissions, or through getPermissionsFromServer, which
 * resolves the selected customer, fetches permissions and applies them. Most checks read the
 * Permissions object and turn a missing value into a logged false. Four flags instead come from
 * values pushed in through the suspend canX(permission) calls. toAppConfigEntity snapshots all of
 * this, retrying the fetch once when nothing is loaded, and clear wipes every cached field on
 * logout.
 */
package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import config.AppConfig
import config.AppConfigRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import logging.Logger
import logout.LogoutHandler
import permissions.Permissions
import app.constants.ErrorResult
import app.constants.SuccessResult
import spending.wiring.SpendingRepositoryBinder
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.PermissionsRepositoryImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.loadPermissions as loadAndPersistPermissions
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo

/**
 * Holds cached app configuration values, and handles refreshing the cache
 *
 * If the cached values need manual inspection, use [toAppConfigEntity] instead to get a simple
 * data object containing all of these values
 */
class AppConfigManager(
    internal val customersRepo: CustomersRepoImpl,
    internal val permissionsRepository: PermissionsRepositoryImpl,
    internal val spendingRepositoryBinder: SpendingRepositoryBinder,
    internal val queuesRepository: QueuesRepo,
    internal val businessFundingInteractor: OfferInteractor,
    internal val locationsInteractor: GetSelectableLocationsInteractor,
    internal val appConfigRepository: AppConfigRepository,
    private val dispatchers: DispatcherProvider,
) : AppConfig, LogoutHandler {
    /**
     * Null until permissions are applied, and null again after clear; while it is null, every
     * Permissions-backed check returns false and logs the flag name.
     */
    internal var permissions: Permissions? = null
    internal var customerId: String? = null
    /**
     * Private store for the Business Funding flag: canViewBusinessFunding writes it, the
     * cachedCanViewBusinessFunding property exposes it, and toAppConfigEntity reads it directly.
     */
    private var cachedCanAccessBusinessFunding: Boolean? = null
    internal var cachedCanViewPaymentLinks: Boolean? = null
    internal var cachedCanViewSpending: Boolean? = null
    /**
     * The four cached flags stay null until their canX(permission) call runs; toAppConfigEntity
     * turns null into false without logging, unlike the Permissions-backed checks.
     */
    internal var cachedCanAccessQueues: Boolean? = null

    /** The Business Funding flag as the canViewBusinessFunding check reads and writes it. */
    internal var cachedCanViewBusinessFunding: Boolean?
        get() = cachedCanAccessBusinessFunding
        set(value) {
            // Writing here has the same effect as calling canViewBusinessFunding, except that
            // there is no switch to the IO dispatcher.
            cachedCanAccessBusinessFunding = value
        }

    /**
     * Each of these four calls returns the given value unchanged and, as a side effect on the IO
     * dispatcher, stores it in its cached field so a later toAppConfigEntity reports it; for
     * example canViewSpending(true) returns true and makes the snapshot's canViewSpending true.
     */
    suspend fun canAccessQueuesBookings(permission: Boolean): Boolean =
        withContext(dispatchers.io()) { permission.also { cachedCanAccessQueues = it } }

    suspend fun canViewBusinessFunding(permission: Boolean): Boolean =
        withContext(dispatchers.io()) { permission.also { cachedCanAccessBusinessFunding = it } }

    suspend fun canViewPaymentLinks(permission: Boolean): Boolean =
        withContext(dispatchers.io()) { permission.also { cachedCanViewPaymentLinks = it } }

    suspend fun canViewSpending(permission: Boolean): Boolean =
        withContext(dispatchers.io()) { permission.also { cachedCanViewSpending = it } }

    /**
     * Public refresh entry point; it does the work on the IO dispatcher and delegates the
     * load-and-store step to the function imported as loadAndPersistPermissions.
     */
    suspend fun loadPermissions() {
        withContext(dispatchers.io()) {
            loadAndPersistPermissions()
        }
    }

    /**
     * Fetches permissions for the selected customer and applies them together with that customer's
     * id. No exception leaves this method, because any Throwable is caught at the end and only
     * logged, so callers must check permissions afterwards to know whether the load worked.
     */
    internal suspend fun getPermissionsFromServer() {
        try {
            // This local copy shadows the field. It is replaced by the selected customer's id on
            // success, it is the id handed to applyPermissions, and the field itself is never
            // assigned here.
            var customerId = customerId
            var selectedCustomer = customersRepo.getSelectedCustomer().onError { false }
            // A failure while reading the selected customer becomes an error result
            selectedCustomer = try {
                // On success the result's data is taken as the customer id; an error result passes
                // through unchanged.
                if (selectedCustomer is SuccessResult) {
                    customerId = selectedCustomer.data
                }
                selectedCustomer
            } catch (error: Throwable) {
                ErrorResult(error, true)
            }

            // The customer result is mapped through fetchPermissions, and applyPermissions
            // receives the new permissions together with the id resolved above.
            selectedCustomer
                .mapSuccessResult { fetchPermissions(it) }
                .onSuccessSuspend { newPermissions ->
                    applyPermissions(customerId, newPermissions)
                }
                .onError { false }
        } catch (errorCaught: Throwable) {
            // Logging is the only reaction to a failure, and no cached state is reset here.
            Logger.e(errorCaught, "Failed when loading permissions")
        }
    }

    /**
     * Logout reset: afterwards every Permissions-backed check and every cached flag reads as false
     * until permissions load again, and the next toAppConfigEntity tries a fresh fetch.
     */
    override suspend fun clear() {
        permissions = null
        customerId = null
        cachedCanAccessBusinessFunding = null
        cachedCanViewPaymentLinks = null
        cachedCanViewSpending = null
        cachedCanAccessQueues = null
    }

    /**
     * Reports Mid as this handler's place in the logout order.
     */
    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    /**
     * Every override below follows one pattern: it reads the matching Permissions property, and
     * when either the object or the property is null, it logs the flag name and denies. For
     * example, with permissions null, canViewBilling() logs "Permissions not found when requesting
     * canViewBilling" and returns false.
     */
    override fun canCreatePaymentLinks(): Boolean =
        permissions?.canCreatePaymentLinks.orFalse("canCreatePaymentLinks")

    override fun canCreateVirtualTerminal(): Boolean =
        permissions?.canCreateVirtualTerminal.orFalse("canCreateVirtualTerminal")

    override fun canDownloadBillingInvoices(): Boolean =
        permissions?.canDownloadBillingInvoices.orFalse("canDownloadBillingInvoices")

    override fun canDownloadTransactions(): Boolean =
        permissions?.canDownloadTransactions.orFalse("canDownloadTransactions")

    override fun canEditDorvoNexName(): Boolean =
        permissions?.canEditDorvoNexName.orFalse("canEditDorvoNexName")

    override fun canEditDorvoNexSupervisorCode(): Boolean =
        permissions?.canEditDorvoNexSupervisorCode.orFalse("canEditDorvoNexSupervisorCode")

    override fun canEditLocationNickname(): Boolean =
        permissions?.canEditLocationNickname.orFalse("canEditLocationNickname")

    override fun canEditTransferReference(): Boolean =
        permissions?.canEditTransferReference.orFalse("canEditTransferReference")

    override fun canManageTeamMembers(): Boolean =
        permissions?.canManageTeamMembers.orFalse("canManageTeamMembers")

    override fun canOrderPriveDex(): Boolean =
        permissions?.canOrderPriveDex.orFalse("canOrderPriveDex")

    override fun canRefundFaceToFaceTransactions(): Boolean =
        permissions?.canRefundFaceToFaceTransactions.orFalse("canRefundFaceToFaceTransactions")

    override fun canRefundTransactions(): Boolean =
        permissions?.canRefundTransactions.orFalse("canRefundTransactions")

    override fun canReverseTransactions(): Boolean =
        permissions?.canReverseTransactions.orFalse("canReverseTransactions")

    override fun canViewBilling(): Boolean =
        permissions?.canViewBilling.orFalse("canViewBilling")

    override fun canViewLanbeNiaCode(): Boolean =
        permissions?.canViewLanbeNiaCode.orFalse("canViewLanbeNiaCode")

    override fun canViewDorvoNexSupervisorCode(): Boolean =
        permissions?.canViewDorvoNexSupervisorCode.orFalse("canViewDorvoNexSupervisorCode")

    override fun canViewPriveDex(): Boolean =
        permissions?.canViewPriveDex.orFalse("canViewPriveDex")

    override fun canViewInsights(): Boolean =
        permissions?.canViewInsights.orFalse("canViewInsights")

    override fun canViewPciCompliance(): Boolean =
        permissions?.canViewPciCompliance.orFalse("canViewPciCompliance")

    override fun canViewTapDevices(): Boolean =
        permissions?.canViewTapDevices.orFalse("canViewTapDevices")

    override fun canViewTeamMembers(): Boolean =
        permissions?.canViewTeamMembers.orFalse("canViewTeamMembers")

    override fun canViewTransactions(): Boolean =
        permissions?.canViewTransactions.orFalse("canViewTransactions")

    override fun canViewTransfers(): Boolean =
        permissions?.canViewTransfers.orFalse("canViewTransfers")

    companion object {
        // All-false snapshot with no customer id, returned when permissions still cannot be loaded
        // after a retry.
        private val DEFAULT_ENTITY = AppConfigEntity(
            customerId = null,
            canViewTransactions = false,
            canViewTransfers = false,
            canRefundTransactions = false,
            canRefundFaceToFaceTransactions = false,
            canReverseTransactions = false,
            canDownloadTransactions = false,
            canViewPciCompliance = false,
            canViewTeamMembers = false,
            canViewPriveDex = false,
            canViewTapDevices = false,
            canOrderPriveDex = false,
            canViewBilling = false,
            canEditDorvoNexName = false,
            canViewDorvoNexSupervisorCode = false,
            canEditDorvoNexSupervisorCode = false,
            canViewLanbeNiaCode = false,
            canEditTransferReference = false,
            canDownloadBillingInvoices = false,
            canEditLocationNickname = false,
            canCreatePaymentLinks = false,
            canManageTeamMembers = false,
            canEditRolePermissions = false,
            canReferFriend = false,
            canCreateVirtualTerminal = false,
            canViewBusinessFunding = false,
            canViewSpending = false,
            canViewPaymentLinks = false,
            canAccessQueuesBookings = false,
            canViewInsights = false,
            canOnboardAllProduct = false,
        )

        // Builds a plain snapshot of every flag; because it is a suspend extension, it may reach
        // the server through getPermissionsFromServer when nothing is cached.
        suspend fun AppConfigManager.toAppConfigEntity(): AppConfigEntity {
            // One retry only: a null cache triggers a single fetch attempt before the method falls
            // back.
            if (permissions == null) {
                Logger.decreasedSeverity("Cached permission is null, retrying")
                getPermissionsFromServer()
            }

            // Checked again because getPermissionsFromServer swallows its failures instead of
            // throwing them.
            if (permissions == null) {
                Logger.d("Permissions are still null, defaulting to false")
                return DEFAULT_ENTITY
            } else {
                // The flags come from three sources. The overrides log and deny on null.
                // canEditRolePermissions, canReferFriend and canOnBoardAllProducts have no
                // override and are read directly. For the four cached fields, null silently
                // becomes false. So with permissions loaded but canViewSpending never called, the
                // snapshot shows canViewSpending false and nothing is logged.
                return AppConfigEntity(
                    customerId = customerId,
                    canViewTransactions = canViewTransactions(),
                    canViewTransfers = canViewTransfers(),
                    canRefundTransactions = canRefundTransactions(),
                    canRefundFaceToFaceTransactions = canRefundFaceToFaceTransactions(),
                    canReverseTransactions = canReverseTransactions(),
                    canDownloadTransactions = canDownloadTransactions(),
                    canViewPciCompliance = canViewPciCompliance(),
                    canViewTeamMembers = canViewTeamMembers(),
                    canViewPriveDex = canViewPriveDex(),
                    canViewTapDevices = canViewTapDevices(),
                    canOrderPriveDex = canOrderPriveDex(),
                    canViewBilling = canViewBilling(),
                    canEditDorvoNexName = canEditDorvoNexName(),
                    canViewDorvoNexSupervisorCode = canViewDorvoNexSupervisorCode(),
                    canEditDorvoNexSupervisorCode = canEditDorvoNexSupervisorCode(),
                    canViewLanbeNiaCode = canViewLanbeNiaCode(),
                    canEditTransferReference = canEditTransferReference(),
                    canDownloadBillingInvoices = canDownloadBillingInvoices(),
                    canEditLocationNickname = canEditLocationNickname(),
                    canCreatePaymentLinks = canCreatePaymentLinks(),
                    canManageTeamMembers = canManageTeamMembers(),
                    canEditRolePermissions = permissions?.canEditRolePermissions.orFalse("canEditRolePermissions"),
                    canReferFriend = permissions?.canReferFriend.orFalse("canReferFriend"),
                    canCreateVirtualTerminal = canCreateVirtualTerminal(),
                    canViewBusinessFunding = cachedCanAccessBusinessFunding ?: false,
                    canViewSpending = cachedCanViewSpending ?: false,
                    canViewPaymentLinks = cachedCanViewPaymentLinks ?: false,
                    canAccessQueuesBookings = cachedCanAccessQueues ?: false,
                    canViewInsights = canViewInsights(),
                    canOnboardAllProduct = permissions?.canOnBoardAllProducts.orFalse("canOnboardAllProduct"),
                )
            }
        }

        /** Whether [value] grants [permission]; a missing value is logged and denies it. */
        fun isPermissionGranted(permission: String, value: Boolean?): Boolean = value.orFalse(permission)

        // Shared null policy for every permission read: null is logged at reduced severity with
        // the flag name and treated as denied, while true and false pass through unchanged.
        private fun Boolean?.orFalse(permission: String) = if (this == null) {
            Logger.decreasedSeverity("Permissions not found when requesting $permission")
            false
        } else {
            this
        }
    }
}

/*
 * Holds the state of the debug settings screen and builds its permission list. On construction it
 * reads the default branch code from string resources, then starts asynchronous setup by handing
 * itself to SettingsViewModelInit inside viewModelScope, so that work is cancelled when the view
 * model is cleared. getPermissionsList maps nineteen AppConfig flags, each with a fixed key and
 * label, to Permission entries. The internal members stay reachable from module code that holds
 * this instance.
 */
package uk.co.lorrolio.telriro.debugsettings

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.deeplink3.DeeplinkUrlBuilder
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import permissions.canViewBusinessFunding
import permissions.canViewPaymentLinks
import app.preferences.TelriroPreferences
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor

/**
 * The preferences, customer/contact interactor and logout interactor are internal rather than
 * private, so module code given this instance can call them directly.
 */
class SettingsViewModel(
    internal val settingsRepository: TelriroPreferences,
    private val resources: Resources,
    internal val aggregatorInteractor: GetCustomerContactEntityInteractor,
    internal val logoutInteractor: LogoutInteractorImpl,
    private val appConfig: AppConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val startupConfig: DeeplinkUrlBuilder
) : ViewModel() {

    /**
     * Starts as null, meaning no SettingsState has been published yet, so collectors must handle
     * null as not loaded. SettingsState is a data class, so assigning a state equal to the current
     * one emits nothing new.
     */
    internal val permissionsState: MutableStateFlow<SettingsState?> = MutableStateFlow(null)

    /**
     * Has no initializer, so the assignment in init is what makes it usable. Being a var, it can
     * be changed after that default is read.
     */
    internal var branchCode: String

    init {
        // Assigned before the launch below because viewModelScope dispatches on Main.immediate.
        // The setup coroutine may therefore start running at once on the main thread, and it must
        // find branchCode already set.
        branchCode = resources.getString(R.string.branch_code)
        viewModelScope.launch {
            // The qualified this is needed because inside launch the receiver is the
            // CoroutineScope, not the view model.
            SettingsViewModelInit(this@SettingsViewModel).run()
        }
    }

    // Debug overview of the permission flags currently resolved by the app config
    internal suspend fun getPermissionsList(): List<Permission> = listOf(
        Permission("perm_debug_view_transactions", "View transactions", appConfig.canViewTransactions),
        Permission("perm_debug_view_transfers", "View transfers", appConfig.canViewTransfers),
        Permission("perm_debug_refund_transactions", "Refund transactions", appConfig.canRefundTransactions),
        Permission("perm_debug_reverse_transactions", "Reverse transactions", appConfig.canReverseTransactions),
        Permission("perm_debug_download_transactions", "Download transactions", appConfig.canDownloadTransactions),
        Permission("perm_debug_view_pci", "View PCI Compliance", appConfig.canViewPci),
        Permission("perm_debug_business_funding", "View Business Funding", appConfig.canViewBusinessFunding()),
        Permission("perm_debug_team_members", "View Team Members", appConfig.canViewTeamMembers),
        Permission("perm_debug_payment_links", "View Payment Links", appConfig.canViewPaymentLinks()),
        Permission("perm_debug_card_machines", "View Card Machines", appConfig.canViewPriveDex),
        Permission("perm_debug_billing", "View Billing", appConfig.canViewBilling),
        Permission("perm_debug_edit_cardm_name", "Change card machine names", appConfig.canEditDorvoNexName),
        Permission(
            "perm_debug_edit_transfer_reference",
            "Change transfer reference",
            appConfig.canEditTransferReference
        ),
        Permission(
            "perm_debug_download_billing_invoices",
            "Download billing invoices",
            appConfig.canDownloadBillingInvoices
        ),
        Permission(
            "perm_debug_edit_location_nickname",
            "Change location nickname",
            appConfig.canEditLocationNickname
        ),
        Permission("perm_debug_create_payment_links", "Can create payment links", appConfig.canCreatePaymentLinks),
        Permission(
            "perm_debug_view_supervisor_code",
            "View card machine supervisor code",
            appConfig.canViewSupervisorCode
        ),
        Permission(
            "perm_debug_edit_supervisor_code",
            "Edit card machine supervisor code",
            appConfig.canEditSupervisorCode
        ),
        Permission(
            "perm_debug_view_activation_code",
            "View card machine activation code",
            appConfig.canViewActivationCode
        )
    )

    /** The resources the branch code's default is read from. */
    internal val context: Resources get() = resources
}

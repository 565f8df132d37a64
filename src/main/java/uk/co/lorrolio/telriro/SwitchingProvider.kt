/*
 * Builds, on request, the view models, interactors and factories that the dependency graph hands
 * out, choosing what to build from the provider's id and arg. get() sends arg 0 to
 * createDelegate(), which wraps this provider in one of two holder types. Any other arg is split
 * on id / 100: ids 100 to 162 are built inline in get(), and ids 0 to 99 are built by
 * createInstance(). Each branch takes shared pieces from component and from module, which it casts
 * to AppProvidersComponent, and makes everything else with direct constructor calls. Many view
 * models get more setup after construction (a tracker field, a members-injection call or a
 * registration) before they are returned. The factory classes at the end hold this provider, so
 * ids 160 to 162 can hand out a factory instead of a finished view model.
 */
package uk.co.lorrolio.telriro

import accountselection.SelectedAccountMapper
import app.transactions.AmountTextFormatter
import app.transactions.RefundStatusMapper as PaymentResultLabels
import app.transactions.RefundStatusMapper
import android.os.Build
import androidx.camera.camera2.internal.Y_2
import androidx.lifecycle.SavedStateHandle as l0_2
import mapper.InvoiceDetailMapper as InvoiceLabels
import brazeevents.BrazeEventsAdapter
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl as SpendingRepository
import changehistory.ChangeHistoryViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.x_2
import com.launchdarkly.sdk.LDValue
import composite.CompositeHolder
import config.AppConfig as AppConfigRepository
import dispatchers.DispatcherProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.mlkit.common.sdkinternal.CurrencyFormatter
import app.invite2.InviteEntityMapper as DateTextFormatter
import di.ModuleHolder
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceEntity
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.DccDetailsViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.DccDetailsViewModelFactory
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity
import app.mapper.EposMapper as EposListMapper
import errors.ErrorMessageFormatter
import factories.ViewModelFactories
import flags.ConfigValue
import app.featureflags.FeatureFlags as FeatureFlagManager
import flags.FeatureToggle
import flows.FlowFactory
import kba.KbaInteractor
import kbanav.KbaNavigator
import app.ui.labels.LabelMapper as LocalizedLabels
import app.security.IntentValidator
import app.security.PhoneNumberLogoutHandler as UrlOpener
import appversion.Clock2 as MaintenanceStatusSource
import app.compat.bridge.TaggedWrapper as RepositoryMapper
import mappers.TeamsListMapper
import formatter.PathBuffer as OrdersReturnsNavigator
import pushnotifications.PushNotificationsRepo as NotificationPermissionChecker
import notificationprompt.NotificationPromptViewModel
import notifications.NotificationStatusChecker as NotificationSettingsMapper
import orderformatting.RoleDescriptionFormatter
import otp.OtpRequestInteractor
import otp.OtpValidationInteractor
import overview.OverviewViewModel
import cytevio.CyteVioIntroViewModel
import paymentfilters.PaymentFilterInteractor
import app.pci.PciDeviceRepos as PciAgreementInteractor
import app.pci.PciSessionRepos as PciHomeInteractor
import app.pci3.DeclineMapper.Impl as PciEventsMapper
import permissions.NotificationPermissionHelper
import providers.ResourceProvider
import returnlabels.ReturnLabelGenerator
import strings.StringProvider
import terms.TermsAndConditionsViewModel
import transactionevents.TransactionEventsSource
import uk.co.lorrolio.telriro.account.impl.presentation.AccountViewModel
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider as AppConfigFlowInteractor
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl as BrazeTrackingGateway
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor as FundingStatusInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.ManualUploadViewModelFactory
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.OpenBankingViewModelFactory
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkValidatorImpl as DeepLinkAccountSwitcher
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkNavigator
import uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl as LocationPaymentConfigRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl as LocationsRepository
import uk.co.lorrolio.telriro.data.repository.locations.locationEvents
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader as GetAccountInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormRepositoryImpl
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl as PaymentRepository
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl as PaymentsRepository
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.GetLocationPaymentConfigInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentLinkRepoAccessor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder as PaymentSettingsInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalArguments
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateViewModel
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl as TeamsRepository
import voice.VoiceInputGateway
import accountcases.AccountIdUseCase
import productmapping.ProductOptionMapper as AddressLookupAdapter
import brazecases.BrazeUseCase
import cardmachineadapters.DorvoNexAdapter
import carrieradapters.CarrierAdapter
import repository.CarrierRepositoryHolder as CarrierUseCase
import com.launchdarkly.sdk.android.F_2
import com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel
import contactcache.ContactCacheEvictor as ContactDetailsUseCase
import contactcache.ContactCacheRemover as ContactUseCase
import app.deeplink3.DeeplinkUrlBuilder as DebugOptions
import app.mapper.PaymentMapper as ValueFormatter
import java.time.Clock
import labelstyles.LabelStyle
import listmappers.ListItemMapper
import queuemappers.QueueMapper
import app.callbacks.DorvoNexMapper as ReplacementCheck
import contacts.ContactProvider as OrderTextProvider
import app.cache.support.InviteStatusTextMapper as TeamsTextProvider
import repositories.RepositoryUseCase
import sources.SourceUseCase
import spending.wiring.SpendingRepositoryWrapper as SpendingAccountUseCase
import spendingcases.SpendingCardUseCase
import spendingcases.SpendingSettingsUseCase
import spendingsources.SpendingSource
import statementcases.StatementsUseCase
import textmappers.TextMapper
import transactionquery.TransactionQueryFactory as TransactionFilterMapper
import errors.ErrorMessageFormatter as TransactionDetailsMapper
import uk.co.lorrolio.telriro.authentication.impl.login.domain.LoginInteractorImpl as LoginInteractor
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel as LoginViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingCacheInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor as BusinessFundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementViewModel as ClickSignViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel as BusinessFundingReviewViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.UpdateSupervisorCodeInteractor as SupervisorCodeInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel as ContactUsViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel as SupervisorCodeCompleteViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoViewModel as SupervisorCodeInfoViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputViewModel as SupervisorCodeInputViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ConfirmationNavigator as ConfirmationMapper
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel as DamageListViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel as ReplacementLoadingViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel as DorvoNexReturnViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.HolidayRepoImpl as ReturnsRemoteRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetLocationInteractor as DorvoNexLocationsInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetHolidaysInteractor as ReturnsAccountInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetReturnDateInteractor as ReturnsInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.DorvoNexInteractor as PriveDexInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode as CarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor as CollectionCarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor as DropOffCarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetDefaultReturnContactInteractor as ContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor as CollectionContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff.GetDropOffContactInteractor as DropOffContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodLoader as ReturnMethodInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDateLabelFormatter as ReturnDetailUiMapper
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData as ConnectivityObserver
import uk.co.lorrolio.telriro.data.di.EnvironmentModule
import uk.co.lorrolio.telriro.data.mapper.EntityMapper
import uk.co.lorrolio.telriro.debugsettings.SettingsViewModel as DebugSettingsViewModel
import uk.co.lorrolio.telriro.domain.FeatureFlagAnalytics as AppLaunchTracker
import uk.co.lorrolio.telriro.domain.interactor.invites.SearchInvitesInteractor as InvitesInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor as CountryLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.splash.IsUserLoggedInInteractor as SplashInteractor
import uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkViewModel
import uk.co.lorrolio.telriro.queues.impl.data.QueueFormRemoteDataSource
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRepo as QueuesRemoteDataSource
import uk.co.lorrolio.telriro.queues.impl.domain.BookingsPurchaseProductInteractor as QueueFormSubmitInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.SubmitBookingsInterestInteractor as QueuesInteractor
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.RmsResultViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepViewModel as RmsReviewViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel as TableServicesViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel as ReferFriendViewModel
import uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultViewModel as ReferFriendResultViewModel
import uk.co.lorrolio.telriro.screens.startup.StartupMetrics as StartupAnalytics
import uk.co.lorrolio.telriro.screens.startup.StartUpViewModel as StartupViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingStateViewModel as SpendingLoadingViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsCallback
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel as StatementsViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.SpendingTransactionSource as SpendingTransactionMapper
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel as SpendingTransactionsViewModel
import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenRepoImpl as JalsaRenDetailRepository
import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenSearchRepoImpl as TapDevicesRepository
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.ObserveTapDevicesInteractor as TapDevicesInteractor
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.DetailResourceProvider as JalsaRenDetailMapper
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailViewModel as JalsaRenDetailViewModel
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListViewModel
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamMemberRemoteRepository
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolePermissionsInteractor as PermissionsInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor as RolesInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDeps as TeamInviteInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor as TeamLocationsInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory as TeamMemberUpdateInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel as EditLocationsViewModel
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamRepositoryInteractor as TeamMembersInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor as TeamsListInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragmentViewModel as PermissionSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel as AddRoleViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragmentViewModel as EditRolesViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleViewModel as EditRoleViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveViewModel as RemoveTeamMemberViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteFragmentViewModel as TeamsInviteViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsPollingInteractor as TransactionsSearchInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionPollingHandler as TransactionsSearchHandler
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingOfferInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.DownloadTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsDownloaderImpl
import download.DownloadManagerHolder
import app.bridge2.DependencyHolder
import app.interop.CompatibilityAdapter
import preferences.PreferencesProvider
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.ObserveAppConfigInteractor
import tracking.EventTrackerWrapper
import helpers.DateRangeHelper
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel as TransactionDetailsActionsViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel as TransactionDetailsScreenViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel as TransactionDetailsLandingViewModel
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingViewModel as TransferDetailsViewModel
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel
import uk.co.lorrolio.telriro.transferreference.impl.edit.data.TransferReferenceRemoteDataSource
import uk.co.lorrolio.telriro.transferreference.impl.edit.domain.UpdateTransferReferenceInteractor as EditTransferReferenceInteractor
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel as EditTransferReferenceViewModel
import uk.co.lorrolio.telriro.transferreference.impl.list.data.TransferReferencesRemoteDataSource
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel as TransferReferencesViewModel
import contextmodule.AppContextModule

/**
 * Dagger provider that builds the dependency selected by [id].
 *
 * Provider that builds the object selected by `id` on each call to get(). When `arg` is 0, `id` is
 * ignored and get() returns createDelegate(). This class keeps nothing between calls, so each
 * get() in the hundreds band builds a new object graph. Objects that must be shared only stay
 * shared when they come from the `...Provider.get()` calls on the components.
 */
class SwitchingProvider(
    @JvmField val component: ApplicationComponent,
    @JvmField val module: ModuleHolder,
    @JvmField val id: Int,
    @JvmField val arg: Int
) : dagger.internal.Provider<Any> {

    /**
     * The return type is Any, so each caller must cast to the type that belongs to its id. If an
     * id is mapped to the wrong type, nothing fails here; the failure shows up as a
     * ClassCastException at the caller.
     */
    override fun get(): Any {
        // arg chooses the mode. 0 asks for one of the two delegate holders, and every other value,
        // negative ones included, asks for an object built for id. For example, arg 1 with id 45
        // ends in createInstance()'s filter view model, while arg 0 with id 45 throws
        // AssertionError from createDelegate().
        when (arg) {
            // createDelegate() reads id as well, so with arg 0 only ids 0 and 1 return. The result
            // there wraps this provider itself rather than a newly built dependency.
            0 -> return createDelegate()

            else -> {
                // ids 100..199 are served here, lower ids by createInstance()
                val i = id / 100
                // Kotlin integer division truncates toward zero, so id 162 gives 1, id 99 gives 0
                // and goes to createInstance(), and id 250 gives 2 and throws AssertionError.
                // Negative ids from -1 to -99 also give 0 and go to createInstance(), while -100
                // gives -1 and throws.
                val result = if (i != 0) {
                    // The when has a single band. Ids 163 to 199 give i == 1 but match no inner
                    // case, so they throw from the inner else rather than from the outer one; both
                    // throws carry the original id.
                    when (i) {
                        // i is 1 for every id from 100 to 199.
                        1 -> {
                            // The cast is made once for the whole band, before anything is built.
                            // If module is some other ModuleHolder, every id in the band fails
                            // here with ClassCastException; createInstance() makes the same cast
                            // for ids 0 to 99.
                            val providers = module as AppProvidersComponent

                            // Each case is one expression whose value becomes result. Branches
                            // that need setup after construction use also { } so that the
                            // expression still yields the constructed object and not Unit.
                            when (id) {
                                // QueuesInteractor and its QueuesRemoteDataSource are built inside
                                // the argument list, so each landing view model gets its own pair.
                                // Only the Apollo client, the selected account repository, the
                                // tracker and the dispatcher provider are read from providers.
                                // Case 101 builds an identical but separate QueuesInteractor, so
                                // the landing and result screens never hold the same interactor
                                // object.
                                100 -> QueuesLandingViewModel(
                                    AppProvidersComponent.queuesLandingInteractorOf(providers),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    AppProvidersComponent.queueFormInteractorOf(providers),
                                    QueuesInteractor(
                                        QueuesRemoteDataSource(
                                            providers.appComponent.apolloClientProvider.get(),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ),
                                        providers.appComponent.userInteractor(),
                                        providers.accountInteractor(),
                                    ),
                                    ApplicationComponent.dispatcherProviderOf(component).get(),
                                )

                                // Takes only the queues interactor. Its data source reads the same
                                // apolloClientProvider and selectedAccountRepositoryProvider as
                                // case 100, with the user interactor and account interactor
                                // alongside.
                                101 -> QueuesResultViewModel(
                                    QueuesInteractor(
                                        QueuesRemoteDataSource(
                                            providers.appComponent.apolloClientProvider.get(),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ),
                                        providers.appComponent.userInteractor(),
                                        providers.accountInteractor(),
                                    )
                                )

                                // ViewModelFactories builds the quick filter view model from two
                                // filter interactors on component, a SourceUseCase over the
                                // selected account store, the tracker and the app helper. also
                                // then hands the finished object to AppProvidersComponent before
                                // it is returned, so the registration gets a fully constructed
                                // instance and get() still returns that same instance.
                                102 -> ViewModelFactories.quickFilterViewModel(
                                    ApplicationComponent.filterSelectionInteractorOf(component),
                                    ApplicationComponent.filterAccountsInteractorOf(component),
                                    SourceUseCase(providers.appComponent.selectedAccountStoreProvider.get()),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.appHelperOf(component),
                                ).also {
                                    // Runs once for each get() with id 102, so each call registers
                                    // a new view model. What happens to one registered earlier is
                                    // decided inside registerQuickFilterViewModel.
                                    AppProvidersComponent.registerQuickFilterViewModel(providers, it)
                                }

                                // Needs only the screen helper from component; nothing from
                                // providers is read.
                                103 -> ReferFriendResultViewModel(
                                    ApplicationComponent.screenHelperOf(component),
                                )

                                // CountryLocationsInteractor is the HasMultipleLocationsInteractor
                                // type imported under a second name, built here over
                                // providers.locationsProvider(). Resources, the tracker and the
                                // screen helper come from component, and the refer-friend
                                // repository comes from the AppProvidersComponent helper.
                                104 -> ReferFriendViewModel(
                                    ApplicationComponent.resourcesOf(component),
                                    CountryLocationsInteractor(providers.locationsProvider()),
                                    AppProvidersComponent.referFriendRepositoryOf(providers),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.screenHelperOf(component),
                                )

                                // Same pattern as case 102. A ViewModelFactories call builds the
                                // remote payment view model, and also registers it with
                                // AppProvidersComponent, so the value returned is the registered
                                // instance.
                                105 -> ViewModelFactories.remotePaymentViewModel(
                                    AppProvidersComponent.remotePaymentDependencyOf(providers),
                                    ApplicationComponent.dispatcherProviderOf(component).get(),
                                    ApplicationComponent.resourcesOf(component),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                ).also {
                                    // Registration runs after construction and before get()
                                    // returns; moving the call outside also would return Unit from
                                    // this branch instead of the view model.
                                    AppProvidersComponent.registerRemotePaymentViewModel(providers, it)
                                }

                                // ContactUsViewModel is ReplacementContactUsFragmentViewModel
                                // under an import alias. It takes locale info, the screen helper
                                // and the tracker, all read from component.
                                106 -> ContactUsViewModel(
                                    ApplicationComponent.appLocaleInfoOf(component),
                                    ApplicationComponent.screenHelperOf(component),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                )

                                // The saved state handle here comes through
                                // AppProvidersComponent.savedStateHandleOf(providers), while cases
                                // from 114 on read providers.savedStateHandle directly. Both start
                                // from the same providers object.
                                107 -> DamageListViewModel(
                                    com.google.android.gms.measurement.internal.z_2(9),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.resourcesOf(component),
                                    AppProvidersComponent.savedStateHandleOf(providers),
                                )

                                // The replacement loading view model and the return loading view
                                // model (113) are both built from a SourceUseCase over
                                // providers.carrierOptionsRepository(), and each call makes a new
                                // wrapper.
                                108 -> ReplacementLoadingViewModel(
                                    SourceUseCase(providers.carrierOptionsRepository()),
                                )

                                // The largest branch in the band. Repository wrappers, mappers and
                                // adapters are constructed here on each call, while interactors
                                // and use cases come from AppProvidersComponent helpers.
                                // dorvoNexDetailsUseCase() is the private extension at the end of
                                // this file, so the first SourceUseCase and PriveDexInteractor
                                // both read returnedMachineRepositoryProvider. Arguments are
                                // positional: values of different types fail to compile if
                                // misplaced, but the two CarrierUseCase objects, which differ only
                                // in their integer argument (0, then 1), would compile if swapped.
                                // Keep them in this order.
                                109 -> ReplacementViewModel(
                                    SourceUseCase(providers.dorvoNexDetailsUseCase()),
                                    SourceUseCase(providers.appComponent.dorvoNexCachedRepoProvider.get()),
                                    PriveDexInteractor(
                                        RepositoryUseCase(providers.appComponent.dorvoNexRepository()),
                                        providers.dorvoNexDetailsUseCase(),
                                    ),
                                    ReplacementCheck(),
                                    AppProvidersComponent.replacementOrderInteractorOf(providers),
                                    ApplicationComponent.replacementReasonsTextOf(component),
                                    ApplicationComponent.replacementSummaryTextOf(component),
                                    AppProvidersComponent.replacementReasonsInteractorOf(providers),
                                    ApplicationComponent.addressTextOf(component),
                                    DorvoNexAdapter(component.resources()),
                                    CarrierAdapter(providers.appComponent.resources()),
                                    AddressLookupAdapter(
                                        ValueFormatter(8),
                                        com.google.mlkit.common.sdkinternal.b_2(false),
                                        com.google.android.gms.measurement.internal.y_2(23),
                                        providers.appComponent.resources(),
                                    ),
                                    ConfirmationMapper(),
                                    AppProvidersComponent.trackingUseCaseOf(providers),
                                    AppProvidersComponent.shippingUseCaseOf(providers),
                                    ApplicationComponent.screenHelperOf(component),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    AppProvidersComponent.confirmationPlaceholderOf(providers),
                                    ApplicationComponent.dispatcherProviderOf(component).get(),
                                    AppProvidersComponent.contactDetailsUseCaseOf(providers),
                                    AppProvidersComponent.contactUseCaseOf(providers),
                                    CarrierUseCase(providers.appComponent.carrierRepositoryProvider.get(), 0),
                                    CarrierUseCase(providers.appComponent.carrierRepositoryProvider.get(), 1),
                                    OrderTextProvider(component.dorvoNexOrderRepositoryProvider.get(), 1),
                                    com.google.android.gms.internal.mlkit_common.o_2(2),
                                    AppProvidersComponent.savedStateHandleOf(providers),
                                )

                                // Needs only the tracker. It is read from
                                // component.analyticsTrackerProvider rather than through
                                // ApplicationComponent.analyticsTrackerProviderOf, as cases 100 to
                                // 107 do; most branches from here on use the direct property.
                                110 -> RmsResultViewModel(component.analyticsTrackerProvider.get())

                                // The return detail view model gets two separate copies of several
                                // objects. ReturnMethodInteractor gets its own collection and
                                // drop-off carrier interactors, ReturnsRemoteRepository and
                                // ReturnDetailUiMapper, and the view model is then given a second
                                // set. Every copy is a new object, so state inside one copy is not
                                // visible through the other; only objects from appComponent
                                // providers can be common to both. The contact use cases carry
                                // integers that differ between nested interactors (ContactUseCase
                                // 1 and ContactDetailsUseCase 0 inside ContactInteractor, the
                                // opposite values elsewhere). Copy them as written.
                                111 -> ReturnDetailViewModel(
                                    ReturnMethodInteractor(
                                        DorvoNexLocationsInteractor(
                                            providers.dorvoNexDetailsUseCase(),
                                            providers.appComponent.locationsInteractor(),
                                        ),
                                        ReturnsInteractor(
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                            ReturnsRemoteRepository(
                                                providers.appComponent.apolloClientProvider.get(),
                                                com.google.android.gms.measurement.internal.z_2(
                                                    providers.appComponent.localeFormatter(),
                                                    11
                                                ),
                                            ),
                                            D_2(providers.appComponent.localeFormatter(), 17),
                                        ),
                                        ContactInteractor(
                                            providers.dorvoNexDetailsUseCase(),
                                            ApplicationComponent.returnContactUseCaseOf(providers.appComponent),
                                            ContactUseCase(providers.appComponent.contactRepositoryProvider.get(), 1),
                                            ContactDetailsUseCase(providers.appComponent.contactRepositoryProvider.get(), 0),
                                        ),
                                        CollectionCarrierInteractor(
                                            CarrierInteractor(providers.carrierOptionsRepository()),
                                            providers.appComponent.carrierRepositoryProvider.get(),
                                        ),
                                        DropOffCarrierInteractor(
                                            CarrierInteractor(providers.carrierOptionsRepository()),
                                            providers.appComponent.carrierRepositoryProvider.get(),
                                        ),
                                        ReturnDetailUiMapper(
                                            providers.appComponent.dateFormatter(),
                                            com.google.android.gms.internal.mlkit_common.o_2(false),
                                            DorvoNexAdapter(providers.appComponent.resources()),
                                            providers.appComponent.resources(),
                                            providers.appComponent.localeFormatter(),
                                        ),
                                        providers.appComponent.configRepositoryProvider.get(),
                                        providers.appComponent.dispatcherProvider.get(),
                                    ),
                                    ReturnsAccountInteractor(
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ReturnsRemoteRepository(
                                            providers.appComponent.apolloClientProvider.get(),
                                            com.google.android.gms.measurement.internal.z_2(
                                                providers.appComponent.localeFormatter(),
                                                11
                                            ),
                                        ),
                                    ),
                                    CollectionContactInteractor(
                                        providers.dorvoNexDetailsUseCase(),
                                        ApplicationComponent.returnContactUseCaseOf(providers.appComponent),
                                        ContactUseCase(providers.appComponent.contactRepositoryProvider.get(), 0),
                                    ),
                                    DropOffContactInteractor(
                                        providers.dorvoNexDetailsUseCase(),
                                        ContactDetailsUseCase(providers.appComponent.contactRepositoryProvider.get(), 1),
                                        ApplicationComponent.returnContactUseCaseOf(providers.appComponent),
                                    ),
                                    CollectionCarrierInteractor(
                                        CarrierInteractor(providers.carrierOptionsRepository()),
                                        providers.appComponent.carrierRepositoryProvider.get(),
                                    ),
                                    DropOffCarrierInteractor(
                                        CarrierInteractor(providers.carrierOptionsRepository()),
                                        providers.appComponent.carrierRepositoryProvider.get(),
                                    ),
                                    component.locationsInteractor(),
                                    providers.accountInteractor(),
                                    DorvoNexAdapter(providers.appComponent.resources()),
                                    component.dateFormatter(),
                                    ReturnDetailUiMapper(
                                        providers.appComponent.dateFormatter(),
                                        com.google.android.gms.internal.mlkit_common.o_2(false),
                                        DorvoNexAdapter(providers.appComponent.resources()),
                                        providers.appComponent.resources(),
                                        providers.appComponent.localeFormatter(),
                                    ),
                                    DorvoNexAdapter(component.resources()),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Everything for the return fragment view model is resolved inside
                                // ViewModelFactories from component alone; nothing from providers
                                // is passed.
                                112 -> ViewModelFactories.createReturnFragmentViewModel(component)

                                // Same construction as id 108: a SourceUseCase over
                                // carrierOptionsRepository(), wrapped for the return flow's
                                // loading screen.
                                113 -> ReturnLoadingViewModel(
                                    SourceUseCase(providers.carrierOptionsRepository()),
                                )

                                // The interactor from dorvoNexInteractorProvider is cast to
                                // DorvoNexRepoHolder, so a provider that yields any other type
                                // fails here with ClassCastException. The returned-machine
                                // repository is wrapped in a RepositoryUseCase further down.
                                114 -> ReturnOrReplaceReasonViewModel(
                                    D_2(19),
                                    providers.dorvoNexInteractorProvider.get() as uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder,
                                    com.google.firebase.crashlytics.internal.common.i_2(ValueFormatter(8)),
                                    RepositoryUseCase(providers.appComponent.returnedMachineRepositoryProvider.get()),
                                    providers.appComponent.dorvoNexCachedRepoProvider.get().let { cachedRepo ->
                                        com.google.firebase.crashlytics.internal.common.i_2().also {
                                            // The cached repository is assigned to the new object
                                            // after construction rather than passed to its
                                            // constructor. The let binds it first, so
                                            // dorvoNexCachedRepoProvider.get() runs once for this
                                            // argument.
                                            it.a_2 = cachedRepo
                                        }
                                    },
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // Builds a new BusinessFundingInteractor over the business funding
                                // repository on each call. The cache interactor wraps
                                // businessFundingCacheProvider's value with integer 0, and the
                                // status use case comes from the AppProvidersComponent helper.
                                115 -> BusinessFundingReviewViewModel(
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    component.analyticsTrackerProvider.get(),
                                    BusinessFundingCacheInteractor(
                                        providers.appComponent.businessFundingCacheProvider.get(),
                                        0
                                    ),
                                    AppProvidersComponent.businessFundingStatusUseCaseOf(providers),
                                    providers.savedStateHandle,
                                )

                                // Two RepositoryUseCase wrappers are built over
                                // queuesLocalStoreProvider: one goes to the view model, the other
                                // into QueueFormSubmitInteractor. They refer to one store only if
                                // that provider returns the same object on both reads. QueueMapper
                                // is constructed on each call inside the remote data source.
                                116 -> RmsReviewViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    RepositoryUseCase(providers.appComponent.queuesLocalStoreProvider.get()),
                                    ApplicationComponent.screenHelperOf(component),
                                    providers.locationsProvider(),
                                    QueueFormSubmitInteractor(
                                        RepositoryUseCase(providers.appComponent.queuesLocalStoreProvider.get()),
                                        QueueFormRemoteDataSource(
                                            providers.appComponent.apolloClientProvider.get(),
                                            QueueMapper(),
                                        ),
                                        providers.accountInteractor(),
                                        providers.locationsProvider(),
                                        providers.appComponent.dispatcherProvider.get(),
                                    ),
                                    component.selectedAccountRepositoryProvider.get(),
                                    com.google.mlkit.common.sdkinternal.b_2(false),
                                )

                                // SpendingAccountUseCase, SpendingSource and SpendingCardUseCase
                                // each wrap a repository from an appComponent provider. Their
                                // integer arguments are literals that are part of each
                                // construction and must be kept as written.
                                117 -> SendMoneyViewModel(
                                    AppProvidersComponent.spendingAccountUseCaseOf(providers),
                                    SpendingAccountUseCase(providers.appComponent.spendingRepositoryProvider.get(), 1),
                                    SpendingSource(providers.appComponent.sendMoneyRepositoryProvider.get()),
                                    SpendingCardUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 2),
                                    ApplicationComponent.screenHelperOf(component),
                                    com.google.mlkit.common.sdkinternal.b_2(false),
                                )

                                // EnvironmentModule.provideEnvironment computes the environment
                                // here from component's environment module and the application, so
                                // each debug settings view model gets it from a new call.
                                // DebugOptions is the DeeplinkUrlBuilder type under an import
                                // alias and is built with no arguments.
                                118 -> DebugSettingsViewModel(
                                    EnvironmentModule.provideEnvironment(
                                        component.environmentModule,
                                        component.application(),
                                    ),
                                    component.resources(),
                                    providers.aggregatorsInteractor(),
                                    AppProvidersComponent.logoutInteractorOf(providers),
                                    component.appPreferencesProvider.get(),
                                    component.dispatcherProvider.get(),
                                    DebugOptions(),
                                )

                                // Takes the tracker plus one newly built helper; nothing from
                                // providers is passed.
                                119 -> SharePaymentLinkViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    com.google.mlkit.common.sdkinternal.b_2(false),
                                )

                                // Four BusinessFundingInteractor objects are passed by position.
                                // The first is built over component.businessFundingRepository()
                                // and the other three over
                                // providers.appComponent.businessFundingRepository(). They share a
                                // type, so a reorder compiles without complaint; keep this order
                                // when changing the list.
                                120 -> ClickSignViewModel(
                                    BusinessFundingInteractor(component.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.businessFundingStatusUseCaseOf(providers),
                                )

                                // SingleSelectionViewModel takes no dependencies, so each call
                                // returns a new instance with nothing injected.
                                121 -> SingleSelectionViewModel()

                                // Reads locale info, the tracker and resources from component;
                                // nothing from providers.
                                122 -> SpendingInformationViewModel(
                                    ApplicationComponent.appLocaleInfoOf(component),
                                    component.analyticsTrackerProvider.get(),
                                    component.resources(),
                                )

                                // SpendingCardUseCase here reads spendingCardRepositoryProvider
                                // from component, with integer 1, not from providers.appComponent
                                // as most wrappers in cases 117 and 124 do.
                                123 -> SpendingLoadingViewModel(
                                    SpendingCardUseCase(component.spendingCardRepositoryProvider.get(), 1),
                                )

                                // Three SpendingCardUseCase or SpendingSettingsUseCase pairs share
                                // a type and differ only in their integer. Passing them in a
                                // different order compiles, so the order settings 1, settings 2,
                                // account, source, card 3, card 1 must stay as written. The last
                                // card use case matches case 123's construction on component.
                                124 -> SpendingSettingsViewModel(
                                    SpendingSettingsUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 1),
                                    SpendingSettingsUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 2),
                                    AppProvidersComponent.spendingAccountUseCaseOf(providers),
                                    SpendingSource(providers.appComponent.spendingRepositoryProvider.get()),
                                    SpendingCardUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 3),
                                    SpendingCardUseCase(component.spendingCardRepositoryProvider.get(), 1),
                                    component.analyticsTrackerProvider.get(),
                                    component.resources(),
                                )

                                // SpendingTransactionMapper is built on each call from a card use
                                // case, a LabelStyle and a CarrierAdapter over resources. The
                                // config repository and tracker come from component.
                                125 -> SpendingTransactionsViewModel(
                                    AppProvidersComponent.spendingAccountUseCaseOf(providers),
                                    SpendingSource(providers.appComponent.spendingRepositoryProvider.get()),
                                    SpendingAccountUseCase(providers.appComponent.spendingRepositoryProvider.get(), 1),
                                    SpendingTransactionMapper(
                                        SpendingCardUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 2),
                                        LabelStyle(4).also {
                                            // prefix and suffix are set after the constructor
                                            // runs, so whatever LabelStyle(4) placed there is
                                            // replaced before the mapper receives the style.
                                            it.prefix = ""
                                            it.suffix = ""
                                        },
                                        CarrierAdapter(providers.appComponent.resources()),
                                    ),
                                    component.configRepositoryProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // The startup view model assembles its own SplashInteractor,
                                // StartupAnalytics, ConnectivityObserver and InvitesInteractor,
                                // all new on each call. StartupAnalytics reads time from
                                // Clock.systemDefaultZone(), the system clock in the device's
                                // default zone, so a fixed clock cannot be passed in through this
                                // branch. The tracker reaches the view model three times (inside
                                // AppLaunchTracker, inside StartupAnalytics and directly), each
                                // from a separate get() call.
                                126 -> StartupViewModel(
                                    SplashInteractor(
                                        providers.appComponent.userInteractor(),
                                        providers.appComponent.dispatcherProvider.get(),
                                    ),
                                    providers.aggregatorsInteractor(),
                                    component.configRepositoryProvider.get(),
                                    AppLaunchTracker(providers.appComponent.analyticsTrackerProvider.get()),
                                    AppProvidersComponent.logoutInteractorOf(providers),
                                    StartupAnalytics(
                                        providers.appComponent.analyticsTrackerProvider.get(),
                                        Clock.systemDefaultZone(),
                                        ApplicationComponent.appHelperOf(providers.appComponent),
                                    ),
                                    component.appVersionInfoProvider.get(),
                                    ApplicationComponent.userSessionInteractorOf(component),
                                    ConnectivityObserver(
                                        providers.appComponent.application(),
                                        providers.appComponent.connectivityManagerProvider.get(),
                                    ),
                                    InvitesInteractor(
                                        providers.inviteRepository(),
                                        providers.appComponent.userInteractor(),
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                    component.dispatcherProvider.get(),
                                    providers.accountInteractor(),
                                )

                                // Two StatementsUseCase wrappers and a SpendingSource, built with
                                // integer 29, all wrap providers.statementsRepository(), which is
                                // called three times. The two use cases share a type, so their
                                // order is fixed only by position.
                                127 -> StatementsViewModel(
                                    StatementsUseCase(providers.statementsRepository()),
                                    StatementsUseCase(providers.statementsRepository()),
                                    SpendingSource(providers.statementsRepository(), 29),
                                    F_2(providers.appComponent.application()),
                                    A_2(23),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Takes the tracker and one newly built helper. Case 129 builds
                                // the same helper construction for its own view model, as a
                                // separate instance.
                                128 -> TableServicesViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    B_2(25),
                                )

                                // Adds the deposit form interactor from the AppProvidersComponent
                                // helper to the pair used by case 128.
                                129 -> TakeDepositsViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.depositFormInteractorOf(providers),
                                    B_2(25),
                                )

                                // The detail repository is built here over Apollo, a wrapper
                                // helper and the selected account repository, then wrapped in
                                // SourceUseCase. SwitchingFactory160 repeats this construction for
                                // the close-device screen, so the two stay in step only by hand.
                                // The mapper reads resources and the locale formatter.
                                130 -> JalsaRenDetailViewModel(
                                    SourceUseCase(
                                        JalsaRenDetailRepository(
                                            providers.appComponent.apolloClientProvider.get(),
                                            com.google.firebase.crashlytics.internal.common.i_2(
                                                C_2(com.google.android.gms.measurement.internal.E_2(23))
                                            ),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        )
                                    ),
                                    JalsaRenDetailMapper(
                                        providers.appComponent.resources(),
                                        providers.appComponent.localeFormatter(),
                                    ),
                                    providers.savedStateHandle,
                                )

                                // The filter values repository is cast to
                                // FilterValuesRepositoryImpl and throws ClassCastException if the
                                // provider yields another type. The tap devices search repository
                                // is built on each call with its own wrapper helper.
                                131 -> TapDevicesListViewModel(
                                    TapDevicesInteractor(
                                        providers.appComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
                                        C_2(9),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        providers.appComponent.filterInteractor(),
                                        TapDevicesRepository(
                                            providers.appComponent.apolloClientProvider.get(),
                                            com.google.firebase.crashlytics.internal.common.i_2(
                                                C_2(com.google.android.gms.measurement.internal.E_2(23))
                                            ),
                                        ),
                                        providers.appComponent.locationsInteractor(),
                                    ),
                                    D_2(25),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // TeamMemberUpdateInteractor, the InviteInteractorDepsFactory type
                                // under an alias, is built on each call with integer 2, as in case
                                // 133; case 144 builds it with 0. The team member interactor comes
                                // from providers' own provider.
                                132 -> EditLocationsViewModel(
                                    TeamLocationsInteractor(providers.appComponent.locationsInteractor()),
                                    providers.teamMemberInteractorProvider.get(),
                                    TeamMemberUpdateInteractor(
                                        providers.appComponent.teamsRepositoryProvider.get(),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        2
                                    ),
                                    component.dispatcherProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // Same shape as case 132, with the roles interactor from providers
                                // in place of the locations interactor, and the same
                                // TeamMemberUpdateInteractor construction with 2.
                                133 -> EditRoleViewModel(
                                    providers.teamMemberInteractorProvider.get(),
                                    providers.rolesInteractorProvider.get(),
                                    TeamMemberUpdateInteractor(
                                        providers.appComponent.teamsRepositoryProvider.get(),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        2
                                    ),
                                    component.dispatcherProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // Returns an interactor, not a view model: the roles interactor
                                // over component's teams repository and selected account
                                // repository.
                                134 -> RolesInteractor(
                                    component.teamsRepositoryProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                // The removal repository is built on each call with a new
                                // EntityMapper inside its helper and wrapped in RepositoryUseCase.
                                // The account interactor and saved state handle come from
                                // providers.
                                135 -> RemoveTeamMemberViewModel(
                                    providers.teamMemberInteractorProvider.get(),
                                    providers.accountInteractor(),
                                    RepositoryUseCase(
                                        TeamMemberRemoteRepository(
                                            providers.appComponent.apolloClientProvider.get(),
                                            com.google.android.gms.measurement.internal.z_2(EntityMapper(), 26),
                                        )
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // AccountIdUseCase reads the selected account repository with
                                // integer 0. The teams source use case comes from the
                                // AppProvidersComponent helper, as in cases 137, 139 and 144.
                                136 -> AddRoleViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    AccountIdUseCase(providers.appComponent.selectedAccountRepositoryProvider.get(), 0),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Takes the roles and permissions interactors from providers' own
                                // providers, plus the dispatcher and tracker from component.
                                137 -> EditRolesViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    providers.permissionsInteractorProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Returns the permissions interactor over component's teams mapper
                                // and selected account repository.
                                138 -> PermissionsInteractor(
                                    component.teamsMapperProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                // The invite interactor comes from
                                // providers.teamInviteInteractorProvider. Case 140 constructs that
                                // type from component's repositories.
                                139 -> TeamsInviteViewModel(
                                    providers.teamInviteInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // Returns the invite interactor over component's teams and
                                // selected account repositories; like 134 and 138, this id yields
                                // an interactor rather than a view model.
                                140 -> TeamInviteInteractor(
                                    component.teamsRepositoryProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                // The constructor takes no tracker, so the learn-more view model
                                // gets one only through the assignment in also.
                                141 -> TeamsLearnMoreViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                ).also {
                                    // baseTracker is set after construction from
                                    // providers.appComponent. Until this line runs, the view model
                                    // holds whatever baseTracker was initialised to.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // TeamsListInteractor and the list mapper are built per call; the
                                // mapper reads the invite statuses through the text provider
                                // chain (its CarrierAdapter over the same resources).
                                142 -> TeamsListViewModel(
                                    component.dispatcherProvider.get(),
                                    TeamsListInteractor(
                                        D_2(18),
                                        providers.appComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
                                        TeamMembersInteractor(
                                            providers.appComponent.teamsRepositoryProvider.get(),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ),
                                    ),
                                    TeamsListMapper(
                                        providers.appComponent.resources(),
                                        TeamsTextProvider(
                                            providers.appComponent.resources(),
                                            kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                                                providers.appComponent.resources(),
                                                25,
                                                CarrierAdapter(providers.appComponent.resources())
                                            ),
                                            providers.appComponent.localeFormatter(),
                                        ),
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                    component.appPreferencesProvider.get(),
                                )

                                // Builds its own TeamLocationsInteractor over the locations
                                // interactor, as case 132 does.
                                143 -> LocationSelectionViewModel(
                                    TeamLocationsInteractor(providers.appComponent.locationsInteractor()),
                                    component.dispatcherProvider.get(),
                                )

                                // Same TeamMemberUpdateInteractor construction as cases 132 and
                                // 133 except for the integer 0. DorvoNexAdapter wraps appComponent
                                // resources, while the plain resources come from component.
                                144 -> PermissionSelectionViewModel(
                                    providers.permissionsInteractorProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    TeamMemberUpdateInteractor(
                                        providers.appComponent.teamsRepositoryProvider.get(),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        0
                                    ),
                                    component.dispatcherProvider.get(),
                                    DorvoNexAdapter(providers.appComponent.resources()),
                                    component.resources(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Reads the locations interactor from component rather than from
                                // providers.appComponent as cases 132 and 143 do.
                                145 -> ViewLocationsViewModel(
                                    component.locationsInteractor(),
                                    component.dispatcherProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // BrazeUseCase is built over brazeInteractorProvider with integer
                                // 1. Every other argument is a provider or helper on component.
                                146 -> ToolsViewModel(
                                    component.appConfigFlowProvider.get(),
                                    component.dispatcherProvider.get(),
                                    component.resources(),
                                    component.analyticsTrackerProvider.get(),
                                    BrazeUseCase(providers.appComponent.brazeInteractorProvider.get(), 1),
                                    component.locationsInteractor(),
                                    component.appPreferencesProvider.get(),
                                    component.configRepositoryProvider.get(),
                                    ApplicationComponent.appHelperOf(component),
                                )

                                // The tracker goes in as a constructor argument and again, in
                                // also, as baseTracker. These are two separate get() calls, one on
                                // component and one on providers.appComponent.
                                147 -> TransactionDetailsScreenViewModel(
                                    AppProvidersComponent.transactionDetailsInteractorOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    TextMapper(com.google.mlkit.common.sdkinternal.b_2(false), 28),
                                    AppProvidersComponent.transactionUseCaseOf(providers),
                                    component.dispatcherProvider.get(),
                                ).also {
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // The events use case is built with no arguments, and its source
                                // is set right after inside also, within the argument list. The
                                // view model therefore receives it with source already assigned.
                                148 -> TransactionDetailsLandingViewModel(
                                    AppProvidersComponent.transactionDetailsInteractorOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.transactionTypeHelperOf(providers),
                                    TransactionDetailsMapper(),
                                    component.dispatcherProvider.get(),
                                    component.transactionDetailsSettingsProvider.get(),
                                    providers.appComponent.transactionDetailsEventsRepoProvider.get().let { eventsRepo ->
                                        RepositoryUseCase().also { it.source = eventsRepo }
                                    },
                                ).also {
                                    // Sets baseTracker from providers.appComponent after
                                    // construction, as in cases 147 and 150 to 152.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // Uses the same transaction details interactor and type helper as
                                // case 148, without the mapper or the events use case.
                                149 -> TransactionDetailsActionsViewModel(
                                    AppProvidersComponent.transactionDetailsInteractorOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.transactionTypeHelperOf(providers),
                                    component.dispatcherProvider.get(),
                                )

                                // The braces only enclose one construction; the block's value is
                                // the TransactionsViewModel that also returns.
                                150 -> {
                                    // providers.transactionsSource goes in twice, once inside
                                    // TransactionsInteractor and once directly, and two separate
                                    // DateRangeHelper objects are made. The let below builds one
                                    // DependencyHolder and gives it to both
                                    // TransactionsDownloaderImpl and DownloadManagerHolder, so the
                                    // downloader and the download manager wrapper work through the
                                    // same holder; building two would split them.
                                    // TransactionFilterMapper is constructed twice, once for the
                                    // download interactor and once for the polling interactor.
                                    TransactionsViewModel(
                                        TransactionsInteractor(
                                            providers.transactionsSource,
                                            providers.appComponent.customersRepositoryProvider.get(),
                                            // The CSV export: the export mutation's file saved into Downloads.
                                            DependencyHolder(providers.appComponent.application()).let { holder ->
                                                DownloadTransactionsInteractor(
                                                    TransactionsDownloaderImpl(
                                                        holder,
                                                        providers.appComponent.apolloClientProvider.get(),
                                                        DownloadManagerHolder(providers.appComponent.application(), holder),
                                                        CompatibilityAdapter(5),
                                                    ),
                                                    TransactionFilterMapper(),
                                                    providers.accountInteractor(),
                                                    providers.appComponent.userInteractor(),
                                                )
                                            },
                                        ),
                                        providers.appComponent.appPreferencesProvider.get(),
                                        EventTrackerWrapper(component.analyticsTrackerProvider.get()),
                                        DateRangeHelper(),
                                        AppProvidersComponent.transactionDateHelperOf(providers),
                                        TransactionsSearchHandler(
                                            TransactionsSearchInteractor(
                                                ApplicationComponent.transactionsRepositoryOf(providers.appComponent),
                                                TransactionFilterMapper(),
                                                providers.accountInteractor(),
                                                providers.appComponent.userInteractor(),
                                            )
                                        ),
                                        providers.transactionFilters(),
                                        component.dispatcherProvider.get(),
                                        component.analyticsTrackerProvider.get(),
                                        ObserveAppConfigInteractor(component.appConfigFlowProvider.get()),
                                        providers.transactionsSource,
                                        component.appPreferencesProvider.get(),
                                        DateRangeHelper(),
                                        ApplicationComponent.appHelperOf(component),
                                        PreferencesProvider(providers.appComponent.preferencesStore()),
                                    ).also {
                                        // Sets baseTracker after the view model exists. The
                                        // constructor already got a tracker inside
                                        // EventTrackerWrapper and another directly, and this is a
                                        // third read.
                                        it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                    }
                                }

                                // CarrierAdapter here takes the locale formatter and resources, a
                                // two-argument construction unlike the resources-only
                                // CarrierAdapter in other branches. The transfer repository is
                                // wrapped in SourceUseCase.
                                151 -> TransferDetailsViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    CarrierAdapter(
                                        providers.appComponent.localeFormatter(),
                                        providers.appComponent.resources(),
                                    ),
                                    SourceUseCase(ApplicationComponent.transferRepositoryOf(providers.appComponent)),
                                    component.dispatcherProvider.get(),
                                    component.resources(),
                                    ApplicationComponent.appLocaleInfoOf(component),
                                ).also {
                                    // baseTracker is assigned after construction, as in the
                                    // neighbouring transaction and transfer branches.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // The locations repository is cast to LocationsRepository so that
                                // its locationEvents member can be read. A provider of any other
                                // type throws ClassCastException before the view model is built.
                                152 -> TransferListViewModel(
                                    SourceUseCase(providers.appComponent.selectedAccountStoreProvider.get()),
                                    RepositoryUseCase((providers.appComponent.locationsRepositoryProvider.get() as LocationsRepository).locationEvents),
                                    component.dispatcherProvider.get(),
                                    component.appConfigFlowProvider.get(),
                                    ListItemMapper(
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        providers.appComponent.environment(),
                                    ),
                                    RepositoryUseCase(ApplicationComponent.transferRepositoryOf(providers.appComponent)),
                                    component.analyticsTrackerProvider.get(),
                                    ApplicationComponent.screenHelperOf(component),
                                    component.appPreferencesProvider.get(),
                                    ApplicationComponent.appHelperOf(component),
                                ).also {
                                    // The three assignments and the call run in order inside also,
                                    // after construction and before get() returns.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                    // repository gets a LearnMoreTransferTimesRepository built on
                                    // each call over the preferences store; the constructor has no
                                    // parameter for it.
                                    it.repository = transfers.LearnMoreTransferTimesRepository(providers.appComponent.preferencesStore())
                                    // observeBanner() runs last, after baseTracker and repository
                                    // have been assigned. Anything it reads from those two fields
                                    // is already set when it starts; moving it earlier would run
                                    // it before those assignments.
                                    it.observeBanner()
                                }

                                // The edit interactor takes a new remote data source over Apollo
                                // plus the selected account and locations repositories. The
                                // dispatcher, tracker and saved state handle complete the view
                                // model's arguments.
                                153 -> EditTransferReferenceViewModel(
                                    EditTransferReferenceInteractor(
                                        TransferReferenceRemoteDataSource(
                                            providers.appComponent.apolloClientProvider.get(),
                                        ),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        providers.appComponent.locationsRepositoryProvider.get(),
                                    ),
                                    component.dispatcherProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // The list data source is built on each call over Apollo and a
                                // literal-built helper, and combined with the selected account
                                // repository in a further helper.
                                154 -> TransferReferencesViewModel(
                                    kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                                        TransferReferencesRemoteDataSource(
                                            providers.appComponent.apolloClientProvider.get(),
                                            C_2(26),
                                        ),
                                        providers.appComponent.selectedAccountRepositoryProvider.get(),
                                    ),
                                    component.dispatcherProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // The complete and info screens (155, 156) take only the tracker
                                // and, for complete, the saved state handle. The input screen
                                // (157) is the one that gets the supervisor code interactor.
                                155 -> SupervisorCodeCompleteViewModel(
                                    providers.savedStateHandle,
                                    component.analyticsTrackerProvider.get(),
                                )

                                156 -> SupervisorCodeInfoViewModel(
                                    component.analyticsTrackerProvider.get(),
                                )

                                // SupervisorCodeInteractor is built on each call over
                                // supervisorCodeRepositoryProvider; ValueFormatter is built with
                                // integer 8, as in cases 109 and 114.
                                157 -> SupervisorCodeInputViewModel(
                                    providers.savedStateHandle,
                                    ValueFormatter(8),
                                    SupervisorCodeInteractor(
                                        providers.appComponent.supervisorCodeRepositoryProvider.get()
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // LoginInteractor wraps an object built from the auth API, auth
                                // config, token store and two literal-built helpers.
                                // InvitesInteractor is built the same way as in case 126.
                                158 -> LoginViewModel(
                                    LoginInteractor(
                                        com.google.firebase.messaging.y_2(
                                            providers.appComponent.authApiProvider.get(),
                                            providers.appComponent.authConfig(),
                                            providers.appComponent.tokenStoreProvider.get(),
                                            com.google.android.gms.measurement.internal.y_2(16),
                                            com.google.android.gms.measurement.internal.y_2(28),
                                        )
                                    ),
                                    ApplicationComponent.userSessionInteractorOf(component),
                                    providers.aggregatorsInteractor(),
                                    component.configRepositoryProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                    component.resources(),
                                    InvitesInteractor(
                                        providers.inviteRepository(),
                                        providers.appComponent.userInteractor(),
                                    ),
                                    AppProvidersComponent.logoutInteractorOf(providers),
                                    ApplicationComponent.appHelperOf(component),
                                )

                                // Reads the user interactor from component directly. Logout goes
                                // through the AppProvidersComponent helper, as in cases 118, 126
                                // and 158.
                                159 -> WrongAccountViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    component.userInteractor(),
                                    AppProvidersComponent.logoutInteractorOf(providers),
                                )

                                // Returns a factory bound to this provider, not a view model. The
                                // factory reads provider.component each time it creates a
                                // close-device view model.
                                160 -> SwitchingFactory160(this)
                                // Returns the DCC details factory. It holds this provider but
                                // builds each view model without reading from it.
                                161 -> SwitchingFactory161(this)
                                // SwitchingFactory162 is the typealias for ViewModelFactoryScope,
                                // so this constructs that class around this provider.
                                162 -> SwitchingFactory162(this)
                                else -> throw AssertionError(id)
                            }
                        }

                        else -> throw AssertionError(id)
                    }
                } else createInstance()
                // Ids from 100 to 162 reach this return with the object built above. Ids from 0 to
                // 99 reach it with whatever createInstance() returned.
                return result
            }
        }
    }

    /**
     * Serves arg 0. Id 0 gives a SwitchingFactory and id 1 a SwitchingSupplier, both typealiases
     * whose targets are constructed with this provider. Any other id, negative ones included,
     * throws AssertionError carrying the id; for example arg 0 with id 2 throws AssertionError(2).
     */
    private fun createDelegate(): Any {
        val providerId = id
        if (providerId != 0) {
            // Reached for every id except 0, so an id of 1 is the only value that gets past this
            // check.
            if (providerId != 1) {
                throw AssertionError(providerId)
            }
            // SwitchingSupplier is the typealias for SettingsHolder, so this builds a
            // SettingsHolder around this provider.
            return SwitchingSupplier(this)
        }
        // SwitchingFactory is the typealias for SessionHolder, so id 0 builds a SessionHolder
        // around this provider.
        return SwitchingFactory(this)
    }

    /**
     * Serves nonzero arg values for ids -99 to 99. Ids 0 to 99 each have a branch, and any other
     * id reaching here throws AssertionError. The function is public, so a caller can reach it
     * directly without going through get()'s split by id / 100.
     */
    fun createInstance(): Any {
        val component = this.component
        // Cast once, up front. A module that is not an AppProvidersComponent fails here with
        // ClassCastException for every id, including ids whose branch never reads module, such as
        // 4 and 8.
        val module = this.module as AppProvidersComponent
        val providerId = id
        // Each branch evaluates to the object returned; ids outside 0 to 99 fall to the else.
        return when (providerId) {
            // The account details view model comes from three AppProvidersComponent helpers on
            // module; nothing from component is read.
            0 -> {
                val companion: Any = uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel.Companion
                val customerDetailsHelper = AppProvidersComponent.customerDetailsHelper(module)
                val accountInteractor = module.getAccountInteractor()
                val accountDetailsLabels = AppProvidersComponent.accountDetailsLabels(module)
                uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel(customerDetailsHelper, accountInteractor, accountDetailsLabels)
            }
            // AccountViewModel takes sixteen positional arguments, gathered into locals first;
            // only the order in the final call has to match the constructor. Several provider
            // results are cast to concrete types (CrashReporter, AnalyticsTracker,
            // DispatcherProvider, AppConfigFlowInteractor, BrazeTrackingGateway,
            // FeatureFlagManager, AppConfigRepository), and any mismatch throws ClassCastException
            // on that line, before the view model exists.
            1 -> {
                val companion: Any = AccountViewModel.Companion
                val accountInteractor = module.getAccountInteractor()
                val accountDetailsInteractor = AppProvidersComponent.accountDetailsInteractor(module)
                val crashReporter = ApplicationComponent.crashReporterProviderOf(component).get() as CrashReporter
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val userInteractor = component.userInteractor()
                val appConfigFlow = component.appConfigFlowProvider.get() as AppConfigFlowInteractor
                val locationsInteractor = module.locationsInteractor()
                // HasMultipleLocationsInteractor is built over module.locationsInteractor(); cases
                // 48 and 56 repeat this construction.
                val hasMultipleLocations = HasMultipleLocationsInteractor(locationsInteractor)
                val logoutInteractor = AppProvidersComponent.logoutInteractor(module)
                val brazeTracking = module.applicationComponent.brazeTrackingProvider.get() as BrazeTrackingGateway
                // BrazeEventsAdapter wraps the Braze tracking gateway with integer 1, the same
                // construction case 28 uses for its list view model.
                val brazeEvents = BrazeEventsAdapter(brazeTracking, 1)
                val featureFlagManager = component.featureFlagManagerProvider.get() as FeatureFlagManager
                val brazeTracker = ApplicationComponent.brazeTrackerOf(component)
                val appConfigRepository = ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository
                val measurementHelper = B_2(9)
                val deepLinkValidator = ApplicationComponent.deepLinkValidatorOf(component)
                val resources = ApplicationComponent.resourcesOf(component)
                AccountViewModel(accountInteractor, accountDetailsInteractor, crashReporter, analyticsTracker, dispatcherProvider, userInteractor, appConfigFlow, hasMultipleLocations, logoutInteractor, brazeEvents, featureFlagManager, brazeTracker, appConfigRepository, measurementHelper, deepLinkValidator, resources)
            }
            2 -> {
                // The spending repository from component is cast to the implementation class
                // SpendingRepositoryImpl, imported as SpendingRepository, so a provider yielding
                // another type throws here.
                val spendingRepository = ApplicationComponent.spendingRepositoryProviderOf(component).get() as SpendingRepository
                val activateCardInteractor = AppProvidersComponent.activateCardInteractor(module)
                val activateCardLabels = AppProvidersComponent.activateCardLabels(module)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel(spendingRepository, activateCardInteractor, activateCardLabels,
                    analyticsTracker)
            }
            3 -> {
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                // The invites fetcher comes from an AppProvidersComponent provider and is cast to
                // TeamMemberInvitesFetcher; id 4 in this method builds that same type directly
                // from component's repositories.
                val teamMemberInvitesFetcher = AppProvidersComponent.teamMemberInvitesFetcherProvider(module)
                    .get() as uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
                val appConfigRepository = ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository
                val appComponent = module.applicationComponent
                val customersRepository = appComponent.customersRepositoryProvider.get() as CustomersRepoImpl
                // SelectedAccountMapper wraps the customers repository, cast to CustomersRepoImpl,
                // with integer 0.
                val selectedAccountMapper = SelectedAccountMapper(customersRepository, 0)
                val userInteractor = component.userInteractor()
                val teamMemberHelper = AppProvidersComponent.teamMemberHelper(module)
                // resources() is called three times here and twice more below. Each result feeds a
                // different object, and they are one object only if appComponent returns the same
                // one each time.
                val resources = appComponent.resources()
                val roleResources = appComponent.resources()
                val labelResources = appComponent.resources()
                val localizedLabels = LocalizedLabels(labelResources)
                val roleHelper = kotlin.reflect.jvm.internal.impl.load.kotlin.h(roleResources,
                    25, localizedLabels)
                val dateFormatter = appComponent.dateFormatter()
                // The role formatter combines resources, the role helper and a date formatter. It
                // is then placed in CompositeHolder alongside a further resources value and
                // labels.
                val roleFormatter = RoleDescriptionFormatter(resources, roleHelper, dateFormatter)
                val holderResources = appComponent.resources()
                val holderLabelResources = appComponent.resources()
                val holderLabels = LocalizedLabels(holderLabelResources)
                // CompositeHolder takes these four by position. Case 90 builds one with a
                // StringProvider and 5 in the first two slots.
                val compositeHolder = CompositeHolder(roleFormatter, 6, holderResources, holderLabels)
                val textDateFormatter = appComponent.dateFormatter()
                // DateTextFormatter is the InviteEntityMapper type under an import alias, wrapping
                // a separate dateFormatter() result from the one the role formatter uses.
                val dateTextFormatter = DateTextFormatter(textDateFormatter)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.ActiveTeamMemberViewModel(dispatcherProvider,
                    teamMemberInvitesFetcher, appConfigRepository, selectedAccountMapper, userInteractor, teamMemberHelper, compositeHolder, dateTextFormatter, analyticsTracker, savedStateHandle)
            }
            4 -> {
                // Returns the fetcher itself. The casts to TeamsRepository and CustomersRepoImpl
                // throw ClassCastException if component's providers yield other implementations.
                val teamsRepository = component.teamsRepositoryProvider.get() as TeamsRepository
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher(teamsRepository, customersRepository)
            }
            5 -> {
                // The add money view model takes a single interactor from the
                // AppProvidersComponent helper.
                val addMoneyInteractor = AppProvidersComponent.addMoneyInteractor(module)
                uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel(addMoneyInteractor)
            }
            6 -> {
                // The agreement interactor comes from
                // AppProvidersComponent.pciAgreementInteractorProvider and is cast to the
                // PciDeviceRepos type imported as PciAgreementInteractor; id 7 builds that type
                // directly. PciEventsMapper is built here with no arguments, while case 91 passes
                // 0.
                val viewModel = ViewModelFactories.createPciAgreeViewModel(AppProvidersComponent.pciAgreementInteractorProvider(module).get() as PciAgreementInteractor,
                    ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider, ApplicationComponent.resourcesOf(component), ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, PciEventsMapper())
                // Members injection before the view model is handed out
                AppProvidersComponent.injectPciAgreeViewModel(module, viewModel)
                viewModel
            }
            7 -> {
                // Returns the agreement interactor over the PCI repository from module and
                // component's customers repository.
                val pciRepository = AppProvidersComponent.pciRepositoryOf(module)
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                PciAgreementInteractor(pciRepository, customersRepository)
            }
            8 -> {
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                // Needs only the tracker, cast to AnalyticsTracker from component's provider.
                uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsViewModel(analyticsTracker)
            }
            9 -> {
                val appComponent = module.applicationComponent
                // The banking window repository is built on each call over the data store. The
                // cast to DataStoreManager throws if dataStoreProvider yields another type.
                val dataStore = appComponent.dataStoreProvider.get() as uk.co.lorrolio.telriro.data.common.datastore.DataStoreManager
                val bankingWindowRepository = uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowRepository(dataStore)
                val viewModel = uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowViewModelFactory.create(interactors.RepositoryInteractor(bankingWindowRepository),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker)
                // Members injection runs after the factory returns, the same step cases 6, 10, 13
                // to 16, 19, 21, 28, 31, 32, 52, 59 and 60 take with their own inject call.
                // Dropping it hands out the view model without that call having run.
                AppProvidersComponent.injectBankingWindowViewModel(module, viewModel)
                viewModel
            }
            10 -> {
                // The home view model's ten arguments come from module helpers and component
                // providers. The deeplink navigator is read from deeplinkNavigatorProvider and
                // cast to DeeplinkNavigator, which id 11 constructs directly.
                val viewModel = ViewModelFactories.createHomeViewModel(AppProvidersComponent.homeTabsInteractor(module), AppProvidersComponent.homeBannersInteractor(module), AppProvidersComponent.accountDetailsInteractor(module),
                    AppProvidersComponent.deeplinkNavigatorProvider(module).get() as DeeplinkNavigator, ApplicationComponent.resourceProviderOf(component),
                    component.appConfigFlowProvider.get() as AppConfigFlowInteractor, AppProvidersComponent.homeMessagesInteractor(module),
                    ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository, ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, AppProvidersComponent.savedStateHandleOf(module))
                AppProvidersComponent.injectHomeViewModel(module, viewModel)
                viewModel
            }
            11 -> {
                // Returns the deeplink navigator, built from a parser helper, the account switcher
                // read from module's provider and cast to DeeplinkValidatorImpl (imported as
                // DeepLinkAccountSwitcher), and the intent validator.
                val deepLinkParser = AppProvidersComponent.deepLinkParser(module)
                val accountSwitcher = module.deepLinkAccountSwitcherProvider.get() as DeepLinkAccountSwitcher
                val intentValidator = ApplicationComponent.intentValidatorProviderOf(component).get() as IntentValidator
                DeeplinkNavigator(deepLinkParser, accountSwitcher, intentValidator)
            }
            12 -> {
                // Builds the DeeplinkValidatorImpl type that cases 11 and 15 read from
                // module.deepLinkAccountSwitcherProvider, over a deeplink account interactor, the
                // customers repository and the dispatcher provider.
                val accountInteractor = AppProvidersComponent.deepLinkAccountInteractor(module)
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                DeepLinkAccountSwitcher(accountInteractor, customersRepository, dispatcherProvider)
            }
            13 -> {
                // Manual upload view model: FundingInteractor wraps the funding documents
                // repository read from module.applicationComponent, while uploads go through
                // component's file uploader.
                val uploadDocumentsInteractor = AppProvidersComponent.uploadDocumentsInteractor(module)
                val submitApplicationInteractor = AppProvidersComponent.submitApplicationInteractor(module)
                val documentsRepository = ApplicationComponent.fundingDocumentsRepositoryOf(module.applicationComponent)
                val viewModel: BusinessFundingManualUploadViewModel = ManualUploadViewModelFactory.create(uploadDocumentsInteractor, submitApplicationInteractor,
                    FundingInteractor(documentsRepository), ApplicationComponent.fileUploaderOf(component),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, ApplicationComponent.resourcesOf(component), AppProvidersComponent.savedStateHandleOf(module))
                AppProvidersComponent.injectManualUploadViewModel(module, viewModel)
                viewModel
            }
            14 -> {
                // Four open banking interactors from module helpers, plus a FundingOfferInteractor
                // over the business funding gateway and component's URL opener.
                val openBankingConsentInteractor = AppProvidersComponent.openBankingConsentInteractor(module)
                val openBankingStatusInteractor = AppProvidersComponent.openBankingStatusInteractor(module)
                val openBankingLinkInteractor = AppProvidersComponent.openBankingLinkInteractor(module)
                val openBankingOffersInteractor = AppProvidersComponent.openBankingOffersInteractor(module)
                val fundingRepository = module.applicationComponent.fundingRepository()
                val viewModel: BusinessFundingOpenBankingViewModel = OpenBankingViewModelFactory.createViewModel(openBankingConsentInteractor, openBankingStatusInteractor, openBankingLinkInteractor, openBankingOffersInteractor,
                    FundingOfferInteractor(ApplicationComponent.provideBusinessFundingGateway(module.applicationComponent)), ApplicationComponent.urlOpenerOf(component),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, ApplicationComponent.resourcesOf(component), AppProvidersComponent.savedStateHandleOf(module))
                AppProvidersComponent.injectOpenBankingViewModel(module, viewModel)
                viewModel
            }
            // The business funding view model takes five FundingStatusInteractor objects, each
            // over its own fundingRepository() call: the first on component, the rest on
            // module.applicationComponent. They sit in slots 1, 4, 7, 8 and 11 of the factory call
            // among interactors of other types. Because they share a type, moving one compiles
            // without error, so keep those slots when editing.
            15 -> {
                val fundingRepository = component.fundingRepository()
                val fundingStatusInteractor = FundingStatusInteractor(fundingRepository)
                val fundingSummaryInteractor = AppProvidersComponent.fundingSummaryInteractor(module)
                val appComponent = module.applicationComponent
                val documentsRepository = ApplicationComponent.fundingDocumentsRepositoryOf(appComponent)
                val documentsInteractor = FundingInteractor(documentsRepository)
                val secondFundingRepository = appComponent.fundingRepository()
                val secondStatusInteractor = FundingStatusInteractor(secondFundingRepository)
                val fundingQuoteInteractor = AppProvidersComponent.fundingQuoteInteractor(module)
                val fundingEligibilityInteractor = AppProvidersComponent.fundingEligibilityInteractor(module)
                val thirdFundingRepository = appComponent.fundingRepository()
                val thirdStatusInteractor = FundingStatusInteractor(thirdFundingRepository)
                val fourthFundingRepository = appComponent.fundingRepository()
                val fourthStatusInteractor = FundingStatusInteractor(fourthFundingRepository)
                val fundingProgressInteractor = AppProvidersComponent.fundingProgressInteractor(module)
                val fundingContractInteractor = AppProvidersComponent.fundingContractInteractor(module)
                val fifthFundingRepository = appComponent.fundingRepository()
                val viewModel: BusinessFundingViewModel = ViewModelFactories.createBusinessFundingViewModel(fundingStatusInteractor, fundingSummaryInteractor, documentsInteractor, secondStatusInteractor, fundingQuoteInteractor, fundingEligibilityInteractor, thirdStatusInteractor, fourthStatusInteractor, fundingProgressInteractor, fundingContractInteractor,
                    FundingStatusInteractor(fifthFundingRepository),
                    module.deepLinkAccountSwitcherProvider.get() as DeepLinkAccountSwitcher,
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, ApplicationComponent.resourcesOf(component), AppProvidersComponent.fundingDeepLinkArgs(module), AppProvidersComponent.savedStateHandleOf(module))
                AppProvidersComponent.injectBusinessFundingViewModel(module, viewModel)
                viewModel
            }
            16 -> {
                // The camera view model comes from the card machine scanner helper and the
                // tracker, followed by members injection.
                val viewModel = ViewModelFactories.createCameraViewModel(AppProvidersComponent.dorvoNexScanner(module),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker)
                AppProvidersComponent.injectCameraViewModel(module, viewModel)
                viewModel
            }
            17 -> {
                // Built from two gateways on component; module is not read in this branch.
                val locationsGateway = ApplicationComponent.locationsGatewayOf(component)
                val contactSupportGateway = component.contactSupportGateway()
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel(locationsGateway,
                    contactSupportGateway)
            }
            18 -> {
                // The activation interactor comes from an AppProvidersComponent helper, and the
                // tracker from component.
                val activationInteractor = AppProvidersComponent.lanbeNiaInteractor(module)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.lanbenia.impl.presentation.LanbeNiaViewModel(activationInteractor, analyticsTracker)
            }
            19 -> {
                // The details view model's repo holder comes from dorvoNexRepoHolderProvider, cast
                // to DorvoNexRepoHolder. The remaining seven arguments mix module helpers,
                // component providers and one literal-built helper.
                val viewModel = ViewModelFactories.createDorvoNexDetailsViewModel(AppProvidersComponent.dorvoNexRepoHolderProvider(module)
                    .get() as uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder, ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider, AppProvidersComponent.dorvoNexDetailsMapper(module), D_2(8), ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository, component.featureFlagManagerProvider.get() as FeatureFlagManager,
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, ApplicationComponent.brazeTrackerOf(component))
                AppProvidersComponent.injectDorvoNexDetailsViewModel(module, viewModel)
                viewModel
            }
            // The card machine details branch takes its DorvoNexRepoHolder through
            // dorvoNexRepoHolderProvider(module).get(). This branch constructs one over the
            // card machine repository.
            20 -> {
                // The cast to DorvoNexRepository throws ClassCastException if the component's
                // provider yields another type.
                val dorvoNexRepository = ApplicationComponent.dorvoNexRepositoryProviderOf(component)
                    .get() as uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexRepository
                uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder(dorvoNexRepository)
            }
            21 -> {
                // The rename view model comes from the rename interactor and tracker, and is
                // injected after the factory call like the other factory-built view models.
                val viewModel = ViewModelFactories.createDorvoNexNameEditViewModel(AppProvidersComponent.renameDorvoNexInteractor(module),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker)
                AppProvidersComponent.injectDorvoNexNameEditViewModel(module, viewModel)
                viewModel
            }
            22 -> {
                val companion: Any = uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel.Companion
                // The order detail view model's interactor is cast to GetIxtaVelInteractor from
                // the module provider. The mapper, resources, trackers and saved state handle
                // complete its six arguments.
                val ixtaVelInteractor = AppProvidersComponent.ixtaVelInteractorProvider(module)
                    .get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetIxtaVelInteractor
                val orderDetailsMapper: x_2 = AppProvidersComponent.orderDetailsMapper(module)
                val resources = ApplicationComponent.resourcesOf(component)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val brazeTracker: E1_2 = ApplicationComponent.brazeTrackerOf(component)
                val savedStateHandle: l0_2 = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel(ixtaVelInteractor,
                    orderDetailsMapper, resources, analyticsTracker, brazeTracker, savedStateHandle)
            }
            // The order detail branch looks up a GetIxtaVelInteractor through
            // ixtaVelInteractorProvider. This branch constructs one with four dependencies,
            // including a dispatcher provider.
            23 -> {
                // All four dependencies are read from component. The terminal orders and customers
                // repositories are cast to their implementation classes, and a mismatch throws
                // here.
                val terminalOrdersRepository = ApplicationComponent.terminalOrdersRepositoryProviderOf(component)
                    .get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepository
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val locationsGateway = ApplicationComponent.locationsGatewayOf(component)
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetIxtaVelInteractor(terminalOrdersRepository, customersRepository,
                    dispatcherProvider, locationsGateway)
            }
            24 -> {
                // ViewModelFactories resolves the whole order view model from component.
                ViewModelFactories.createDorvoNexOrderViewModel(component)
            }
            25 -> {
                val companion: Any = DorvoNexOrdersReturnsViewModel.Companion
                val measurementHelper = com.google.android.gms.measurement.internal.z_2(20)
                // Twelve positional arguments. The orders and returns interactors, paging
                // interactors, navigator, labels and two mappers come from AppProvidersComponent
                // helpers, and the trackers and resources from component.
                val getOrdersInteractor = AppProvidersComponent.getOrdersInteractor(module)
                val ordersReturnsLabels = AppProvidersComponent.ordersReturnsLabels(module)
                val getReturnsInteractor = AppProvidersComponent.getReturnsInteractor(module)
                val ordersPagingInteractor = AppProvidersComponent.ordersPagingInteractor(module)
                val ordersReturnsNavigator: OrdersReturnsNavigator = AppProvidersComponent.ordersReturnsNavigator(module)
                val returnsPagingInteractor = AppProvidersComponent.returnsPagingInteractor(module)
                val brazeTracker = ApplicationComponent.brazeTrackerOf(component)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val resources = ApplicationComponent.resourcesOf(component)
                val ordersMapper = AppProvidersComponent.ordersMapper(module)
                val returnsMapper = AppProvidersComponent.returnsMapper(module)
                DorvoNexOrdersReturnsViewModel(measurementHelper, getOrdersInteractor, ordersReturnsLabels, getReturnsInteractor, ordersPagingInteractor, ordersReturnsNavigator, returnsPagingInteractor, brazeTracker, analyticsTracker, resources, ordersMapper, returnsMapper)
            }
            26 -> {
                // The return details view model takes a GetSolviTiaInteractor cast from the module
                // provider; id 27 constructs that type directly.
                val solviTiaInteractor = AppProvidersComponent.solviTiaInteractorProvider(module)
                    .get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetSolviTiaInteractor
                val returnDetailsFormatter = AppProvidersComponent.returnDetailsFormatter(module)
                val returnLabelGenerator: ReturnLabelGenerator = AppProvidersComponent.returnLabelGenerator(module)
                val returnDetailsNavigation = AppProvidersComponent.returnDetailsNavigation(module)
                val brazeTracker = ApplicationComponent.brazeTrackerOf(component)
                val resources = ApplicationComponent.resourcesOf(component)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsViewModel(solviTiaInteractor,
                    returnDetailsFormatter, returnLabelGenerator, returnDetailsNavigation, brazeTracker, resources, analyticsTracker, savedStateHandle)
            }
            // Unlike the order interactor above, GetSolviTiaInteractor is built without a
            // dispatcher provider.
            27 -> {
                // returnsLocalRepository comes from an AppProvidersComponent helper; the customers
                // repository and locations gateway come from component.
                val returnsLocalRepository = AppProvidersComponent.returnsLocalRepository(module)
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                val locationsGateway = ApplicationComponent.locationsGatewayOf(component)
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetSolviTiaInteractor(returnsLocalRepository, customersRepository,
                    locationsGateway)
            }
            28 -> {
                // As in case 1, BrazeEventsAdapter is built with integer 1 over the tracking
                // gateway from module.applicationComponent. The list view model is injected after
                // construction.
                val getPriveDexInteractor = AppProvidersComponent.getPriveDexInteractor(module)
                val brazeTracking = module.applicationComponent.brazeTrackingProvider.get() as BrazeTrackingGateway
                val viewModel = ViewModelFactories.createPriveDexListViewModel(getPriveDexInteractor,
                    BrazeEventsAdapter(brazeTracking, 1), AppProvidersComponent.dorvoNexStatusMapper(module), AppProvidersComponent.dorvoNexListLabels(module), ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository, ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider,
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker, ApplicationComponent.brazeTrackerOf(component), component.featureFlagManagerProvider.get() as FeatureFlagManager)
                AppProvidersComponent.injectPriveDexListViewModel(module, viewModel)
                viewModel
            }
            29 -> {
                // CardholderDataProvider reads transactionsRepository from the interactor that
                // AppProvidersComponent supplies, so it works over the same repository object that
                // interactor holds.
                val transactionDetailsInteractor = AppProvidersComponent.transactionDetailsInteractor(module)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val transactionDetailsMapper: Y_2 = AppProvidersComponent.transactionDetailsMapper(module)
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                // resources is set in also after construction, from component.resources().
                uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel(cardholder.CardholderDataProvider(transactionDetailsInteractor.transactionsRepository),
                    analyticsTracker, transactionDetailsMapper, dispatcherProvider).also { it.resources = component.resources() }
            }
            30 -> {
                // CarrierPlaceholder is constructed on each call with no arguments; labels come
                // from a module helper.
                val carrierSelectionInteractor = AppProvidersComponent.carrierSelectionInteractor(module)
                val carrierPlaceholder = uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierPlaceholder()
                val carrierLabels = AppProvidersComponent.carrierLabels(module)
                val carrierError = C_2(20)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel(carrierSelectionInteractor, carrierPlaceholder, carrierLabels,
                    carrierError, analyticsTracker)
            }
            31 -> {
                // The cashback view model takes four module helpers and a CurrencyFormatter cast
                // from component's currency formatter provider, and then gets members injection.
                val viewModel = ViewModelFactories.createCashbackViewModel(AppProvidersComponent.cashbackInteractor(module),
                    AppProvidersComponent.cashbackFormatter(module), AppProvidersComponent.cashbackLabels(module), AppProvidersComponent.cashbackValidator(module), ApplicationComponent.currencyFormatterProviderOf(component).get() as CurrencyFormatter)
                AppProvidersComponent.injectCashbackViewModel(module, viewModel)
                viewModel
            }
            32 -> {
                // The consent view model's only constructor argument is a literal-built helper;
                // injection follows.
                val viewModel = ViewModelFactories.createConsentViewModel(com.google.android.gms.measurement.internal.y_2(9))
                AppProvidersComponent.injectConsentViewModel(module, viewModel)
                viewModel
            }
            33 -> {
                // ResourceProvider wraps a StringProvider over component.resources() with integer
                // 5. Ids 62 and 68 build StringProvider the same way but without that wrapper.
                val contactDetailsInteractor = AppProvidersComponent.contactDetailsInteractor(module)
                val addressLookup = ApplicationComponent.addressLookupOf(component)
                val contactValidator = B_2(20)
                val resources = component.resources()
                val stringProvider = StringProvider(resources)
                val resourceProvider = ResourceProvider(stringProvider, 5)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel(contactDetailsInteractor, addressLookup, contactValidator,
                    resourceProvider, analyticsTracker)
            }
            34 -> {
                // GetLocationPaymentConfigInteractor combines the location payment config
                // repository with a PaymentSettingsInteractor over the payment repository. Id 36
                // repeats this construction, and id 35 builds only the PaymentSettingsInteractor
                // part.
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val paymentLinkRepoAccessor = AppProvidersComponent.paymentLinkRepoAccessor(module)
                val appComponent = module.applicationComponent
                val locationPaymentConfigRepository = appComponent.locationPaymentConfigRepositoryProvider.get() as LocationPaymentConfigRepository
                val paymentRepository = appComponent.paymentRepositoryProvider.get() as PaymentRepository
                val paymentSettingsInteractor = PaymentSettingsInteractor(paymentRepository)
                val locationPaymentConfig = GetLocationPaymentConfigInteractor(locationPaymentConfigRepository,
                    paymentSettingsInteractor)
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(2)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                CreatePaymentLinkViewModel(dispatcherProvider, paymentLinkRepoAccessor, locationPaymentConfig, sdkHelper, analyticsTracker, savedStateHandle)
            }
            35 -> {
                // Here the payment repository is read from component rather than from
                // module.applicationComponent as in cases 34 and 36. VoiceInputGateway is
                // constructed with no arguments.
                val paymentRepository = component.paymentRepositoryProvider.get() as PaymentRepository
                val paymentSettingsInteractor = PaymentSettingsInteractor(paymentRepository)
                val locationsGateway = ApplicationComponent.locationsGatewayOf(component)
                val voiceInputGateway = VoiceInputGateway()
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentViewModel(paymentSettingsInteractor, locationsGateway, voiceInputGateway, dispatcherProvider, analyticsTracker)
            }
            36 -> {
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val virtualTerminalInteractor = AppProvidersComponent.virtualTerminalInteractor(module)
                val appComponent = module.applicationComponent
                val locationPaymentConfigRepository = appComponent.locationPaymentConfigRepositoryProvider.get() as LocationPaymentConfigRepository
                val paymentRepository = appComponent.paymentRepositoryProvider.get() as PaymentRepository
                val paymentSettingsInteractor = PaymentSettingsInteractor(paymentRepository)
                val locationPaymentConfig = GetLocationPaymentConfigInteractor(locationPaymentConfigRepository,
                    paymentSettingsInteractor)
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(2)
                // CreateVirtualTerminalArguments is constructed empty on each call rather than
                // read from the saved state handle, which the view model also receives.
                val virtualTerminalArguments = CreateVirtualTerminalArguments()
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalViewModel(dispatcherProvider, virtualTerminalInteractor,
                    locationPaymentConfig, sdkHelper, virtualTerminalArguments, analyticsTracker, savedStateHandle)
            }
            37 -> {
                // The customers picker takes a single interactor from the AppProvidersComponent
                // helper.
                val getCustomersInteractor = AppProvidersComponent.getCustomersInteractor(module)
                uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerViewModel(getCustomersInteractor)
            }
            38 -> {
                // Cases 38, 39 and 67 each build a form step view model from the tracker and
                // queuesDataValidator(module). Case 40 adds a literal-built helper, the Braze
                // tracker and web view URLs.
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val queuesDataValidator = AppProvidersComponent.queuesDataValidator(module)
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel(analyticsTracker, queuesDataValidator)
            }
            39 -> {
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val queuesDataValidator = AppProvidersComponent.queuesDataValidator(module)
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel(analyticsTracker, queuesDataValidator)
            }
            40 -> {
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val queuesDataValidator = AppProvidersComponent.queuesDataValidator(module)
                val sortCodeValidator = C_2(25)
                val brazeTracker = ApplicationComponent.brazeTrackerOf(component)
                val webViewUrls = AppProvidersComponent.webViewUrls(module)
                DirectDebitStepViewModel(analyticsTracker, queuesDataValidator, sortCodeValidator, brazeTracker, webViewUrls)
            }
            41 -> {
                val companion: Any = uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel.Companion
                // The teams interactor is read from module's provider and cast; id 42 builds
                // TeamsInteractor directly over component's teams repository.
                val teamsInteractor = AppProvidersComponent.teamsInteractorProvider(module)
                    .get() as uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamsInteractor
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val resources = ApplicationComponent.resourcesOf(component)
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel(teamsInteractor,
                    dispatcherProvider, resources, savedStateHandle)
            }
            42 -> {
                val teamsRepository = component.teamsRepositoryProvider.get() as TeamsRepository
                uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamsInteractor(teamsRepository)
            }
            43 -> {
                // The explainer view model takes the text interactor from a module helper and the
                // dispatcher provider from component.
                val getExplainerTextInteractor = AppProvidersComponent.getExplainerTextInteractor(module)
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel(getExplainerTextInteractor, dispatcherProvider)
            }
            44 -> {
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                // A tracker-only view model, like cases 8, 70 and 71.
                uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsViewModel(analyticsTracker)
            }
            45 -> {
                // ApplyFilterInteractor joins the committed filter values repository to the draft
                // one under the module's filter configurations; id 95 builds the same interactor.
                // Both repositories are cast to their implementation classes and throw if the
                // providers yield other types.
                val filterGateway = ApplicationComponent.filterGatewayOf(component)
                val appComponent = module.applicationComponent
                val filterValuesRepository = appComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl
                val filterValuesDraftRepository = appComponent.filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl
                val filterConfigurations = module.filterConfigurations()
                val applyFilterInteractor = ApplyFilterInteractor(filterValuesRepository,
                    filterValuesDraftRepository, filterConfigurations)
                val filterDatesInteractor = AppProvidersComponent.filterDatesInteractor(module)
                val filterResetInteractor = AppProvidersComponent.filterResetInteractor(module)
                val filterCalendarInteractor = AppProvidersComponent.filterCalendarInteractor(module)
                val filterTypes = AppProvidersComponent.filterTypes(module)
                val filterDefaults = AppProvidersComponent.filterDefaults(module)
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel(filterGateway, applyFilterInteractor, filterDatesInteractor, filterResetInteractor, filterCalendarInteractor,
                    filterTypes, filterDefaults, savedStateHandle)
            }
            46 -> {
                val companion: Any = uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel.Companion
                // The flexible offers learn-more view model takes a literal-built helper, the
                // tracker, and the funding URL interactor and saved state handle from module.
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(2)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val fundingUrlInteractor = AppProvidersComponent.fundingUrlInteractor(module)
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel(sdkHelper,
                    analyticsTracker, fundingUrlInteractor, savedStateHandle)
            }
            47 -> {
                val companion: Any = uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel.Companion
                // A single FundingStatusInteractor over component.fundingRepository(), the same
                // construction as the first one in case 15 and the one in case 69.
                val fundingRepository = component.fundingRepository()
                val fundingStatusInteractor = FundingStatusInteractor(fundingRepository)
                val flexibleOffersInteractor = AppProvidersComponent.flexibleOffersInteractor(module)
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(2)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val offersHelper = C_2(19)
                val fundingUrlInteractor = AppProvidersComponent.fundingUrlInteractor(module)
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel(fundingStatusInteractor, flexibleOffersInteractor, sdkHelper,
                    analyticsTracker, offersHelper, fundingUrlInteractor)
            }
            48 -> {
                // appConfigRepository here is read from component.appPreferencesProvider, not from
                // appConfigRepositoryProviderOf as in most other branches, so the homepage view
                // model receives the preferences object in that slot.
                val homepageAccountInteractor = AppProvidersComponent.homepageAccountInteractor(module)
                val productsInteractor = AppProvidersComponent.productsInteractor(module)
                val homepageRepository = ApplicationComponent.homepageRepositoryOf(component)
                val locationsInteractor = module.locationsInteractor()
                val hasMultipleLocations = HasMultipleLocationsInteractor(locationsInteractor)
                val replacementTracker: TrackerHolder = AppProvidersComponent.dorvoNexReplacementTracker(module)
                val appConfigRepository = component.appPreferencesProvider.get()
                val resourceProvider: app.wrapper2.TaggedWrapper = ApplicationComponent.resourceProviderOf(component)
                val featureFlagManager = component.featureFlagManagerProvider.get() as FeatureFlagManager
                val deepLinkValidator = ApplicationComponent.deepLinkValidatorOf(component)
                uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel(homepageAccountInteractor, productsInteractor, homepageRepository, hasMultipleLocations, replacementTracker, appConfigRepository,
                    resourceProvider, featureFlagManager, deepLinkValidator)
            }
            49 -> {
                // The cancel and resend interactors are cast from module's providers; ids 50 and
                // 51 construct those types directly over component's teams repository.
                val getTeamMemberInteractor = AppProvidersComponent.getTeamMemberInteractor(module)
                val teamMemberRoleFormatter: RoleDescriptionFormatter = AppProvidersComponent.teamMemberRoleFormatter(module)
                val cancelInviteInteractor = AppProvidersComponent.cancelInviteInteractorProvider(module)
                    .get() as uk.co.lorrolio.telriro.teams.impl.domain.interactor.CancelInviteInteractor
                val resendInviteInteractor = AppProvidersComponent.resendInviteInteractorProvider(module)
                    .get() as uk.co.lorrolio.telriro.teams.impl.domain.interactor.ResendInviteInteractor
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val dateFormatter = module.applicationComponent.dateFormatter()
                val dateTextFormatter = DateTextFormatter(dateFormatter)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberViewModel(getTeamMemberInteractor,
                    teamMemberRoleFormatter, cancelInviteInteractor, resendInviteInteractor, dispatcherProvider, dateTextFormatter, analyticsTracker)
            }
            50 -> {
                // Returns the cancel interactor over component's teams repository, cast to
                // TeamsRepository.
                val teamsRepository = component.teamsRepositoryProvider.get() as TeamsRepository
                uk.co.lorrolio.telriro.teams.impl.domain.interactor.CancelInviteInteractor(teamsRepository)
            }
            51 -> {
                // Returns the resend interactor, built the same way as id 50's cancel interactor.
                val teamsRepository = component.teamsRepositoryProvider.get() as TeamsRepository
                uk.co.lorrolio.telriro.teams.impl.domain.interactor.ResendInviteInteractor(teamsRepository)
            }
            52 -> {
                // The insights view model comes from the screen helper and tracker through
                // ViewModelFactories, then injection.
                val viewModel = ViewModelFactories.createInsightsViewModel(ApplicationComponent.screenHelperOf(component),
                    ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker)
                AppProvidersComponent.injectInsightsViewModel(module, viewModel)
                viewModel
            }
            53 -> {
                // OverviewViewModel takes the saved state handle before the tracker, the reverse
                // of the order most view models here use; swapping them would not compile, since
                // the types differ.
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                OverviewViewModel(savedStateHandle, analyticsTracker)
            }
            54 -> {
                // Gson is built through ViewModelFactories.createGson from component's JSON
                // settings, after the two invitation interactors are taken from module helpers.
                val validateEmailInteractor = AppProvidersComponent.validateEmailInteractor(module)
                val sendInvitationInteractor = AppProvidersComponent.sendInvitationInteractor(module)
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val gson = ViewModelFactories.createGson(ApplicationComponent.jsonSettingsOf(component))
                uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteViewModel(validateEmailInteractor, sendInvitationInteractor, analyticsTracker, gson)
            }
            55 -> {
                // The billing helper is built from the billing and customers repositories, both
                // cast to implementation classes. Id 56 builds the same helper for the invoice
                // list.
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val appComponent = module.applicationComponent
                val billingRepository = appComponent.billingRepositoryProvider.get() as uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl
                val customersRepository = appComponent.customersRepositoryProvider.get() as CustomersRepoImpl
                val billingHelper = E1_2(billingRepository, customersRepository)
                val invoiceLabels: InvoiceLabels = AppProvidersComponent.invoiceLabels(module)
                val locationsGateway = ApplicationComponent.locationsGatewayOf(component)
                val appConfigRepository = ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository
                val analyticsTracker = ApplicationComponent.analyticsTrackerProviderOf(component).get() as AnalyticsTracker
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel(dispatcherProvider, billingHelper, invoiceLabels, locationsGateway,
                    appConfigRepository, analyticsTracker, savedStateHandle)
            }
            56 -> {
                // Adds HasMultipleLocationsInteractor over module.locationsInteractor(), the same
                // construction as cases 1 and 48, and a literal-built helper.
                val dispatcherProvider = ApplicationComponent.dispatcherProviderProviderOf(component).get() as DispatcherProvider
                val appComponent = module.applicationComponent
                val billingRepository = appComponent.billingRepositoryProvider.get() as uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl
                val customersRepository = appComponent.customersRepositoryProvider.get() as CustomersRepoImpl
                val billingHelper = E1_2(billingRepository, customersRepository)
                val locationsInteractor = module.locationsInteractor()
                val hasMultipleLocations = HasMultipleLocationsInteractor(locationsInteractor)
                val invoiceListLabels: StringProvider = AppProvidersComponent.invoiceListLabels(module)
                val commonHelper = com.google.android.gms.internal.mlkit_common.o_2(3)
                uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel(dispatcherProvider, billingHelper, hasMultipleLocations, invoiceListLabels,
                    commonHelper)
            }
            57 -> {
                val companion: Any = uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingViewModel.Companion
                // Three KbaInteractor values come from distinct module helpers. They share a type,
                // so swapping start, status and questions in the call would compile and quietly
                // change which interactor does what.
                val kbaStartInteractor: KbaInteractor = AppProvidersComponent.kbaStartInteractor(module)
                val kbaStatusInteractor: KbaInteractor = AppProvidersComponent.kbaStatusInteractor(module)
                val kbaQuestionsInteractor: KbaInteractor = AppProvidersComponent.kbaQuestionsInteractor(module)
                val kbaNavigator: KbaNavigator = AppProvidersComponent.kbaNavigator(module)
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingViewModel(kbaStartInteractor, kbaStatusInteractor,
                    kbaQuestionsInteractor, kbaNavigator)
            }
            58 -> {
                // The question screen takes the answer interactor, a navigator and the saved state
                // handle, all from module.
                val kbaAnswerInteractor: KbaInteractor = AppProvidersComponent.kbaAnswerInteractor(module)
                val kbaQuestionsNavigator: KbaNavigator = AppProvidersComponent.kbaQuestionsNavigator(module)
                val savedStateHandle = AppProvidersComponent.savedStateHandleOf(module)
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionViewModel(kbaAnswerInteractor, kbaQuestionsNavigator,
                    savedStateHandle)
            }
            59 -> {
                // createTransactionLearnMoreViewModel() takes no arguments; the injection call
                // that follows is the only other step before return.
                val viewModel = ViewModelFactories.createTransactionLearnMoreViewModel()
                AppProvidersComponent.injectTransactionLearnMoreViewModel(module, viewModel)
                viewModel
            }
            60 -> {
                // The PriveDex interactor and locations repository are read from component and
                // module.applicationComponent and cast. RepositoryInteractor wraps the locations
                // repository on each call.
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val resources = component.resources()
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val priveDexInteractor = component.priveDexInteractorProvider.get() as uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.PriveDexInteractor
                val locationsRepository = module.applicationComponent.locationsRepositoryProvider.get() as LocationsRepository
                val viewModel = ViewModelFactories.createLocationDetailsViewModel(analyticsTracker, resources, dispatcherProvider, priveDexInteractor,
                    interactors.RepositoryInteractor(locationsRepository), ApplicationComponent.appConfigRepositoryProviderOf(component).get() as AppConfigRepository)
                AppProvidersComponent.injectLocationDetailsViewModel(module, viewModel)
                viewModel
            }
            61 -> {
                // The view model is typed as BaseViewModel so its analyticsTracker field can be
                // assigned after construction. The constructor already received a tracker from
                // component, and the second one is read from module.applicationComponent.
                val locationsGateway = component.locationsGateway()
                val paymentLinkRepoGateway = component.paymentLinkRepoGatewayProvider.get() as uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder
                val locationsRepository = module.applicationComponent.locationsRepositoryProvider.get() as LocationsRepository
                val locationsRepositoryInteractor = interactors.RepositoryInteractor(locationsRepository)
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val contactSupportGateway = component.contactSupportGateway()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel(locationsGateway,
                    paymentLinkRepoGateway, locationsRepositoryInteractor, dispatcherProvider, contactSupportGateway, analyticsTracker)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            62 -> {
                val appComponent = module.applicationComponent
                // GetLocationsInteractor joins the locations gateway with a StringProvider over
                // resources, both from module.applicationComponent.
                val locationsGateway = appComponent.locationsGateway()
                val resources = appComponent.resources()
                val stringProvider = StringProvider(resources)
                val getLocationsInteractor = uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor(locationsGateway,
                    stringProvider)
                val measurementHelper = com.google.android.gms.measurement.internal.y_2(25)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel(getLocationsInteractor, measurementHelper, analyticsTracker)
            }
            63 -> {
                val appComponent = module.applicationComponent
                // LocationNicknameRepository is built on each call over the Apollo client.
                // SetLocationNicknameInteractor then combines it with the locations repository,
                // the filter cleanup interactor, the selected account store and the customers
                // repository.
                val apolloClient = appComponent.apolloClientProvider.get() as com.apollographql.apollo3.ApolloClient
                val resultMapper = D_2(23)
                val nicknameRepository = uk.co.lorrolio.telriro.data.repository.locations.LocationNicknameRepository(apolloClient,
                    resultMapper)
                val nicknameRepositoryInteractor = interactors.RepositoryInteractor(nicknameRepository)
                val locationsRepository = appComponent.locationsRepositoryProvider.get() as LocationsRepository
                val clearCacheInteractor = appComponent.cleanupFiltersInteractor()
                val selectedAccountRepository = appComponent.selectedAccountStoreProvider.get()
                val customersRepository = appComponent.customersRepositoryProvider.get() as CustomersRepoImpl
                val setLocationNicknameInteractor = uk.co.lorrolio.telriro.domain.interactor.locations.SetLocationNicknameInteractor(nicknameRepositoryInteractor,
                    locationsRepository, clearCacheInteractor, selectedAccountRepository, customersRepository)
                val resources = component.resources()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel(setLocationNicknameInteractor,
                    resources, analyticsTracker)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            64 -> {
                val appComponent = module.applicationComponent
                // Two flows feed the maintenance view model: version checks built from the clock
                // provider and module.minimumVersionProvider, and an unavailability flow over
                // module.appUnavailableProvider. Both providers are SwitchingProvider instances,
                // so their values come from this same class's get() with their own id and arg.
                // Each interactor gets its own dispatcher provider read.
                val maintenanceStatus = appComponent.clockProvider.get() as MaintenanceStatusSource
                // The provider object itself is passed on, not a value read from it here.
                val minimumVersionProvider: SwitchingProvider = module.minimumVersionProvider
                val versionCheck = G1_2(maintenanceStatus, minimumVersionProvider)
                val updatesFlow = FlowFactory(versionCheck, 27)
                val updatesDispatcher = appComponent.dispatcherProvider.get() as DispatcherProvider
                val checkUpdatesInteractor = uk.co.lorrolio.telriro.maintenance.impl.domain.interactor.CheckUpdatesInteractor(updatesFlow,
                    updatesDispatcher)
                val appUnavailableProvider: SwitchingProvider = module.appUnavailableProvider
                val unavailableFlow = FlowFactory(appUnavailableProvider)
                val unavailableDispatcher = module.applicationComponent.dispatcherProvider.get() as DispatcherProvider
                val checkUnavailableInteractor = uk.co.lorrolio.telriro.maintenance.impl.domain.interactor.CheckUnavailableInteractor(unavailableFlow,
                    unavailableDispatcher)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel(checkUpdatesInteractor, checkUnavailableInteractor, analyticsTracker, dispatcherProvider)
            }
            65 -> {
                // Reads the minimum version from LaunchDarkly. The flag's key and default come
                // from AppConfig.CONFIG_MINIMUM_VERSION, the default is wrapped with LDValue.of,
                // and the evaluated detail's value is read as a string. LDClient.get() returns the
                // SDK's shared client, so the client has to be initialised before this id is
                // requested.
                val minimumVersionConfig: ConfigValue = AppConfig.CONFIG_MINIMUM_VERSION
                val client = com.launchdarkly.sdk.android.LDClient.get()
                val key = minimumVersionConfig.key
                val defaultValue = minimumVersionConfig.defaultValue
                val value = client.jsonValueVariationDetail(key, LDValue.of(defaultValue)).value.stringValue()
                // toLongOrNull turns "42" into 42L and turns "4.2", "abc" or a number too large
                // for a Long, such as "9223372036854775808", into null. The next line turns null
                // into 0L, and the Long is returned boxed as Any.
                val minimumVersion = value.toLongOrNull()
                minimumVersion ?: 0L
            }
            66 -> {
                // Reads FeatureFlag.APP_UNAVAILABLE the same way. A flag that cannot be evaluated
                // falls back to the default passed in, and LDValue.booleanValue() reads any
                // non-boolean value as false.
                val unavailableFlag: FeatureToggle = FeatureFlag.APP_UNAVAILABLE
                (com.launchdarkly.sdk.android.LDClient.get()
                    .jsonValueVariationDetail(unavailableFlag.key, LDValue.of(unavailableFlag.defaultValue)).value).booleanValue()
            }
            67 -> {
                // Another form step built like cases 38 and 39.
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val queuesDataValidator = AppProvidersComponent.queuesDataValidator(module)
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel(analyticsTracker, queuesDataValidator)
            }
            68 -> {
                val companion: Any = uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel.Companion
                // The my-details view model comes from the customer details helper and a
                // StringProvider over module's resources.
                val customerDetailsHelper = AppProvidersComponent.customerDetailsHelper(module)
                val resources = module.applicationComponent.resources()
                val stringProvider = StringProvider(resources)
                uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel(customerDetailsHelper, stringProvider)
            }
            69 -> {
                // The DocuSign view model uses the FundingStatusInteractor construction from case
                // 47, plus the funding URL interactor from module.
                val fundingRepository = component.fundingRepository()
                val fundingStatusInteractor = FundingStatusInteractor(fundingRepository)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val fundingUrlInteractor = AppProvidersComponent.fundingUrlInteractor(module)
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.DocuSignViewModel(fundingStatusInteractor, analyticsTracker, fundingUrlInteractor)
            }
            70 -> {
                // Cases 70 and 71 each need only the tracker, cast from component's provider.
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                ChangeHistoryViewModel(analyticsTracker)
            }
            71 -> {
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                TermsAndConditionsViewModel(analyticsTracker)
            }
            72 -> {
                val companion: Any = uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryViewModel.Companion
                // notificationCategoryRepositoryOf is called twice. One result is wrapped in a
                // helper and the other is passed as is, so the view model's two handles point at
                // one repository only if the call returns the same object both times. The
                // permission checker is cast to PushNotificationsRepo, imported as
                // NotificationPermissionChecker, and wrapped in NotificationStatusChecker.
                val categoryRepository = ApplicationComponent.notificationCategoryRepositoryOf(module.applicationComponent)
                val categoryHelper = com.google.firebase.crashlytics.internal.common.i_2(categoryRepository)
                val appComponent = module.applicationComponent
                val secondCategoryRepository = ApplicationComponent.notificationCategoryRepositoryOf(appComponent)
                val categoryWrapper = secondCategoryRepository
                val resources = appComponent.resources()
                val localizedLabels = LocalizedLabels(resources)
                val permissionChecker = appComponent.notificationPermissionProvider.get() as NotificationPermissionChecker
                val settingsMapper = NotificationSettingsMapper(permissionChecker)
                val measurementHelper = com.google.android.gms.measurement.internal.E_2(15)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val locationsGateway = component.locationsGateway()
                uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryViewModel(categoryHelper, categoryWrapper, localizedLabels, settingsMapper,
                    measurementHelper, analyticsTracker, locationsGateway)
            }
            73 -> {
                // Four interactors over four reads of otpRepositoryProvider: OtpRequestInteractor
                // with 0 and 1, and OtpValidationInteractor with 0 and 1. The pairs share types,
                // so the positional order send, validate, signature, update in the view model call
                // has to stay as written.
                val otpRepository = module.applicationComponent.otpRepositoryProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepository
                val sendOtpInteractor = OtpRequestInteractor(otpRepository, 0)
                val appComponent = module.applicationComponent
                val validateRepository = appComponent.otpRepositoryProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepository
                val validateOtpInteractor = OtpValidationInteractor(validateRepository, 0)
                val signatureRepository = appComponent.otpRepositoryProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepository
                val generateSignatureInteractor = OtpRequestInteractor(signatureRepository, 1)
                val updateRepository = appComponent.otpRepositoryProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepository
                val updateInteractor = OtpValidationInteractor(updateRepository, 1)
                val otpErrorMapper = uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpErrorMapper()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                OtpValidateViewModel(sendOtpInteractor, validateOtpInteractor, generateSignatureInteractor, updateInteractor, otpErrorMapper, analyticsTracker)
            }
            74 -> {
                // The package instructions view model takes a literal-built section helper,
                // resources and the tracker.
                val instructionsSection = A_2(18)
                val resources = component.resources()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel(instructionsSection,
                    resources, analyticsTracker)
            }
            75 -> {
                // Cases 75 to 83 build the pay-by-QR form screens. Those that change the form read
                // cyteVioFormProvider and wrap the holder in a setter interactor, so the screens
                // see one form only if that provider returns one CyteVioFormStateHolder. Each
                // screen's analyticsTracker is set after construction.
                val cyteVioForm = module.applicationComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val setEmailInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEmailInteractor(cyteVioForm)
                val customerDetailsHelper = AppProvidersComponent.customerDetailsHelper(module)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel(setEmailInteractor,
                    customerDetailsHelper)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            76 -> {
                // The supported EPOS list comes from the form repository through EposListMapper,
                // while the choice goes through SetEposInteractor to the form state holder.
                val formRepository = module.applicationComponent.cyteVioRepositoryProvider.get() as CyteVioFormRepositoryImpl
                val eposListMapper = EposListMapper()
                val getSupportedEposInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.GetSupportedEposInteractor(formRepository,
                    eposListMapper)
                val appComponent = module.applicationComponent
                val cyteVioForm = appComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val setEposInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEposInteractor(cyteVioForm)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel(getSupportedEposInteractor,
                    setEposInteractor)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            77 -> {
                val cyteVioForm = module.applicationComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                // The unsupported EPOS screen gets only the setter interactor over the form state
                // holder.
                val setUnsupportedEposInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetUnsupportedEposInteractor(cyteVioForm)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel(setUnsupportedEposInteractor)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            78 -> {
                // Cases 78, 80, 86 and 93 construct a view model with at most the tracker as a
                // constructor argument, then assign analyticsTracker.
                val viewModel: BaseViewModel = CyteVioIntroViewModel()
                // CyteVioIntroViewModel has no constructor arguments. The tracker field is its
                // only dependency, so dropping this line leaves it without one.
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            79 -> {
                // The lead source helper is built from two literal-built helpers. The selection
                // goes through SelectLeadSourceInteractor to the form state holder, and the Braze
                // tracker comes from component.
                val leadSourceOptions = B_2(18)
                val leadSourceHelper = com.google.android.gms.measurement.internal.z_2(leadSourceOptions,
                    25)
                val appComponent = module.applicationComponent
                val cyteVioForm = appComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val selectLeadSourceInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SelectLeadSourceInteractor(cyteVioForm)
                val brazeTracker = ApplicationComponent.brazeTrackerOf(component)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel(leadSourceHelper,
                    selectLeadSourceInteractor, brazeTracker)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            80 -> {
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                // The tracker is passed to the constructor and assigned again afterwards from
                // module.applicationComponent.
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel(analyticsTracker)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            81 -> {
                // The pay-at-table helper is built from a literal-built helper, and the choice
                // goes through SetPayAtTableInteractor to the form state holder.
                val payAtTableOptions = C_2(18)
                val payAtTableHelper = A_2(payAtTableOptions, 25)
                val appComponent = module.applicationComponent
                val cyteVioForm = appComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val setPayAtTableInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetPayAtTableInteractor(cyteVioForm)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel(payAtTableHelper,
                    setPayAtTableInteractor)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            82 -> {
                // CyteVioInteractor takes no arguments. The features chosen go through
                // SetQrFeaturesInteractor to the form state holder, with labels over module's
                // resources.
                val cyteVioInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.CyteVioInteractor()
                val resources = module.applicationComponent.resources()
                val localizedLabels = LocalizedLabels(resources)
                val appComponent = module.applicationComponent
                val cyteVioForm = appComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val setQrFeaturesInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetQrFeaturesInteractor(cyteVioForm)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesViewModel(cyteVioInteractor,
                    localizedLabels, setQrFeaturesInteractor)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            83 -> {
                val appComponent = module.applicationComponent
                // SubmitFormInteractor gets both the form repository and the form state holder
                // that the other form cases pass to their interactors.
                val formRepository = appComponent.cyteVioRepositoryProvider.get() as CyteVioFormRepositoryImpl
                val cyteVioForm = appComponent.cyteVioFormProvider.get() as CyteVioFormStateHolder
                val submitFormInteractor = uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SubmitFormInteractor(formRepository,
                    cyteVioForm)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitViewModel(submitFormInteractor,
                    analyticsTracker)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            84 -> {
                // LocalizedLabels is built here with three arguments (resources plus two
                // formatters), whereas other cases build it from resources alone.
                val resources = module.applicationComponent.resources()
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                val amountTextFormatter = AmountTextFormatter()
                val localizedLabels = LocalizedLabels(resources, sdkHelper, amountTextFormatter)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val errorMessageFormatter = ErrorMessageFormatter()
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel(localizedLabels,
                    analyticsTracker, errorMessageFormatter)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            85 -> {
                val companion: Any = uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel.Companion
                val appConfigFlow = component.appConfigFlowProvider.get() as AppConfigFlowInteractor
                val locationsGateway = module.applicationComponent.locationsGateway()
                val hasAnyDorvoNex = uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor(locationsGateway)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val appConfigRepository = component.appConfigRepositoryProvider.get() as AppConfigRepository
                uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel(appConfigFlow, hasAnyDorvoNex, analyticsTracker, appConfigRepository)
            }
            86 -> {
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreViewModel()
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            87 -> {
                val qrCodeGenerator = ApplicationComponent.qrCodeGeneratorOf(component)
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeViewModel(qrCodeGenerator, dispatcherProvider, analyticsTracker)
            }
            88 -> {
                // The refund view model gets a new ErrorMessageFormatter, AmountTextFormatter and
                // literal-built helper on each call, alongside the refund interactor from module
                // and the reason repository from component.
                val refundPaymentInteractor: ResourceProvider = AppProvidersComponent.refundPaymentInteractor(module)
                val refundStatusMapper = component.refundReasonRepository()
                val resources = component.resources()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val errorMessageFormatter = ErrorMessageFormatter()
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                val amountTextFormatter = AmountTextFormatter()
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel(refundPaymentInteractor,
                    refundStatusMapper, resources, analyticsTracker, errorMessageFormatter, sdkHelper, amountTextFormatter, dispatcherProvider)
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            89 -> {
                val resources = module.applicationComponent.resources()
                // Two TransactionDetailsEventsWrapper objects are built, one over the transactions
                // repository and one over the transaction events source. They share a type, so
                // their positions in the view model call (second and sixth) must not be swapped.
                val paymentResultLabels = PaymentResultLabels(resources)
                val appComponent = module.applicationComponent
                val transactionsRepository = ApplicationComponent.transactionsRepositoryOf(appComponent)
                val resultEventsInteractor = uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper(transactionsRepository)
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val errorMessageFormatter = ErrorMessageFormatter()
                val transactionEvents = appComponent.transactionEventsProvider.get() as TransactionEventsSource
                val eventsInteractor = uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper(transactionEvents)
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultViewModel(paymentResultLabels,
                    resultEventsInteractor, dispatcherProvider, analyticsTracker, errorMessageFormatter, eventsInteractor, sdkHelper)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            90 -> {
                // The payments list reads paymentsRepositoryProvider four times and
                // paymentFilterRepositoryProvider four times; whether those are one repository
                // each depends on the providers. Every wrapper around them is new on each call.
                val paymentsRepository = module.applicationComponent.paymentsRepositoryProvider.get() as PaymentsRepository
                val paymentLinkRepoAccessor = PaymentLinkRepoAccessor(paymentsRepository,
                    1)
                val paymentsSource = uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsSource(paymentLinkRepoAccessor)
                val appComponent = module.applicationComponent
                val linksRepository = appComponent.paymentsRepositoryProvider.get() as PaymentsRepository
                val paymentLinkRepoProvider = uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentLinkRepoProvider(linksRepository)
                val cancelRepository = appComponent.paymentsRepositoryProvider.get() as PaymentsRepository
                val cancelPaymentLinkInteractor = uk.co.lorrolio.telriro.payments.impl.domain.interactor.CancelPaymentLinkInteractor(cancelRepository)
                val filtersMapper = appComponent.filtersMapper()
                val filterValuesRepository = appComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl
                val filterPaymentsRepository = appComponent.paymentsRepositoryProvider.get() as PaymentsRepository
                val paymentsFilterInteractor = uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterInteractor(filtersMapper,
                    filterValuesRepository, filterPaymentsRepository)
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val appConfigFlow = component.appConfigFlowProvider.get() as AppConfigFlowInteractor
                val paymentRepository = component.paymentRepositoryProvider.get() as PaymentRepository
                val paymentSettingsInteractor = PaymentSettingsInteractor(paymentRepository)
                val statusFilterRepository = appComponent.paymentFilterRepositoryProvider.get() as PaymentFilterRepository
                // PaymentFilterInteractor is built with 0, 2 and 1 and grouped with the reset
                // interactor in one CompositeHolder. The first three slots share a type, so the
                // order status, type, date, reset is fixed only by position.
                val statusFilterInteractor = PaymentFilterInteractor(statusFilterRepository, 0)
                val typeFilterRepository = appComponent.paymentFilterRepositoryProvider.get() as PaymentFilterRepository
                val typeFilterInteractor = PaymentFilterInteractor(typeFilterRepository, 2)
                val dateFilterRepository = appComponent.paymentFilterRepositoryProvider.get() as PaymentFilterRepository
                val dateFilterInteractor = PaymentFilterInteractor(dateFilterRepository, 1)
                val resetFilterRepository = appComponent.paymentFilterRepositoryProvider.get() as PaymentFilterRepository
                val paymentFilterDefaults = appComponent.paymentFilterDefaultsProvider.get() as uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterDefaults
                val resetPaymentFiltersInteractor = uk.co.lorrolio.telriro.payments.impl.domain.interactor.filters.ResetPaymentFiltersInteractor(resetFilterRepository,
                    paymentFilterDefaults)
                val filterInteractors = CompositeHolder(statusFilterInteractor, typeFilterInteractor, dateFilterInteractor, resetPaymentFiltersInteractor)
                val stringResources = component.resources()
                val stringProvider = StringProvider(stringResources)
                val holderResources = component.resources()
                val labelResources = component.resources()
                val localizedLabels = LocalizedLabels(labelResources)
                // A second CompositeHolder holds a StringProvider, integer 5, resources and
                // labels, the same shape case 3 uses with its role formatter and 6.
                val formatterHolder = CompositeHolder(stringProvider, 5, holderResources, localizedLabels)
                val appConfigRepository = component.appConfigRepositoryProvider.get() as AppConfigRepository
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                val homepageRepository = ApplicationComponent.homepageRepositoryOf(component)
                val featureFlagManager = component.featureFlagManagerProvider.get() as FeatureFlagManager
                val savedStateHandle = module.savedStateHandle
                // Fifteen positional arguments. savedStateHandle is thirteenth, before
                // homepageRepository and featureFlagManager, and it is read from
                // module.savedStateHandle rather than through savedStateHandleOf.
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListViewModel(paymentsSource,
                    paymentLinkRepoProvider, cancelPaymentLinkInteractor, paymentsFilterInteractor, analyticsTracker, dispatcherProvider, appConfigFlow, paymentSettingsInteractor, filterInteractors, formatterHolder, appConfigRepository, sdkHelper, savedStateHandle, homepageRepository, featureFlagManager)
                viewModel.analyticsTracker = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            91 -> {
                // The PCI home interactor is cast from module's provider; id 92 constructs that
                // type directly. RepositoryMapper is the TaggedWrapper type under an import alias,
                // here over the PCI repository with 28, and PciEventsMapper is built with 0 where
                // case 6 uses its no-argument form.
                val pciHomeInteractor = module.pciHomeInteractorProvider.get() as PciHomeInteractor
                val pciRepository = module.pciRepository()
                val pciStatusMapper = RepositoryMapper(pciRepository, 28)
                val urlOpener: UrlOpener = ApplicationComponent.urlOpenerOf(component)
                val dateFormatter = component.dateFormatter()
                val resources = component.resources()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val pciEventsMapper = PciEventsMapper(0)
                uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeViewModel(pciHomeInteractor, pciStatusMapper, urlOpener, dateFormatter,
                    resources, analyticsTracker, pciEventsMapper)
            }
            92 -> {
                // Returns the home interactor over module's PCI repository and component's
                // customers repository.
                val pciRepository = module.pciRepository()
                val customersRepository = component.customersRepositoryProvider.get() as CustomersRepoImpl
                PciHomeInteractor(pciRepository, customersRepository)
            }
            93 -> {
                // The PCI learn-more view model takes no constructor arguments; its tracker is
                // assigned afterwards.
                val viewModel: BaseViewModel = uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel()
                viewModel.analyticsTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewModel
            }
            94 -> {
                // GetAccountInteractor is the CustomerLoader type under an alias, built over the
                // customers repository with 0. Two separate Gson instances are made: one inside
                // the pending invites helper, one passed to the view model.
                val customersRepository = module.applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl
                val accountInteractor = GetAccountInteractor(customersRepository,
                    0)
                val pendingInvitesService = module.applicationComponent.pendingInvitesService()
                val invitesGson = com.google.gson.Gson()
                val pendingInvitesHelper = kotlin.reflect.jvm.internal.impl.load.kotlin.h(pendingInvitesService,
                    22, invitesGson)
                val applicationContextHolder = component.applicationContextHolder
                val gson = com.google.gson.Gson()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val savedStateHandle = module.savedStateHandle
                uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingInvitesViewModel(accountInteractor, pendingInvitesHelper, gson, analyticsTracker, savedStateHandle)
            }
            95 -> {
                // The picker builds two objects over the draft filter repository,
                // RepositoryInteractor and ApplyFilterInteractor, each from its own provider read.
                // It calls filterConfigurations() twice, once for applying and once for the picker
                // itself.
                val filterGateway = module.applicationComponent.filterGateway()
                val getFilterInteractor = uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFilterInteractor(filterGateway)
                val appComponent = module.applicationComponent
                val draftRepository = appComponent.filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl
                val draftRepositoryInteractor = interactors.RepositoryInteractor(draftRepository)
                val filterSelectionInteractor = uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterSelectionInteractor()
                val selectionHelper = C_2(13)
                val filterValuesRepository = appComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl
                val applyDraftRepository = appComponent.filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl
                val filterConfigurations = module.filterConfigurations()
                val applyFilterInteractor = ApplyFilterInteractor(filterValuesRepository,
                    applyDraftRepository, filterConfigurations)
                // The filter history repository is cast to FilterHistoryRepository and wrapped in
                // a new FilterHistoryInteractor on each call.
                val filterHistoryRepository = appComponent.filterHistoryRepositoryProvider.get() as uk.co.lorrolio.telriro.filter.impl.data.repository.FilterHistoryRepository
                val filterHistoryInteractor = uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterHistoryInteractor(filterHistoryRepository)
                val filterTypes = AppProvidersComponent.filterTypes(module)
                val pickerConfigurations = module.filterConfigurations()
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                val deepLinkValidator = ApplicationComponent.deepLinkValidatorOf(component)
                PickerViewModel(getFilterInteractor, draftRepositoryInteractor, filterSelectionInteractor, selectionHelper, applyFilterInteractor, filterHistoryInteractor, filterTypes, pickerConfigurations, dispatcherProvider, deepLinkValidator)
            }
            96 -> {
                // The collection view model takes one literal-built helper.
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionViewModel(sdkHelper)
            }
            97 -> {
                // Events come from a TransactionDetailsEventsWrapper over the transactions
                // repository, built as in case 89's first wrapper.
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(false)
                val transactionsRepository = ApplicationComponent.transactionsRepositoryOf(module.applicationComponent)
                val eventsInteractor = uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper(transactionsRepository)
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
                uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationViewModel(sdkHelper,
                    eventsInteractor, dispatcherProvider)
            }
            // The result screen takes no dependencies, so each call returns a new instance with
            // nothing set.
            98 -> uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultViewModel()
            99 -> {
                // Build.VERSION.SDK_INT is the API level of the device running the app, read on
                // each call and handed to the permission helper along with a literal-built helper.
                val sdkHelper = com.google.mlkit.common.sdkinternal.b_2(3)
                val buildVersionHolder = module.applicationComponent.buildVersionHolder
                val sdkInt = Build.VERSION.SDK_INT
                val permissionHelper = NotificationPermissionHelper(sdkHelper, sdkInt)
                val brazeTracking = component.brazeTrackingProvider.get() as BrazeTrackingGateway
                val permissionChecker = module.applicationComponent.notificationPermissionProvider.get() as NotificationPermissionChecker
                // FlowFactory wraps the permission checker. Case 64 uses FlowFactory with one
                // argument and with two for its maintenance flows.
                val permissionFlow = FlowFactory(permissionChecker)
                NotificationPromptViewModel(permissionHelper, brazeTracking, permissionFlow)
            }
            else -> throw AssertionError(providerId)
        }
    }
}

/** createDelegate's id 0: the holder the email receipt fragment takes (Hilt_EmailReceiptFragment.factory). */
typealias SwitchingFactory = SessionHolder

/** createDelegate's id 1: the holder the QR receipt fragment takes (Hilt_ReceiptQrCodeFragment.sharedDependency). */
typealias SwitchingSupplier = SettingsHolder

/**
 * Id 160: the close-device screen's assisted factory. Each view model gets its own repository
 * wrapper, built as id 130 builds the detail repository.
 */
class SwitchingFactory160(@JvmField val provider: SwitchingProvider) : CloseDeviceViewModel.Factory {
    /**
     * Each create() reads the Apollo client and selected account repository from
     * provider.component when it is called. So one SwitchingFactory160 yields view models whose
     * repository objects are new every time, each wrapped in DelegatingWrapper and paired with the
     * device passed in.
     */
    override fun create(device: CloseDeviceEntity): CloseDeviceViewModel {
        val appComponent = provider.component
        val repository = JalsaRenDetailRepository(
            appComponent.apolloClientProvider.get(),
            com.google.firebase.crashlytics.internal.common.i_2(C_2(com.google.android.gms.measurement.internal.E_2(23))),
            appComponent.selectedAccountRepositoryProvider.get(),
        )
        return CloseDeviceViewModel(DelegatingWrapper(repository), device)
    }
}

/** Id 161: the DCC details screen's assisted factory (the view model never reads its z_2). */
internal class SwitchingFactory161(@JvmField val provider: SwitchingProvider) : DccDetailsViewModelFactory {
    /**
     * create() does not read provider. Each view model gets the entity passed in and a newly
     * constructed second argument.
     */
    override fun create(dccEntity: DccEntity): DccDetailsViewModel =
        DccDetailsViewModel(dccEntity, com.google.android.gms.measurement.internal.z_2())
}

/**
 * Id 162: the payment link settings screen's factory. The screen's creation callback
 * (PaymentLinkSettingsCallback, kind 0) builds the view model from [dependency]'s component and
 * module, with the location id it carries.
 */
class ViewModelFactoryScope(@JvmField val dependency: SwitchingProvider) : PaymentLinkSettingsViewModel.Factory {
    /** The settings screen's creation callback: the view model for the location, as PaymentLinkSettingsCallback (kind 0) builds it. */
    override fun create(locationId: String) = PaymentLinkSettingsCallback(locationId, 0)(this) as PaymentLinkSettingsViewModel
}

/**
 * Case 162 constructs ViewModelFactoryScope through this alias. Its create() calls
 * PaymentLinkSettingsCallback(locationId, 0) with the scope itself and casts the result, so a
 * result of any other type throws ClassCastException there.
 */
typealias SwitchingFactory162 = ViewModelFactoryScope

/** Case 94 reads the application's context module under this name (Hilt's ApplicationContextModule). */
internal val ApplicationComponent.applicationContextHolder: AppContextModule
    get() = moduleContext

/**
 * The return flow's chosen location, as the return detail screen's lookups read it (switching
 * provider 111): the holder the reason screen (114) saves the location id in.
 */
private fun AppProvidersComponent.dorvoNexDetailsUseCase(): TextStateHolder =
    appComponent.returnedMachineRepositoryProvider.get()

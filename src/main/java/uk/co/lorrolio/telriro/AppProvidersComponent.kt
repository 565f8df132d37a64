/*
 * Assembles view models and their collaborators for one view-model scope, from the application
 * component, the retained component, five modules and a SavedStateHandle. Each view model has a
 * SwitchingProvider field built from the application component, this component and an id;
 * getHiltViewModelMap ties class names to those fields, and getHiltViewModelAssistedMap does the
 * same for three assisted factories. Interactor fields wrapped in DoubleCheck keep one instance
 * per component, while bare fields and many companion builders make new objects per call. Fields
 * initialise in declaration order, so an alias must stay below the field it copies or it reads
 * null.
 */
package uk.co.lorrolio.telriro

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.DeeplinkValidator
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import uk.co.lorrolio.telriro.queues.impl.data.ValidateBankAccountRepoImpl
import uk.co.lorrolio.telriro.queues.impl.domain.ValidateBankAccountInteractor
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import com.google.android.gms.measurement.internal.E_2
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import store.SelectedRoleStore
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDeps
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolePermissionsInteractor
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
import di.ModuleHolder
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OpenBankingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingInteractor
import uk.co.lorrolio.telriro.profile.impl.data.ProfileSource
import uk.co.lorrolio.telriro.data.repository.refundreason.RefundReasonRepoImpl
import notifications.NotificationStatusChecker
import uk.co.lorrolio.telriro.domain.AnalyticsReporter
import uk.co.lorrolio.telriro.domain.interactor.tracker.GetTrackerDetailsForCustomerChangeInteractor
import uk.co.lorrolio.telriro.tools.impl.domain.GetToolsEnabledInteractor
import uk.co.lorrolio.telriro.invite.impl.domain.InviteAcceptInteractor
import app.location5.FeatureFlags
import app.presets.DateRangeCollaborator
import app.transactions.TotalTakingsMapper
import filters.FilterEventsSource
import viewmodel.ListState
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary.GetParamsTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsSource
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.ApplicationInteractor
import androidx.camera.camera2.internal.Y_2
import com.google.android.gms.measurement.internal.B_2
import payment.util.PaymentHelpers
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor
import com.google.common.collect.ImmutableMap
import filter.config.FilterChangeListener
import filter.config.ScreenTracker
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterDraftRepositoryHolder
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import pcidomain.PciComplianceMapper
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciGatewayImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.StatementRepositoryImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.SetDorvoNexNameInteractor
import graphqlsupport.GraphqlDataSource
import uk.co.lorrolio.telriro.queues.impl.domain.ShowRmsFlowInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.RmsLocationAdoptionsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.AdoptionTrackingStatusRepoImpl
import uk.co.lorrolio.telriro.data.repository.marketplace.MarketplaceProductsRepositoryImpl
import app.flags.StringFlagProvider
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import app.ui.labels.LabelMapper
import spending.wiring.SpendingRepositoryHost
import spending.wiring.SpendingRepositoryWrapper
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.referfriend.impl.data.ReferRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import securityquestion.SecurityQuestionHandler
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain.AccountCustomersInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder
import uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl
import com.google.mlkit.common.sdkinternal.b_2
import mapper.InvoiceDetailMapper
import virtualterminal.GetVirtualTerminalInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import ui.labels.LocalizedLabels
import dorvonex.GetAddressRepository
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DropOffPointsRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionInteractors
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.GetCarrierDropOffPointsInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor
import uk.co.lorrolio.telriro.homepage.data.products.*
import uk.co.lorrolio.telriro.homepage.domain.products.GetTotalTakingsInteractor
import uk.co.lorrolio.telriro.homepage.domain.products.HomepageProductsDependencies

/**
 * The view-model component: one per view model that HiltViewModelFactory creates, over the
 * application component, the retained (activity-retained) component, its modules and the view
 * model's SavedStateHandle. It holds one provider per view model, keyed by the view model's class
 * name in HiltViewModelFactory, and the scoped interactors those view models share. Every
 * provider is a SwitchingProvider over this component (arg 1): ids 0..99 build through
 * createInstance, 100..162 through the hundreds band; the interactors are memoized per component.
 */
class AppProvidersComponent(
    @JvmField val applicationComponent: ApplicationComponent,
    @JvmField val retainedComponent: AppSubcomponent,
    @JvmField val networkModule: z_2,
    @JvmField val deepLinkModule: D_2,
    @JvmField val activityModule: y_2,
    @JvmField val balanceModule: o_2,
    @JvmField val baseModule: A_2,
    @JvmField val savedStateHandle: SavedStateHandle
) : GeneratedComponent, DeeplinkValidator, ModuleHolder {

    /** The same application component, under the name the hundreds band reads. */
    @JvmField val appComponent: ApplicationComponent = applicationComponent

    // Interactors shared by the view models of this component (memoized).
    @JvmField val teamMemberInvitesFetcherProvider: Provider<TeamMemberInvitesFetcher> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 4, 1)).typed()  // TeamMemberInvitesFetcher
    /**
     * Id 7. Like every field in this block it is wrapped in DoubleCheck, so all readers in this
     * component get one instance. The companion's pciAgreementInteractorProvider hands out this
     * field.
     */
    @JvmField val pciAgreementInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 7, 1))  // PciAgreementInteractor
    /**
     * Id 11. The companion's deepLinkParser is documented as case 11, and
     * deeplinkNavigatorProvider(module) returns this field.
     */
    @JvmField val deeplinkNavigatorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 11, 1))  // DeeplinkNavigator
    /**
     * Id 12. It holds one cached instance per component instance and is dropped along with the
     * component.
     */
    @JvmField val deepLinkAccountSwitcherProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 12, 1))  // DeepLinkAccountSwitcher
    /**
     * Id 20. dorvoNexInteractorProvider below is this same object, so both names yield one cached
     * instance.
     */
    @JvmField val dorvoNexRepoHolderProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 20, 1))  // DorvoNexRepoHolder
    /**
     * Id 23. ixtaVelInteractorProvider(module) returns this field, not its value.
     */
    @JvmField val ixtaVelInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 23, 1))  // GetIxtaVelInteractor
    /**
     * Id 27. returnsLocalRepository documents the returns repository this interactor searches; it
     * is built new per use there.
     */
    @JvmField val solviTiaInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 27, 1))  // GetSolviTiaInteractor
    /**
     * Id 42, read directly or through teamsInteractorProvider(module).
     */
    @JvmField val teamsInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 42, 1))  // TeamsInteractor
    /**
     * Id 50. It has its own cache, separate from id 51's.
     */
    @JvmField val cancelInviteInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 50, 1))  // CancelInviteInteractor
    /**
     * Id 51, exposed through resendInviteInteractorProvider(module).
     */
    @JvmField val resendInviteInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 51, 1))  // ResendInviteInteractor
    /**
     * Id 92. The PCI home view model at id 91 is a separate, uncached field, and pciRepository()
     * builds a new repository on each call.
     */
    @JvmField val pciHomeInteractorProvider: Provider<*> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 92, 1))  // PciHomeInteractor
    /**
     * Id 134. It is declared with its element type so readers need no cast, unlike the Provider<*>
     * fields above.
     */
    @JvmField val rolesInteractorProvider: Provider<GetRolesDescriptionInteractor> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 134, 1)).typed()  // RolesInteractor
    /**
     * Id 138, typed the same way as id 134.
     */
    @JvmField val permissionsInteractorProvider: Provider<RolePermissionsInteractor> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 138, 1)).typed()  // PermissionsInteractor
    /**
     * Id 140, typed the same way. It is the last cached interactor of this block.
     */
    @JvmField val teamInviteInteractorProvider: Provider<InviteInteractorDeps> = DoubleCheck.provider<Any>(SwitchingProvider(applicationComponent, this, 140, 1)).typed()  // TeamInviteInteractor

    /** Read on every get(): the minimum app version and the app-unavailable flag (LaunchDarkly). */
    @JvmField val minimumVersionProvider: SwitchingProvider = SwitchingProvider(applicationComponent, this, 65, 1)
    /**
     * Id 66, kept bare like id 65. Nothing here caches it, so each get() goes back to the
     * switching provider.
     */
    @JvmField val appUnavailableProvider: SwitchingProvider = SwitchingProvider(applicationComponent, this, 66, 1)

    /** Read by the edit-locations, edit-role and remove screens (the team member invites fetcher, id 4). */
    @JvmField val teamMemberInteractorProvider: Provider<TeamMemberInvitesFetcher> = teamMemberInvitesFetcherProvider

    /** Read by the return reason screen (the card machine repository holder, id 20). */
    @JvmField val dorvoNexInteractorProvider: Provider<*> = dorvoNexRepoHolderProvider

    // One provider per view model; HiltViewModelFactory maps each class name to one of these.
    @JvmField val accountDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 0, 1)
    /**
     * Id 1, keyed to AccountViewModel in the map. The companion's accountDetailsInteractor and
     * logoutInteractor are documented for id 1.
     */
    @JvmField val accountProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 1, 1)
    /**
     * Id 2, keyed to the spending ActivateCardViewModel.
     */
    @JvmField val spendingActivateProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 2, 1)
    /**
     * Id 3, keyed to ActiveTeamMemberDetailViewModel. teamMemberHelper is documented as case 3.
     */
    @JvmField val activeTeamMemberDetailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 3, 1)
    /**
     * Id 5, keyed to AddMoneyViewModel. Id 4, between 3 and 5, is the cached invites fetcher.
     */
    @JvmField val addMoneyProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 5, 1)
    /**
     * Id 6, keyed to the PCI AgreeViewModel. Its interactor, id 7, is the cached field above.
     */
    @JvmField val pciAgreeProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 6, 1)
    /**
     * Id 8, keyed to the queues ApplicationDetailsViewModel. Id 44 is FaqDetailsViewModel in the
     * same package.
     */
    @JvmField val queueDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 8, 1)
    /**
     * Id 9, keyed to BankingWindowViewModel.
     */
    @JvmField val bankingWindowProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 9, 1)
    /**
     * Id 10, keyed to BottomNavViewModel. homeTabsInteractor, homeBannersInteractor and
     * homeMessagesInteractor are documented for id 10.
     */
    @JvmField val homeProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 10, 1)
    /**
     * Id 13, keyed to BusinessFundingManualUploadViewModel. uploadDocumentsInteractor and
     * submitApplicationInteractor each build an ApplicationInteractor for it.
     */
    @JvmField val manualUploadProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 13, 1)
    /**
     * Id 14, keyed to BusinessFundingOpenBankingViewModel. The four openBanking* builders each
     * make a new interactor over the business funding gateway.
     */
    @JvmField val openBankingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 14, 1)
    /**
     * Id 15, keyed to BusinessFundingViewModel. The funding* builders marked case 15 each call
     * fundingRepository() anew.
     */
    @JvmField val businessFundingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 15, 1)
    /**
     * Id 16, keyed to CameraActivationViewModel. dorvoNexScanner returns a new z_2 for it.
     */
    @JvmField val activationCameraProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 16, 1)
    /**
     * Id 17, keyed to ElneMexViewModel.
     */
    @JvmField val elneMexProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 17, 1)
    /**
     * Id 18, keyed to LanbeNiaViewModel. lanbeNiaInteractor builds its repository over the shared
     * client and customers repository.
     */
    @JvmField val lanbeNiaProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 18, 1)
    /**
     * Id 19, keyed to DorvoNexDetailsViewModel. dorvoNexDetailsMapper is documented as case 19.
     */
    @JvmField val dorvoNexDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 19, 1)
    /**
     * Id 21, keyed to DorvoNexEditViewModel. renameDorvoNexInteractor builds its rename
     * interactor.
     */
    @JvmField val dorvoNexNameEditProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 21, 1)
    /**
     * Id 22, keyed to DorvoNexOrderDetailViewModel in the orders-and-returns package.
     */
    @JvmField val orderDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 22, 1)
    /**
     * Id 24, keyed to DorvoNexOrderViewModel. Id 23 between them is the cached IxtaVel interactor.
     */
    @JvmField val dorvoNexOrderProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 24, 1)
    /**
     * Id 25, keyed to DorvoNexOrdersReturnsViewModel.
     */
    @JvmField val ordersReturnsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 25, 1)
    /**
     * Id 26, keyed to the orders-and-returns ReturnDetailsViewModel. Id 111 is a different
     * ReturnDetailViewModel in the shared card machine package.
     */
    @JvmField val returnDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 26, 1)
    /**
     * Id 28, keyed to PriveDexListViewModel. getPriveDexInteractor, dorvoNexStatusMapper and
     * dorvoNexListLabels are documented as case 28.
     */
    @JvmField val priveDexListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 28, 1)
    /**
     * Id 29, keyed to CardholderDetailsViewModel. transactionDetailsInteractor and
     * transactionDetailsMapper are documented for id 29.
     */
    @JvmField val firstLandingScreenProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 29, 1)
    /**
     * Id 30, keyed to CarrierSelectionViewModel. carrierSelectionInteractor and carrierLabels are
     * documented as case 30.
     */
    @JvmField val carrierProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 30, 1)
    /**
     * Id 31, keyed to CashbackDetailsViewModel. The cashback* builders each build one of its
     * collaborators anew.
     */
    @JvmField val cashbackProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 31, 1)
    /**
     * Id 32, keyed in the map under the class name "ge.a".
     */
    @JvmField val commonViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 32, 1)
    /**
     * Id 33, keyed to ContactSelectionViewModel. contactDetailsInteractor is documented as case
     * 33.
     */
    @JvmField val contactProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 33, 1)
    /**
     * Id 34, keyed to CreatePaymentLinkViewModel.
     */
    @JvmField val createPaymentLinkProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 34, 1)
    /**
     * Id 35, keyed to CreatePaymentSheetViewModel.
     */
    @JvmField val createPaymentProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 35, 1)
    /**
     * Id 36, keyed to CreateVirtualTerminalViewModel. virtualTerminalInteractor builds over the
     * shared payments repository.
     */
    @JvmField val createVirtualTerminalProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 36, 1)
    /**
     * Id 37, keyed to CustomersPickerViewModel. getCustomersInteractor builds its interactor with
     * a new Gson on each call.
     */
    @JvmField val customersPickerProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 37, 1)
    /**
     * Id 38, keyed to DepositsAmountViewModel, one of the RMS form steps that share answers
     * through RmsAnswerStore.
     */
    @JvmField val depositsAmountProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 38, 1)
    /**
     * Id 39, keyed to DepositsInMonthViewModel, another RMS form step.
     */
    @JvmField val depositsInMonthProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 39, 1)
    /**
     * Id 40, keyed to DirectDebitStepViewModel. webViewUrls builds the bank account check
     * documented for this step.
     */
    @JvmField val directDebitProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 40, 1)
    /**
     * Id 41, keyed to EditRoleLocationsSuccessViewModel. Id 42 after it is the cached teams
     * interactor.
     */
    @JvmField val editRoleLocationsSuccessProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 41, 1)
    /**
     * Id 43, keyed to ExplainerViewModel. getExplainerTextInteractor is documented as case 43.
     */
    @JvmField val explainerBottomSheetProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 43, 1)
    /**
     * Id 44, keyed to FaqDetailsViewModel, in the same queues details package as id 8.
     */
    @JvmField val queueDetailsAltProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 44, 1)
    /**
     * Id 45, keyed to FilterViewModel. filterDefaults, filterDatesInteractor,
     * filterResetInteractor and filterCalendarInteractor are documented for id 45.
     */
    @JvmField val filterProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 45, 1)
    /**
     * Id 46, keyed to FlexibleOffersLearnMoreViewModel.
     */
    @JvmField val flexibleLearnMoreProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 46, 1)
    /**
     * Id 47, keyed to FlexibleOffersViewModel. flexibleOffersInteractor builds a
     * StatementInteractor for the flexible offers.
     */
    @JvmField val flexibleFundingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 47, 1)
    /**
     * Id 48, keyed to HomepageViewModel. homepageAccountInteractor and productsInteractor build
     * the homepage's product tiles and takings.
     */
    @JvmField val homepageProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 48, 1)
    /**
     * Id 49, keyed to InActiveTeamMemberViewModel. getTeamMemberInteractor and
     * teamMemberRoleFormatter are documented as case 49.
     */
    @JvmField val inactiveTeamMemberDetailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 49, 1)
    /**
     * Id 52, keyed to InsightsViewModel. Ids 50 and 51 before it are the cached invite
     * interactors.
     */
    @JvmField val insightsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 52, 1)
    /**
     * Id 53, keyed to overview.OverviewViewModel.
     */
    @JvmField val sharedViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 53, 1)
    /**
     * Id 54, keyed to the invite package's InviteViewModel, not to
     * app.composables.InviteViewModel, which inviteDeclinedProvider builds.
     * validateEmailInteractor and sendInvitationInteractor are documented for id 54.
     */
    @JvmField val inviteProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 54, 1)
    /**
     * Id 55, keyed to InvoiceDetailViewModel. invoiceLabels builds an InvoiceDetailMapper for
     * invoice details.
     */
    @JvmField val invoiceDetailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 55, 1)
    /**
     * Id 56, keyed to InvoiceListViewModel. invoiceListLabels is documented for id 56.
     */
    @JvmField val invoiceListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 56, 1)
    /**
     * Id 57, keyed to KbaLandingViewModel. kbaNavigator, documented as case 57, builds its holder
     * with 0.
     */
    @JvmField val kbaLandingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 57, 1)
    /**
     * Id 58, keyed to KbaQuestionViewModel. kbaQuestionsNavigator builds the same holder type with
     * 1, over the same repository.
     */
    @JvmField val kbaQuestionsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 58, 1)
    /**
     * Id 59, keyed to LearnMoreTransactionChargesViewModel.
     */
    @JvmField val transactionLearnMoreProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 59, 1)
    /**
     * Id 60, keyed to LocationDetailsViewModel.
     */
    @JvmField val locationDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 60, 1)
    /**
     * Id 61, keyed to LocationSelectionViewModel.
     */
    @JvmField val locationSelectionProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 61, 1)
    /**
     * Id 62, keyed to LocationsBottomSheetViewModel.
     */
    @JvmField val locationSelectorProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 62, 1)
    /**
     * Id 63, keyed to LocationsEditViewModel.
     */
    @JvmField val locationEditProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 63, 1)
    /**
     * Id 64, keyed to MaintenanceViewModel. Ids 65 and 66 after it are the bare minimum-version
     * and availability providers.
     */
    @JvmField val maintenanceProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 64, 1)
    /**
     * Id 67, keyed to the RMS MonthsAheadViewModel.
     */
    @JvmField val monthsAheadProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 67, 1)
    /**
     * Id 68, keyed to MyDetailsViewModel. customerDetailsHelper is documented for id 68 as well as
     * ids 0 and 75.
     */
    @JvmField val myDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 68, 1)
    /**
     * Id 69, keyed to DocuSignViewModel.
     */
    @JvmField val docuSignProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 69, 1)
    /**
     * Id 70, keyed to changehistory.ChangeHistoryViewModel.
     */
    @JvmField val coreViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 70, 1)
    /**
     * Id 71, keyed to terms.TermsAndConditionsViewModel, whose constructor takes only an analytics
     * tracker.
     */
    @JvmField val baseViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 71, 1)
    /**
     * Id 72, keyed to NotificationCategoryViewModel.
     */
    @JvmField val notificationCategoryProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 72, 1)
    /**
     * Id 73, keyed to OtpValidateViewModel.
     */
    @JvmField val otpProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 73, 1)
    /**
     * Id 74, keyed to PackageInstructionsViewModel.
     */
    @JvmField val packageInstructionsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 74, 1)
    /**
     * Id 75, keyed to CyteVioEmailViewModel. It is the third screen customerDetailsHelper is
     * documented for.
     */
    @JvmField val cyteVioEmailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 75, 1)
    /**
     * Id 76, keyed to CyteVioEposSelectionViewModel.
     */
    @JvmField val cyteVioEposProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 76, 1)
    /**
     * Id 77, keyed to UnsupportedEposViewModel.
     */
    @JvmField val cyteVioUnsupportedEposProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 77, 1)
    /**
     * Id 78, keyed to cytevio.CyteVioIntroViewModel.
     */
    @JvmField val featureViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 78, 1)
    /**
     * Id 79, keyed to CyteVioLeadSourceViewModel.
     */
    @JvmField val cyteVioLeadSourceProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 79, 1)
    /**
     * Id 80, keyed to CyteVioModalViewModel.
     */
    @JvmField val cyteVioModalProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 80, 1)
    /**
     * Id 81, keyed to CyteVioPayAtTableViewModel.
     */
    @JvmField val cyteVioPayAtTableProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 81, 1)
    /**
     * Id 82, keyed to CyteVioSelectFeaturesViewModel.
     */
    @JvmField val cyteVioFeaturesProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 82, 1)
    /**
     * Id 83, keyed to CyteVioSubmitViewModel.
     */
    @JvmField val cyteVioSubmitProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 83, 1)
    /**
     * Id 84, keyed to PaymentConfirmationViewModel.
     */
    @JvmField val paymentConfirmationProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 84, 1)
    /**
     * Id 85, keyed to PaymentDevicesViewModel.
     */
    @JvmField val paymentDevicesProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 85, 1)
    /**
     * Id 86, keyed to PaymentLinkLearnMoreViewModel.
     */
    @JvmField val paymentLinkLearnMoreProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 86, 1)
    /**
     * Id 87, keyed to PaymentLinkQrCodeViewModel.
     */
    @JvmField val paymentLinkQrCodeProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 87, 1)
    /**
     * Id 88, keyed to PaymentRefundViewModel. refundPaymentInteractor is documented for id 88.
     */
    @JvmField val refundProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 88, 1)
    /**
     * Id 89, keyed to PaymentResultViewModel.
     */
    @JvmField val paymentResultProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 89, 1)
    /**
     * Id 90, keyed to PaymentsListViewModel.
     */
    @JvmField val paymentsListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 90, 1)
    /**
     * Id 91, keyed to PciHomeViewModel. Its interactor is the cached id 92 field.
     */
    @JvmField val pciHomeProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 91, 1)
    /**
     * Id 93, keyed to PciLearnMoreViewModel.
     */
    @JvmField val pciLearnMoreProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 93, 1)
    /**
     * Id 94, keyed to PendingCustomerViewModel.
     */
    @JvmField val pendingInviteProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 94, 1)
    /**
     * Id 95, keyed to the filter PickerViewModel. filterTypes is documented for ids 45 and 95.
     */
    @JvmField val filterPickerProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 95, 1)
    /**
     * Id 96, keyed to PreAuthCollectionViewModel.
     */
    @JvmField val preAuthCollectionProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 96, 1)
    /**
     * Id 97, keyed to PreAuthConfirmationViewModel.
     */
    @JvmField val preAuthConfirmationProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 97, 1)
    /**
     * Id 98, keyed to PreAuthResultViewModel.
     */
    @JvmField val preAuthResultProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 98, 1)
    /**
     * Id 99, keyed to notificationprompt.NotificationPromptViewModel, the last id below 100.
     */
    @JvmField val moduleViewModelProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 99, 1)
    /**
     * Id 100, keyed to QueuesLandingViewModel. queuesLandingInteractorOf is documented for id 100.
     */
    @JvmField val queuesLandingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 100, 1)
    /**
     * Id 101, keyed to QueuesResultViewModel.
     */
    @JvmField val queuesResultProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 101, 1)
    /**
     * Id 102, keyed to QuickFilterViewModel. registerQuickFilterViewModel sets its base tracker.
     */
    @JvmField val quickFilterProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 102, 1)
    /**
     * Id 103, keyed to ReferResultViewModel.
     */
    @JvmField val referFriendResultProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 103, 1)
    /**
     * Id 104, keyed to ReferViewModel. referFriendRepositoryOf builds a refer repository per call.
     */
    @JvmField val referFriendProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 104, 1)
    /**
     * Id 105, keyed to RemotePaymentViewModel. remotePaymentDependencyOf and
     * registerRemotePaymentViewModel are documented for id 105.
     */
    @JvmField val remotePaymentProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 105, 1)
    /**
     * Id 106, keyed to ReplacementContactUsFragmentViewModel.
     */
    @JvmField val dorvoNexContactUsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 106, 1)
    /**
     * Id 107, keyed to ReplacementDamageListViewModel.
     */
    @JvmField val damageListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 107, 1)
    /**
     * Id 108, keyed to ReplacementLoadingStateViewModel.
     */
    @JvmField val replacementLoadingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 108, 1)
    /**
     * Id 109, keyed to ReplacementViewModel. The companion's replacement builders are grouped
     * under switching provider 109.
     */
    @JvmField val replacementProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 109, 1)
    /**
     * Id 110, keyed to the RMS RmsResultViewModel.
     */
    @JvmField val rmsResultProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 110, 1)
    /**
     * Id 111, keyed to the shared ReturnDetailViewModel, which is distinct from id 26's
     * ReturnDetailsViewModel.
     */
    @JvmField val sharedReturnDetailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 111, 1)
    /**
     * Id 112, keyed to ReturnFragmentViewModel.
     */
    @JvmField val dorvoNexReturnProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 112, 1)
    /**
     * Id 113, keyed to ReturnLoadingViewModel.
     */
    @JvmField val returnLoadingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 113, 1)
    /**
     * Id 114, keyed to ReturnOrReplaceReasonViewModel. dorvoNexInteractorProvider is documented as
     * read by this screen.
     */
    @JvmField val returnOrReplaceReasonProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 114, 1)
    /**
     * Id 115, keyed to ReviewOfferViewModel.
     */
    @JvmField val businessFundingReviewProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 115, 1)
    /**
     * Id 116, keyed to the RMS ReviewStepViewModel.
     */
    @JvmField val rmsReviewProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 116, 1)
    /**
     * Id 117, keyed to SendMoneyViewModel.
     */
    @JvmField val sendMoneyProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 117, 1)
    /**
     * Id 118, keyed to debugsettings.SettingsViewModel.
     */
    @JvmField val debugSettingsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 118, 1)
    /**
     * Id 119, keyed to SharePaymentLinkViewModel.
     */
    @JvmField val sharePaymentLinkProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 119, 1)
    /**
     * Id 120, keyed to SignAgreementViewModel.
     */
    @JvmField val clickSignProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 120, 1)
    /**
     * Id 121, keyed to SingleSelectionViewModel in the forms answer package.
     */
    @JvmField val singleSelectionProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 121, 1)
    /**
     * Id 122, keyed to SpendingInformationViewModel.
     */
    @JvmField val spendingInformationProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 122, 1)
    /**
     * Id 123, keyed to SpendingLoadingStateViewModel.
     */
    @JvmField val spendingLoadingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 123, 1)
    /**
     * Id 124, keyed to SpendingSettingsViewModel.
     */
    @JvmField val spendingSettingsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 124, 1)
    /**
     * Id 125, keyed to SpendingTransactionViewModel.
     */
    @JvmField val spendingTransactionListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 125, 1)
    /**
     * Id 126, keyed to StartUpViewModel.
     */
    @JvmField val startupProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 126, 1)
    /**
     * Id 127, keyed to the spending StatementViewModel. statementsRepository() returns the shared
     * repository its use cases read.
     */
    @JvmField val statementsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 127, 1)
    /**
     * Id 128, keyed to TableServiceStepViewModel, an RMS form step.
     */
    @JvmField val tableServicesProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 128, 1)
    /**
     * Id 129, keyed to TakeDepositsViewModel, an RMS form step.
     */
    @JvmField val takeDepositsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 129, 1)
    /**
     * Id 130, keyed to TapDevicesDetailViewModel.
     */
    @JvmField val jalsaRenDetailProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 130, 1)
    /**
     * Id 131, keyed to TapDevicesListViewModel. The close view model of the same feature comes
     * from the assisted factory at id 160.
     */
    @JvmField val jalsaRenListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 131, 1)
    /**
     * Id 132, keyed to TeamMemberEditLocationViewModel. teamMemberInteractorProvider is documented
     * as read by this screen.
     */
    @JvmField val teamEditLocationsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 132, 1)
    /**
     * Id 133, keyed to TeamMemberEditRoleViewModel.
     */
    @JvmField val teamEditRoleProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 133, 1)
    /**
     * Id 135, keyed to TeamMemberRemoveViewModel. Id 134 before it is the cached roles interactor.
     */
    @JvmField val teamRemoveProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 135, 1)
    /**
     * Id 136, keyed to TeamsAddRoleViewModel.
     */
    @JvmField val roleAddProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 136, 1)
    /**
     * Id 137, keyed to TeamsEditRolesFragmentViewModel.
     */
    @JvmField val editRolesProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 137, 1)
    /**
     * Id 139, keyed to TeamsInviteFragmentViewModel. Ids 138 and 140 on either side are cached
     * typed interactors.
     */
    @JvmField val teamsInviteProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 139, 1)
    /**
     * Id 141, keyed to TeamsLearnMoreViewModel.
     */
    @JvmField val teamsLearnMoreProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 141, 1)
    /**
     * Id 142, keyed to TeamsListViewModel.
     */
    @JvmField val teamsListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 142, 1)
    /**
     * Id 143, keyed to TeamsLocationFragmentViewModel.
     */
    @JvmField val teamLocationSelectionProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 143, 1)
    /**
     * Id 144, keyed to TeamsPermissionsFragmentViewModel.
     */
    @JvmField val permissionSelectionProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 144, 1)
    /**
     * Id 145, keyed to the team detail's ViewLocationsViewModel.
     */
    @JvmField val teamViewLocationsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 145, 1)
    /**
     * Id 146, keyed to ToolsViewModel.
     */
    @JvmField val toolsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 146, 1)
    /**
     * Id 147, keyed to TransactionChargesViewModel. transactionUseCaseOf is documented for id 147.
     */
    @JvmField val secondLandingScreenProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 147, 1)
    /**
     * Id 148, keyed to TransactionDetailsSummaryViewModel.
     */
    @JvmField val transactionLandingProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 148, 1)
    /**
     * Id 149, keyed to TransactionDetailsViewModel. transactionTypeHelperOf is documented for ids
     * 148 and 149.
     */
    @JvmField val thirdLandingScreenProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 149, 1)
    /**
     * Id 150, keyed to TransactionsViewModel. transactionsSource, transactionFilters and
     * transactionDateHelperOf are documented for id 150.
     */
    @JvmField val transactionsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 150, 1)
    /**
     * Id 151, keyed to TransferDetailsLandingViewModel.
     */
    @JvmField val transferDetailsProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 151, 1)
    /**
     * Id 152, keyed to TransferListViewModel.
     */
    @JvmField val transferListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 152, 1)
    /**
     * Id 153, keyed to TransferReferenceEditViewModel.
     */
    @JvmField val transferReferenceEditProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 153, 1)
    /**
     * Id 154, keyed to TransferReferenceListViewModel.
     */
    @JvmField val transferReferenceListProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 154, 1)
    /**
     * Id 155, keyed to UpdateSupervisorCodeCompleteViewModel.
     */
    @JvmField val supervisorCodeCompleteProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 155, 1)
    /**
     * Id 156, keyed to UpdateSupervisorCodeInfoViewModel.
     */
    @JvmField val supervisorCodeInfoProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 156, 1)
    /**
     * Id 157, keyed to UpdateSupervisorCodeInputViewModel.
     */
    @JvmField val supervisorCodeInputProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 157, 1)
    /**
     * Id 158, keyed to WelcomeViewModel. aggregatorsInteractor is documented for the login screen.
     */
    @JvmField val loginProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 158, 1)
    /**
     * Id 159, keyed to WrongAccountViewModel, the last per-view-model id. The two providers below
     * build their view models inline instead.
     */
    @JvmField val wrongAccountProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 159, 1)
    /** The invite-declined screen's view model: the declined invite's id from its route, and the tracker. */
    @JvmField val inviteDeclinedProvider: Provider<*> =
        Provider { app.composables.InviteViewModel(savedStateHandle, applicationComponent.analyticsTrackerProvider.get() as com.altalix.analytics.AnalyticsTracker) }
    /** The bookings form's not-eligible screen's view model: the tracker. */
    @JvmField val trackerProvider: Provider<*> =
        Provider { app.dojo.ui.TrackerViewModel(applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker) }

    // The assisted factories (HiltViewModelFactory's assisted map).
    @JvmField val jalsaRenCloseFactoryProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 160, 1)
    /**
     * Id 161. getHiltViewModelAssistedMap calls get() on it each time the map is built and
     * requires a non-null result.
     */
    @JvmField val dccFactoryProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 161, 1)
    /**
     * Id 162, the highest id used. The same non-null get() rule applies. Each id from 0 to 162
     * appears once among this class's SwitchingProvider fields, so a new provider needs a new id.
     */
    @JvmField val paymentSettingsFactoryProvider: Provider<*> = SwitchingProvider(applicationComponent, this, 162, 1)

    /** A new customer loader over the shared customers repository. */
    /** The spending statements repository (binding 72), shared by the statements screen's use cases. */
    fun statementsRepository(): StatementRepositoryImpl =
        applicationComponent.scopedProvider72.get() as StatementRepositoryImpl

    /** The PCI repository over the shared client and customers (the agreement and home screens, ids 6/7 and 91/92), new per call. */
    fun pciRepository(): PciRepoImpl {
        // The client is fetched once here and handed both to the repository and to its gateway.
        val apolloClient = applicationComponent.apolloClientProvider.get()
        // Feature flags and resources are read at build time. Because this builds a new repository
        // on every call, each caller gets its own instance.
        return PciRepoImpl(
            apolloClient,
            applicationComponent.customersRepositoryProvider.get(),
            PciGatewayImpl(apolloClient, PciComplianceMapper),
            applicationComponent.provideFeatureFlags(),
            applicationComponent.resources(),
        )
    }

    /**
     * The filter change trackers by filter id (the filter and picker screens, ids 45 and 95). The
     * screens look their filter up and skip tracking when it has none; the filter trackers of the
     * card machines, payments, tap devices and orders/returns screens are not built yet.
     */
    fun filterConfigurations(): ImmutableMap<String, FilterChangeListener> = ImmutableMap.of()

    /**
     * The transactions list's paging source (id 150), one per view model: the view model's
     * interactor, its filter events and its configuration store all read this one source.
     */
    val transactionsSource: TransactionsSource by lazy {
        // The lazy block runs on first read, for example from transactionFilters(), and the result
        // is kept for this component's lifetime. Kotlin's default lazy mode synchronises
        // concurrent first reads.
        val component = applicationComponent
        // The repository comes from ApplicationComponent.transactionsRepositoryOf. The search
        // parameters use a new customer loader from accountInteractor() and a new
        // TransactionQueryFactory.
        val repository = ApplicationComponent.transactionsRepositoryOf(component)
        // The arguments, in order: the transactions search, a takings mapper built exactly as
        // cashbackInteractor builds one, a new ListState, the shared date range collaborator and
        // the customers repository.
        TransactionsSource(
            GetTransactionsInteractor(repository, GetParamsTransactionsInteractor(accountInteractor(), TransactionQueryFactory())),
            TotalTakingsMapper(y_2(23), component.localeFormatter(), FeatureFlags(), localizedLabelsOf(this), b_2(false), y_2(23)),
            ListState(),
            component.dateRangeCollaboratorProvider.get() as DateRangeCollaborator,
            component.customersRepositoryProvider.get(),
        )
    }

    /** The transactions list's filter events (id 150): the applied "TransactionsFilter" values, the banking windows and [transactionsSource]. */
    fun transactionFilters(): FilterEventsSource {
        // A new FilterEventsSource is built on each call, but every one wraps the same
        // transactionsSource.
        val component = applicationComponent
        // The filter builder is a bound reference to buildFilter on a mapper fetched now, so later
        // calls keep using that mapper. The banking window storage wraps the app data store, which
        // must be a DataStoreProviderImpl.
        return FilterEventsSource(
            component.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
            component.transactionsFilterMapper()::buildFilter,
            BankingWindowStorage(component.appDataStoreProvider.get() as DataStoreProviderImpl),
            transactionsSource,
        )
    }

    /**
     * Builds a new CustomerLoader on every call; the cast requires the customers binding to be a
     * CustomersRepoImpl. getAccountInteractor, deepLinkAccountInteractor, webViewUrls and the
     * transactions search reach it.
     */
    fun accountInteractor(): CustomerLoader =
        CustomerLoader(applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl)

    /** The signed-in user's contact and customers (the start, login and debug screens), new per call. */
    fun aggregatorsInteractor(): GetCustomerContactEntityInteractor =
        GetCustomerContactEntityInteractor(
            applicationComponent.userInteractor(),
            applicationComponent.customersRepositoryProvider.get(),
            applicationComponent.dispatcherProvider.get(),
            applicationComponent.sessionStateProvider.get() as loggedin.IsUserInLoggedInAreaInteractor,
        )

    /** The pending invites repository over the shared GraphQL client, new per call. */
    fun inviteRepository(): InvitesRepositoryImpl =
        InvitesRepositoryImpl(applicationComponent.apolloClientProvider.get(), baseModule)

    /** The return flow's selected location (carrier and contact steps, cases 30/33), one per application component. */
    val returnLocation: TextStateHolder get() = applicationComponent.returnLocation

    /** The carriers of the selected customer's market (the replacement and return loading screens), new per call. */
    fun carrierOptionsRepository(): CarrierRepoImpl =
        CarrierRepoImpl(
            applicationComponent.apolloClientProvider.get(),
            E_2(23),
            applicationComponent.customersRepositoryProvider.get(),
        )

    /** The same as [accountInteractor], under the name the account screens read. */
    fun getAccountInteractor(): CustomerLoader = accountInteractor()

    /** A new real-locations interactor over the shared customers repository. */
    fun locationsProvider(): GetRealLocationsInteractor =
        GetRealLocationsInteractor(applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl)

    /** The same as [locationsProvider], under the name the account screen reads. */
    fun locationsInteractor(): GetRealLocationsInteractor = locationsProvider()

    /**
     * Static helpers take the component explicitly, as the switching provider calls them.
     */
    /**
     * Hilt's view-model map for the fragments' factory (the Hilt_ bases' DefaultViewModelFactories,
     * through TelriroComponentImpl's InternalFactoryFactory and app.viewmodel.ViewModelComponentHolder):
     * each view model the DI root serves, by class name, to its provider in this component, the
     * table app.viewmodel.HiltViewModelFactory (kind 0) reads for the activities.
     */
    @Suppress("UNCHECKED_CAST")
    fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> =
        dagger.internal.LazyClassKeyMap.of(
            mapOf(
            "uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel" to accountDetailsProvider,
            "uk.co.lorrolio.telriro.account.impl.presentation.AccountViewModel" to accountProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel" to spendingActivateProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.ActiveTeamMemberDetailViewModel" to activeTeamMemberDetailProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel" to addMoneyProvider,
            "uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel" to pciAgreeProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsViewModel" to queueDetailsProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowViewModel" to bankingWindowProvider,
            "uk.co.lorrolio.telriro.screens.home.BottomNavViewModel" to homeProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModel" to manualUploadProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel" to openBankingProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel" to businessFundingProvider,
            "uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel" to activationCameraProvider,
            "uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel" to elneMexProvider,
            "uk.co.lorrolio.telriro.lanbenia.impl.presentation.LanbeNiaViewModel" to lanbeNiaProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel" to dorvoNexDetailsProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel" to dorvoNexNameEditProvider,
            "uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel" to orderDetailsProvider,
            "uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel" to dorvoNexOrderProvider,
            "uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsViewModel" to ordersReturnsProvider,
            "uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsViewModel" to returnDetailsProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel" to priveDexListProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel" to firstLandingScreenProvider,
            "uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel" to carrierProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsViewModel" to cashbackProvider,
            "ge.a" to commonViewModelProvider,
            "uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel" to contactProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkViewModel" to createPaymentLinkProvider,
            "uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel" to createPaymentProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalViewModel" to createVirtualTerminalProvider,
            "uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerViewModel" to customersPickerProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel" to depositsAmountProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel" to depositsInMonthProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepViewModel" to directDebitProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel" to editRoleLocationsSuccessProvider,
            "uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel" to explainerBottomSheetProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsViewModel" to queueDetailsAltProvider,
            "uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel" to filterProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel" to flexibleLearnMoreProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel" to flexibleFundingProvider,
            "uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel" to homepageProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberViewModel" to inactiveTeamMemberDetailProvider,
            "uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel" to insightsProvider,
            "overview.OverviewViewModel" to sharedViewModelProvider,
            "uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteViewModel" to inviteProvider,
            "uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel" to invoiceDetailProvider,
            "uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel" to invoiceListProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingViewModel" to kbaLandingProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionViewModel" to kbaQuestionsProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesViewModel" to transactionLearnMoreProvider,
            "uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel" to locationDetailsProvider,
            "uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel" to locationSelectionProvider,
            "uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel" to locationSelectorProvider,
            "uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel" to locationEditProvider,
            "uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel" to maintenanceProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel" to monthsAheadProvider,
            "uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel" to myDetailsProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.DocuSignViewModel" to docuSignProvider,
            "changehistory.ChangeHistoryViewModel" to coreViewModelProvider,
            "terms.TermsAndConditionsViewModel" to baseViewModelProvider,
            "uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryViewModel" to notificationCategoryProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateViewModel" to otpProvider,
            "uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel" to packageInstructionsProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel" to cyteVioEmailProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel" to cyteVioEposProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel" to cyteVioUnsupportedEposProvider,
            "cytevio.CyteVioIntroViewModel" to featureViewModelProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel" to cyteVioLeadSourceProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel" to cyteVioModalProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel" to cyteVioPayAtTableProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesViewModel" to cyteVioFeaturesProvider,
            "uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitViewModel" to cyteVioSubmitProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel" to paymentConfirmationProvider,
            "uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel" to paymentDevicesProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreViewModel" to paymentLinkLearnMoreProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeViewModel" to paymentLinkQrCodeProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel" to refundProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultViewModel" to paymentResultProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListViewModel" to paymentsListProvider,
            "uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeViewModel" to pciHomeProvider,
            "uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel" to pciLearnMoreProvider,
            "uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel" to pendingInviteProvider,
            "uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel" to filterPickerProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionViewModel" to preAuthCollectionProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationViewModel" to preAuthConfirmationProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultViewModel" to preAuthResultProvider,
            "notificationprompt.NotificationPromptViewModel" to moduleViewModelProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel" to queuesLandingProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel" to queuesResultProvider,
            "uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel" to quickFilterProvider,
            "uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultViewModel" to referFriendResultProvider,
            "uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel" to referFriendProvider,
            "uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel" to remotePaymentProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel" to dorvoNexContactUsProvider,
            "uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel" to damageListProvider,
            "uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel" to replacementLoadingProvider,
            "uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel" to replacementProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.RmsResultViewModel" to rmsResultProvider,
            "uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel" to sharedReturnDetailProvider,
            "uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel" to dorvoNexReturnProvider,
            "uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel" to returnLoadingProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel" to returnOrReplaceReasonProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel" to businessFundingReviewProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepViewModel" to rmsReviewProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel" to sendMoneyProvider,
            "uk.co.lorrolio.telriro.debugsettings.SettingsViewModel" to debugSettingsProvider,
            "uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkViewModel" to sharePaymentLinkProvider,
            "uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementViewModel" to clickSignProvider,
            "com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel" to singleSelectionProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationViewModel" to spendingInformationProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingStateViewModel" to spendingLoadingProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel" to spendingSettingsProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel" to spendingTransactionListProvider,
            "uk.co.lorrolio.telriro.screens.startup.StartUpViewModel" to startupProvider,
            "uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel" to statementsProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel" to tableServicesProvider,
            "uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel" to takeDepositsProvider,
            "uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailViewModel" to jalsaRenDetailProvider,
            "uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListViewModel" to jalsaRenListProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel" to teamEditLocationsProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleViewModel" to teamEditRoleProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveViewModel" to teamRemoveProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel" to roleAddProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragmentViewModel" to editRolesProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteFragmentViewModel" to teamsInviteProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreViewModel" to teamsLearnMoreProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel" to teamsListProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel" to teamLocationSelectionProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragmentViewModel" to permissionSelectionProvider,
            "uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel" to teamViewLocationsProvider,
            "uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel" to toolsProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel" to secondLandingScreenProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel" to transactionLandingProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel" to thirdLandingScreenProvider,
            "uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel" to transactionsProvider,
            "uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingViewModel" to transferDetailsProvider,
            "uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel" to transferListProvider,
            "uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel" to transferReferenceEditProvider,
            "uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel" to transferReferenceListProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel" to supervisorCodeCompleteProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoViewModel" to supervisorCodeInfoProvider,
            "uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputViewModel" to supervisorCodeInputProvider,
            "uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel" to loginProvider,
            "uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel" to wrongAccountProvider,
            "app.composables.InviteViewModel" to inviteDeclinedProvider,
            "app.dojo.ui.TrackerViewModel" to trackerProvider,
            ) as Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>
        )

    /** The assisted view models' factories, keyed the same way (HiltViewModelFactory kind 0's second map). */
    fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
        dagger.internal.LazyClassKeyMap.of(
            mapOf(
                "uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceViewModel" to jalsaRenCloseFactoryProvider.get()!!,
                "uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.DccDetailsViewModel" to dccFactoryProvider.get()!!,
                "uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsViewModel" to paymentSettingsFactoryProvider.get()!!,
            )
        )

    /**
     * Builders that the switching provider calls with this component passed in as module. Many
     * build a fresh object per call and reach shared state only through the application
     * component's providers.
     */
    companion object {

        /**
         * The direct debit step's bank account check: the validation repository over the shared GraphQL client (its bank
         * account repository is optional and not read), for the customer the customer loader gives.
         */
        @JvmStatic
        fun webViewUrls(module: AppProvidersComponent): ValidateBankAccountInteractor =
            ValidateBankAccountInteractor(
                ValidateBankAccountRepoImpl(module.applicationComponent.apolloClientProvider.get(), null),
                module.accountInteractor(),
            )

        /**
         * The homepage's product tiles: every product, each enabled by its own check against the app config, flags,
         * locations or homepage location; the repository keeps the enabled ones and orders them by their group.
         */
        @JvmStatic
        fun homepageAccountInteractor(module: AppProvidersComponent): HomepageProductsDependencies {
            // Everything below comes from the application component, except the two locations
            // interactors that BillingProduct takes from this component.
            val component = module.applicationComponent
            // This one preferences object is the app config every product judges itself against,
            // so all products read the same config.
            val appConfig = component.appPreferencesProvider.get()
            // The flags go only to the CyteVio product and the queues-and-bookings product.
            val flags = component.featureFlagManagerProvider.get()
            // The homepage location repository goes to the payment link, virtual terminal and
            // pay-by-bank products.
            val homepageLocation = ApplicationComponent.homepageRepositoryOf(component)
            // One interactor, over the application component's locations interactor, is shared by
            // the ViewPriveDex, PriveDexOrders and OrderPriveDex products.
            val anyDorvoNex = HasAnyDorvoNexInLocationsInteractor(component.locationsInteractor())
            // Nineteen products in the order given to the repository. Adding a tile means
            // constructing its product here with the inputs its check needs.
            val products = listOf(
                PaymentsProduct(appConfig),
                TransactionsProduct(appConfig),
                RefundsProduct(appConfig),
                ReverseProduct(appConfig),
                TransfersProduct(appConfig),
                PaymentLinkProduct(appConfig, homepageLocation),
                VirtualTerminalProduct(appConfig, homepageLocation),
                PayByBankProduct(appConfig, homepageLocation),
                CyteVioProduct(appConfig, flags),
                ManageQueuesAndBookingsProduct(appConfig, flags),
                BillingProduct(appConfig, HasMultipleLocationsInteractor(module.locationsInteractor())),
                ViewPriveDexProduct(appConfig, anyDorvoNex),
                PriveDexOrdersProduct(appConfig, anyDorvoNex),
                OrderPriveDexProduct(appConfig, anyDorvoNex),
                ActivatePriveDexProduct(appConfig),
                ViewTeamMembersProduct(appConfig),
                AddTeamMembersProduct(appConfig),
                BusinessFundingProduct(appConfig),
                DojoCardProduct(appConfig),
            )
            // The repository also gets the application component's locations interactor. A new
            // repository is built on each call, so no state carries over between callers.
            return HomepageProductsDependencies(HomepageAllProductsRepoImpl(products, component.locationsInteractor()))
        }

        /** The homepage takings: the takings repository over the shared GraphQL client, for the selected customer. */
        @JvmStatic
        fun productsInteractor(module: AppProvidersComponent): GetTotalTakingsInteractor {
            // Only the client and the customers repository come from shared providers; the takings
            // repository and its b_2(false) are new on each call.
            val component = module.applicationComponent
            return GetTotalTakingsInteractor(
                HomepageTotalTakingsRepoImpl(component.apolloClientProvider.get(), b_2(false)),
                component.customersRepositoryProvider.get(),
            )
        }

        /** The virtual terminal's payment creation over the shared payments repository (binding 55). */
        @JvmStatic
        fun virtualTerminalInteractor(module: AppProvidersComponent): GetVirtualTerminalInteractor =
            GetVirtualTerminalInteractor(module.applicationComponent.paymentsRepositoryProvider.get() as PaymentsRepoImpl)

        /** The deep link account check's customer loader (as [accountInteractor]). */
        @JvmStatic
        fun deepLinkAccountInteractor(module: AppProvidersComponent): CustomerLoader = module.accountInteractor()

        /** The flexible offers' statement interactor over the business funding repository. */
        @JvmStatic
        fun flexibleOffersInteractor(module: AppProvidersComponent): StatementInteractor =
            StatementInteractor(module.applicationComponent.fundingRepository())

        /** The labels of the billing screens: over the app's resources, its date formatter and a currency formatter. */
        @JvmStatic
        fun localizedLabelsOf(module: AppProvidersComponent): LocalizedLabels {
            // Called by invoiceLabels, invoiceListLabels, cashbackInteractor and
            // transactionsSource. A new LocalizedLabels is built each time over resources read at
            // call time.
            val component = module.applicationComponent
            return LocalizedLabels(component.resources(), component.localeFormatter(), b_2(false))
        }

        /** The invoice detail's mapper (its rows and labels). */
        @JvmStatic
        fun invoiceLabels(module: AppProvidersComponent): InvoiceDetailMapper =
            InvoiceDetailMapper(module.applicationComponent.resources(), localizedLabelsOf(module))

        /** The homepage's tracker holder over the shared analytics tracker. */
        @JvmStatic
        internal fun dorvoNexReplacementTracker(module: AppProvidersComponent): TrackerHolder =
            TrackerHolder(module.applicationComponent.analyticsTrackerProvider.get())

        /** The funding learn-more and DocuSign screens' session holder (as [businessFundingStatusUseCaseOf]). */
        @JvmStatic
        fun fundingUrlInteractor(module: AppProvidersComponent): DelegatingWrapper = businessFundingStatusUseCaseOf(module)

        /** The funding screens' session holder: the shared business funding session (binding 26) in a DelegatingWrapper. */
        @JvmStatic
        fun businessFundingStatusUseCaseOf(module: AppProvidersComponent): DelegatingWrapper =
            DelegatingWrapper(module.applicationComponent.businessFundingCacheProvider.get() as FundingSession)

        /** The card settings' account use case: the shared spending state ([addMoneyInteractor]). */
        @JvmStatic
        fun spendingAccountUseCaseOf(module: AppProvidersComponent): SpendingRepositoryWrapper = addMoneyInteractor(module)

        /** The role picked in the team invite flow, shared by its screens (the application's store). */
        @JvmStatic
        fun teamsSourceUseCaseOf(module: AppProvidersComponent): SelectedRoleStore = module.applicationComponent.selectedRoleStoreProvider.get()

        /** The logout interactor over the application's logout handlers ([ApplicationComponent.logoutInteractor]). */
        @JvmStatic
        fun logoutInteractorOf(module: AppProvidersComponent): LogoutInteractorImpl = module.applicationComponent.logoutInteractor()

        /** The RMS form's answers, kept in the shared queues cache (binding 50). */
        @JvmStatic
        fun queueFormInteractorOf(module: AppProvidersComponent): RmsAnswerStore =
            RmsAnswerStore(module.applicationComponent.queuesLocalStoreProvider.get() as LogoutCacheClearer)

        /** The account details screen's labels over the current resources. */
        @JvmStatic
        fun accountDetailsLabels(module: AppProvidersComponent): LabelMapper = LabelMapper(module.applicationComponent.resources())

        /** The RMS form steps (deposits, months ahead, direct debit, take deposits) share the answers in the queues cache. */
        @JvmStatic
        fun depositFormInteractorOf(module: AppProvidersComponent): RmsAnswerStore = queueFormInteractorOf(module)

        // Same as queueFormInteractorOf: a new RmsAnswerStore on each call, over the queues cache
        // the application component provides, so answers written by one step can be read by
        // another.
        @JvmStatic
        fun queuesDataValidator(module: AppProvidersComponent): RmsAnswerStore = queueFormInteractorOf(module)

        /** The orders and returns screen's labels over the current resources. */
        @JvmStatic
        fun ordersReturnsLabels(module: AppProvidersComponent): LabelMapper = LabelMapper(module.applicationComponent.resources())

        /** The card activation screen's labels over the current resources. */
        @JvmStatic
        fun activateCardLabels(module: AppProvidersComponent): LabelMapper = LabelMapper(module.applicationComponent.resources())

        /** Card activation goes through the shared spending repository (binding 21). */
        @JvmStatic
        fun activateCardInteractor(module: AppProvidersComponent): SpendingRepositoryHost =
            SpendingRepositoryHost(module.applicationComponent.spendingRepositoryProvider.get() as SpendingRepositoryImpl)

        /** Add money reads the shared spending state (binding 24). */
        @JvmStatic
        fun addMoneyInteractor(module: AppProvidersComponent): SpendingRepositoryWrapper =
            SpendingRepositoryWrapper(module.applicationComponent.spendingCacheProvider.get() as SpendingRepositoryState)

        /** The customers picker's interactor over the shared customers repository and the app preferences. */
        @JvmStatic
        internal fun getCustomersInteractor(module: AppProvidersComponent): AccountCustomersInteractor =
            AccountCustomersInteractor(
                module.applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl,
                module.applicationComponent.preferencesStore(),
                Gson()
            )

        /** The payments repository holder (binding 66, shared). */
        @JvmStatic
        fun paymentLinkRepoAccessor(module: AppProvidersComponent): PaymentRepoHolder =
            module.applicationComponent.paymentLinkRepoGatewayProvider.get() as PaymentRepoHolder

        /** The security-question (KBA) screens each get a handler over the shared repository (binding 63). */
        @JvmStatic
        fun kbaStartInteractor(module: AppProvidersComponent): SecurityQuestionHandler = securityQuestionHandler(module)

        // Builds a new handler per call over the same repository as the other KBA builders, so the
        // handlers differ but the questions and answers they reach do not.
        @JvmStatic
        fun kbaStatusInteractor(module: AppProvidersComponent): SecurityQuestionHandler = securityQuestionHandler(module)

        // Same construction as kbaStatusInteractor.
        @JvmStatic
        fun kbaQuestionsInteractor(module: AppProvidersComponent): SecurityQuestionHandler = securityQuestionHandler(module)

        // Same construction again. All four KBA builders funnel into securityQuestionHandler.
        @JvmStatic
        fun kbaAnswerInteractor(module: AppProvidersComponent): SecurityQuestionHandler = securityQuestionHandler(module)

        // The only place the handler is built. The cast requires scopedProvider63 to hold a
        // SecurityQuestionsRepositoryImpl, the same repository kbaNavigator and
        // kbaQuestionsNavigator wrap.
        private fun securityQuestionHandler(module: AppProvidersComponent): SecurityQuestionHandler =
            SecurityQuestionHandler(module.applicationComponent.scopedProvider63.get() as SecurityQuestionsRepositoryImpl)

        // Builds a new repository per call. The casts require the client to be an ApolloClient and
        // the customers binding to be a CustomersRepoImpl.
        @JvmStatic
        fun referFriendRepositoryOf(module: AppProvidersComponent): ReferRepositoryImpl =
            ReferRepositoryImpl(
                module.applicationComponent.apolloClientProvider.get() as ApolloClient,
                module.applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl
            )

        // This is the handle passed to this component's constructor. inviteDeclinedProvider reads
        // the same handle for the declined invite's id.
        @JvmStatic
        fun savedStateHandleOf(module: AppProvidersComponent): SavedStateHandle = module.savedStateHandle

        // Returns the provider, not its value, so a caller's get() reaches this component's single
        // cached fetcher.
        @JvmStatic
        fun teamMemberInvitesFetcherProvider(module: AppProvidersComponent): Provider<*> = module.teamMemberInvitesFetcherProvider

        // Returns the cached id 7 provider itself.
        @JvmStatic
        fun pciAgreementInteractorProvider(module: AppProvidersComponent): Provider<*> = module.pciAgreementInteractorProvider

        // Returns the cached id 11 provider itself.
        @JvmStatic
        fun deeplinkNavigatorProvider(module: AppProvidersComponent): Provider<*> = module.deeplinkNavigatorProvider

        // Returns the cached id 20 provider, which dorvoNexInteractorProvider also aliases.
        @JvmStatic
        fun dorvoNexRepoHolderProvider(module: AppProvidersComponent): Provider<*> = module.dorvoNexRepoHolderProvider

        // Returns the cached id 23 provider itself.
        @JvmStatic
        fun ixtaVelInteractorProvider(module: AppProvidersComponent): Provider<*> = module.ixtaVelInteractorProvider

        // Returns the cached id 27 provider itself.
        @JvmStatic
        fun solviTiaInteractorProvider(module: AppProvidersComponent): Provider<*> = module.solviTiaInteractorProvider

        // Returns the cached id 42 provider itself.
        @JvmStatic
        fun teamsInteractorProvider(module: AppProvidersComponent): Provider<*> = module.teamsInteractorProvider

        // Returns the cached id 50 provider itself.
        @JvmStatic
        fun cancelInviteInteractorProvider(module: AppProvidersComponent): Provider<*> = module.cancelInviteInteractorProvider

        // Returns the cached id 51 provider itself.
        @JvmStatic
        fun resendInviteInteractorProvider(module: AppProvidersComponent): Provider<*> = module.resendInviteInteractorProvider

        /**
         * Member injection of the view models built by a factory function: every BaseViewModel
         * gets the shared analytics tracker as its base tracker before it is handed out.
         */
        /** The card machine rename (id 21): the name gateway over the shared client, the filters cleanup and the change events. */
        @JvmStatic
        internal fun renameDorvoNexInteractor(module: AppProvidersComponent): SetDorvoNexNameInteractor {
            // component is the application component; every collaborator below comes from it.
            val component = module.applicationComponent
            // The gateway is wrapped in lazy, so neither it nor its client fetch runs until the
            // interactor first uses it. The name event repository passed last is also given to
            // getPriveDexInteractor.
            return SetDorvoNexNameInteractor(
                lazy { DorvoNexNameGatewayImpl(component.apolloClientProvider.get(), o_2()) },
                component.cleanupFiltersInteractor(),
                component.selectedAccountStoreProvider.get(),
                component.dorvoNexNameEventRepoProvider.get(),
            )
        }

        /** The camera activation screen's link processor (id 16). */
        @JvmStatic
        fun dorvoNexScanner(module: AppProvidersComponent): z_2 = z_2()

        /** The PCI repository the agreement interactor (id 7) is built over. */
        @JvmStatic
        fun pciRepositoryOf(module: AppProvidersComponent): PciRepoImpl = module.pciRepository()

        /** The account screen's account switch (id 1). */
        @JvmStatic
        fun accountDetailsInteractor(module: AppProvidersComponent): SelectCustomerInteractor =
            module.applicationComponent.selectCustomerInteractor()

        /** The account screen's logout (id 1). */
        @JvmStatic
        fun logoutInteractor(module: AppProvidersComponent): LogoutInteractorImpl = logoutInteractorOf(module)

        /** The filter screen's screen-open trackers by filter id (ids 45 and 95); see [filterConfigurations]. */
        @JvmStatic
        fun filterTypes(module: AppProvidersComponent): ImmutableMap<String, ScreenTracker> = ImmutableMap.of()

        /** The filter screen's change trackers by filter id (id 45). */
        @JvmStatic
        fun filterDefaults(module: AppProvidersComponent): ImmutableMap<String, FilterChangeListener> = module.filterConfigurations()

        /** The filter screen's draft values (id 45), over the shared draft repository. */
        @JvmStatic
        fun filterDatesInteractor(module: AppProvidersComponent): FilterDraftRepositoryHolder =
            FilterDraftRepositoryHolder(module.applicationComponent.filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl)

        /** The filter screen's draft values as they were when it opened (id 45), over the same draft repository. */
        @JvmStatic
        fun filterResetInteractor(module: AppProvidersComponent): FilterDraftRepositoryHolder = filterDatesInteractor(module)

        /** The filter screen's draft repository wrapper (id 45). */
        @JvmStatic
        fun filterCalendarInteractor(module: AppProvidersComponent): DelegatingWrapper =
            DelegatingWrapper(module.applicationComponent.filterValuesDraftRepositoryProvider.get() as FilterValuesDraftRepositoryImpl)

        /** The transaction details screens' transaction lookup (ids 147-149), over a details repository on the shared client. */
        @JvmStatic
        fun transactionDetailsInteractorOf(module: AppProvidersComponent): GetTransactionItemInteractor {
            val component = module.applicationComponent
            // Builds a new details repository over the shared client. The app config comes through
            // ApplicationComponent.appConfigRepositoryProviderOf, and transactionDetailsInteractor
            // reuses this builder unchanged.
            return GetTransactionItemInteractor(
                TransactionDetailsRepoImpl(component.apolloClientProvider.get(), PaymentHelpers()),
                ApplicationComponent.appConfigRepositoryProviderOf(component).get(),
                TransactionQueryFactory(),
                B_2(23),
            )
        }

        /** The transaction details screens' data provider (ids 148/149), with the app's resources. */
        @JvmStatic
        fun transactionTypeHelperOf(module: AppProvidersComponent): Y_2 = Y_2.details(module.applicationComponent.resources())

        /** The manual upload's uploads list (id 13), over the manual upload repository. */
        @JvmStatic
        fun uploadDocumentsInteractor(module: AppProvidersComponent): ApplicationInteractor =
            ApplicationInteractor(ApplicationComponent.provideBusinessFundingRepository(module.applicationComponent))

        /** The manual upload's remove-upload action (id 13), over its own manual upload repository. */
        @JvmStatic
        fun submitApplicationInteractor(module: AppProvidersComponent): ApplicationInteractor = uploadDocumentsInteractor(module)

        /** The invoice list's labels (id 56): the localized labels, as [localizedLabelsOf] builds them. */
        @JvmStatic
        fun invoiceListLabels(module: AppProvidersComponent): LocalizedLabels = localizedLabelsOf(module)

        /** The transactions list's filter reader (id 150): the shared filter values (b) and the transactions filter mapper (c). */
        @JvmStatic
        fun transactionDateHelperOf(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h {
            val component = module.applicationComponent
            // Built new on each call: the filter values, which must be a
            // FilterValuesRepositoryImpl, go in the first slot and the transactions filter mapper
            // in the last.
            return kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                component.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl,
                0,
                component.transactionsFilterMapper(),
            )
        }

        /** The invite screen's accept interactor (id 54): the invites repository and the selected customers. */
        @JvmStatic
        fun validateEmailInteractor(module: AppProvidersComponent): InviteAcceptInteractor =
            InviteAcceptInteractor(module.inviteRepository(), module.applicationComponent.customersRepositoryProvider.get())

        /** The invite screen's invites repository (id 54), built when first used. */
        @JvmStatic
        fun sendInvitationInteractor(module: AppProvidersComponent): Lazy<InvitesRepositoryImpl> = lazy { module.inviteRepository() }

        /** The bottom nav's notification settings reporter (id 10): push and channel status over the app's notification permission, and the tracker. */
        @JvmStatic
        fun homeTabsInteractor(module: AppProvidersComponent): AnalyticsReporter {
            val component = module.applicationComponent
            // The one permission object fetched here feeds both checkers, so both statuses are
            // read from the same source.
            val pushRepo = component.notificationPermissionProvider.get()
            return AnalyticsReporter(NotificationStatusChecker(pushRepo), NotificationStatusChecker(pushRepo), component.analyticsTrackerProvider.get())
        }

        /** The bottom nav's tracking details on a customer change (id 10). */
        @JvmStatic
        fun homeBannersInteractor(module: AppProvidersComponent): GetTrackerDetailsForCustomerChangeInteractor =
            GetTrackerDetailsForCustomerChangeInteractor(module.aggregatorsInteractor())

        /** The bottom nav's tools tab switch (id 10), over the app config. */
        @JvmStatic
        fun homeMessagesInteractor(module: AppProvidersComponent): GetToolsEnabledInteractor =
            GetToolsEnabledInteractor(module.applicationComponent.appPreferencesProvider.get())

        /** The profile helper of the account details, my details and pay-by-QR email screens (ids 0, 68, 75): the profile source over the shared client and customers. */
        @JvmStatic
        fun customerDetailsHelper(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h {
            val component = module.applicationComponent
            // Builds a new ProfileSource over the shared client and customers on each call. The
            // last slot is null here, where teamMemberHelper passes a LabelMapper.
            return kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                ProfileSource(component.apolloClientProvider.get(), component.customersRepositoryProvider.get()), 0, null,
            )
        }

        /** The transaction charges screen's refund reasons (id 147), over the shared client. */
        @JvmStatic
        fun transactionUseCaseOf(module: AppProvidersComponent): wrapper.TaggedWrapper =
            wrapper.TaggedWrapper(RefundReasonRepoImpl(z_2(), module.applicationComponent.apolloClientProvider.get()))

        /** The cashback details' takings mapper (id 31), as the transactions list's paging source builds it. */
        @JvmStatic
        fun cashbackInteractor(module: AppProvidersComponent): TotalTakingsMapper =
            TotalTakingsMapper(y_2(23), module.applicationComponent.localeFormatter(), FeatureFlags(), localizedLabelsOf(module), b_2(false), y_2(23))

        /** The cashback details' transactions search (id 31), over a transactions repository on the shared client. */
        @JvmStatic
        fun cashbackFormatter(module: AppProvidersComponent): GetTransactionsInteractor =
            GetTransactionsInteractor(
                ApplicationComponent.transactionsRepositoryOf(module.applicationComponent),
                GetParamsTransactionsInteractor(module.accountInteractor(), TransactionQueryFactory()),
            )

        /**
         * The cashback details' filter store (id 31): b = the transactions filter mapper, c = the
         * saved filter values (the fragment reads the transactions filter from them when no totals
         * are handed in).
         */
        @JvmStatic
        fun cashbackLabels(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h =
            kotlin.reflect.jvm.internal.impl.load.kotlin.h(module.applicationComponent.transactionsFilterMapper(), 0,
                module.applicationComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl)

        /** The cashback details' labels (id 31): the resources they read. */
        @JvmStatic
        fun cashbackValidator(module: AppProvidersComponent): LabelMapper = LabelMapper(null, module.applicationComponent.resources())

        /** The refund form's submission step (id 88): the form hands the refund on and never calls it; a tagged wrapper over the transactions repository. */
        @JvmStatic
        fun refundPaymentInteractor(module: AppProvidersComponent): app.wrapper2.TaggedWrapper =
            app.wrapper2.TaggedWrapper(ApplicationComponent.transactionsRepositoryOf(module.applicationComponent), 0)

        /** The cardholder/transaction details screen's transaction lookup (id 29), as [transactionDetailsInteractorOf]. */
        @JvmStatic
        fun transactionDetailsInteractor(module: AppProvidersComponent): GetTransactionItemInteractor = transactionDetailsInteractorOf(module)

        /** The cardholder/transaction details screen's data provider (id 29), as [transactionTypeHelperOf]. */
        @JvmStatic
        fun transactionDetailsMapper(module: AppProvidersComponent): Y_2 = transactionTypeHelperOf(module)

        /** The open banking screen's bank accounts (id 14), over the business funding gateway (OpenBankingRepositoryImpl). */
        @JvmStatic
        fun openBankingConsentInteractor(module: AppProvidersComponent): OpenBankingInteractor =
            OpenBankingInteractor(ApplicationComponent.provideBusinessFundingGateway(module.applicationComponent))

        /** The open banking screen's statements (id 14), over the same gateway. */
        @JvmStatic
        fun openBankingStatusInteractor(module: AppProvidersComponent): BusinessFundingInteractor =
            BusinessFundingInteractor(ApplicationComponent.provideBusinessFundingGateway(module.applicationComponent))

        /** The open banking screen's short code step (id 14), over the same gateway. */
        @JvmStatic
        fun openBankingLinkInteractor(module: AppProvidersComponent): BusinessFundingInteractor = openBankingStatusInteractor(module)

        /** The open banking screen's bank selection (id 14), over the same gateway. */
        @JvmStatic
        fun openBankingOffersInteractor(module: AppProvidersComponent): OpenBankingInteractor = openBankingConsentInteractor(module)

        /** The queues landing's RMS flow interactor (id 100). */
        @JvmStatic
        fun queuesLandingInteractorOf(module: AppProvidersComponent): ShowRmsFlowInteractor {
            val component = module.applicationComponent
            // The client is fetched once and shared by the marketplace products repository and the
            // adoption tracking repository.
            val apolloClient = component.apolloClientProvider.get()
            // HasMultipleLocationsInteractor and the final argument each call
            // locationsInteractor(). That builds a new GetRealLocationsInteractor each time, so
            // they are two separate instances.
            return ShowRmsFlowInteractor(
                component.featureFlagManagerProvider.get(),
                component.appConfigRepositoryProvider.get(),
                MarketplaceProductsRepositoryImpl(apolloClient, D_2()),
                component.customersRepositoryProvider.get(),
                HasMultipleLocationsInteractor(module.locationsInteractor()),
                b_2(false),
                RmsLocationAdoptionsInteractor(AdoptionTrackingStatusRepoImpl(apolloClient, StringFlagProvider()), module.accountInteractor()),
                module.locationsInteractor(),
            )
        }

        /** The remote payment screen's GraphQL source (id 105): the shared client, set after construction as for the locations repository. */
        @JvmStatic
        fun remotePaymentDependencyOf(module: AppProvidersComponent): GraphqlDataSource =
            GraphqlDataSource().also { it.apolloClient = module.applicationComponent.apolloClientProvider.get() }

        /** Registers the quick filter view model (id 102) with this component: its base tracker is the shared one. */
        @JvmStatic
        fun registerQuickFilterViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        /** Registers the remote payment view model (id 105) with this component: its base tracker is the shared one. */
        @JvmStatic
        fun registerRemotePaymentViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // The tracker is set as a property after construction, not passed in, so this must run
        // before the view model uses it. Every inject* and register* builder here routes through
        // it.
        @JvmStatic
        fun injectBaseTracker(module: AppProvidersComponent, viewModel: BaseViewModel) {
            // The cast requires the application component's tracker to be an AnalyticsTracker.
            // Each call overwrites any tracker already set.
            viewModel.baseTracker = module.applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
        }

        // Delegates to injectBaseTracker. The banking window view model is keyed to id 9.
        @JvmStatic
        fun injectBankingWindowViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. BusinessFundingViewModel is keyed to id 15.
        @JvmStatic
        fun injectBusinessFundingViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. CameraActivationViewModel is keyed to id 16.
        @JvmStatic
        fun injectCameraViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. CashbackDetailsViewModel is keyed to id 31.
        @JvmStatic
        fun injectCashbackViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        /** Case 57: the KBA landing screen's navigator over the shared security-questions repository (binding 63). */
        @JvmStatic
        fun kbaNavigator(module: AppProvidersComponent): app.securityquestions.SecurityQuestionsRepositoryHolder =
            app.securityquestions.SecurityQuestionsRepositoryHolder(
                module.applicationComponent.scopedProvider63.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl, 0)

        /** Case 58: the KBA question screen's answer store over the same repository. */
        @JvmStatic
        fun kbaQuestionsNavigator(module: AppProvidersComponent): app.securityquestions.SecurityQuestionsRepositoryHolder =
            app.securityquestions.SecurityQuestionsRepositoryHolder(
                module.applicationComponent.scopedProvider63.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl, 1)

        /**
         * Case 43: the explainer bottom sheet's interactor: the explainers' own preferences (read lazily, on the
         * first check; log-out keeps them) and one visibility rule, the pay-by-QR modal's, over the current config and flags.
         */
        @JvmStatic
        internal fun getExplainerTextInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain.ExplainerInteractor {
            // The persister is created inside lazy from the application, so it is built only when
            // the interactor first reads it. Adding a visibility rule means adding an element to
            // this set.
            val component = module.applicationComponent
            return uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain.ExplainerInteractor(
                lazy { uk.co.lorrolio.telriro.data.di.provideExplainerPersister(component.application()) },
                com.google.common.collect.ImmutableSet.of(
                    uk.co.lorrolio.telriro.paybyqrcode.impl.domain.FeatureConfigHolder(component.appConfigRepositoryProvider.get(), component.featureFlagManagerProvider.get())),
            )
        }

        /** Case 3: the team member helper (b = Resources, c = the role label mapper; the view model calls y0(role)). */
        @JvmStatic
        fun teamMemberHelper(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h {
            // Resources go straight into the helper and also into a new LabelMapper.
            // teamMemberRoleFormatter builds an identical helper for case 49.
            val ac = module.applicationComponent
            return kotlin.reflect.jvm.internal.impl.load.kotlin.h(ac.resources(), 25, LabelMapper(ac.resources()))
        }

        /** Case 49: the inactive team member's invite interactor over the teams and customers repositories. */
        @JvmStatic
        fun getTeamMemberInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory =
            uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory(
                module.applicationComponent.teamsRepositoryProvider.get() as uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl,
                module.applicationComponent.customersRepositoryProvider.get() as CustomersRepoImpl,
                0,
            )

        /** Case 49: the role description formatter, built as case 3 builds its own. */
        @JvmStatic
        internal fun teamMemberRoleFormatter(module: AppProvidersComponent): orderformatting.RoleDescriptionFormatter {
            // The inner helper uses the same three arguments as teamMemberHelper's and is then
            // combined with the resources and the date formatter.
            val ac = module.applicationComponent
            return orderformatting.RoleDescriptionFormatter(
                ac.resources(),
                kotlin.reflect.jvm.internal.impl.load.kotlin.h(ac.resources(), 25, LabelMapper(ac.resources())),
                ac.dateFormatter(),
            )
        }

        /** Case 30: the carrier step's carriers by return mode and drop-off points near the return location. */
        @JvmStatic
        fun carrierSelectionInteractor(module: AppProvidersComponent): CarrierSelectionInteractors =
            CarrierSelectionInteractors(
                GetCarriersInteractorByReturnMode(module.carrierOptionsRepository()),
                GetCarrierDropOffPointsInteractor(DropOffPointsRepoImpl(module.applicationComponent.apolloClientProvider.get(), y_2(0)), module.returnLocation),
            )

        /** Case 30: the carrier step's session store (the view model never reads it). */
        @JvmStatic
        fun carrierLabels(module: AppProvidersComponent): Any = module

        /** Case 33: the contact step's address repository, mapping contacts with the app's labels. */
        @JvmStatic
        fun contactDetailsInteractor(module: AppProvidersComponent): GetAddressRepository =
            GetAddressRepository(
                ApolloRepoImpl(module.applicationComponent.apolloClientProvider.get(), z_2(0)),
                LocalizedLabels(module.applicationComponent.resources()),
            )

        // Delegates to injectBaseTracker unchanged.
        @JvmStatic
        fun injectConsentViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. DorvoNexDetailsViewModel is keyed to id 19.
        @JvmStatic
        fun injectDorvoNexDetailsViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. DorvoNexEditViewModel is keyed to id 21.
        @JvmStatic
        fun injectDorvoNexNameEditViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker unchanged.
        @JvmStatic
        fun injectHomeViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. InsightsViewModel is keyed to id 52.
        @JvmStatic
        fun injectInsightsViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. LocationDetailsViewModel is keyed to id 60.
        @JvmStatic
        fun injectLocationDetailsViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. The manual upload view model is keyed to id 13.
        @JvmStatic
        fun injectManualUploadViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. The open banking view model is keyed to id 14.
        @JvmStatic
        fun injectOpenBankingViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. The PCI AgreeViewModel is keyed to id 6.
        @JvmStatic
        fun injectPciAgreeViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. PriveDexListViewModel is keyed to id 28.
        @JvmStatic
        fun injectPriveDexListViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        // Delegates to injectBaseTracker. LearnMoreTransactionChargesViewModel is keyed to id 59.
        @JvmStatic
        fun injectTransactionLearnMoreViewModel(module: AppProvidersComponent, viewModel: BaseViewModel) = injectBaseTracker(module, viewModel)

        /** The card machine returns repository GetSolviTiaInteractor searches (one per use). */
        @JvmStatic
        fun returnsLocalRepository(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl =
            uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl(module.applicationComponent.apolloClientProvider.get(),
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder())

        /** The orders tab's search: the order filters (ordersMapper's values repository) over the app's orders repository. */
        @JvmStatic
        fun getOrdersInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalOrdersInteractor {
            val ac = module.applicationComponent
            // Reads the orders repository from scopedProvider59, which getReturnsInteractor and
            // dorvoNexListLabels also use. The last argument is a new filter holder from
            // ordersMapper.
            return uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalOrdersInteractor(
                ac.scopedProvider59.get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl,
                ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor(), ordersMapper(module))
        }

        /** The active orders count of the orders tab (the view model's orderFilterInteractor). */
        @JvmStatic
        fun getReturnsInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor {
            val ac = module.applicationComponent
            // Builds the active orders counter over the same scopedProvider59 repository as
            // getOrdersInteractor. returnsPagingInteractor builds the returns counterpart.
            return uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor(
                ac.scopedProvider59.get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl,
                ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor())
        }

        /** The returns tab's search: the return filters (returnsMapper) over a returns repository. */
        @JvmStatic
        fun ordersPagingInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.LocationIdsLoader {
            val ac = module.applicationComponent
            // Constructs an ObserveTerminalReturnsInteractor, handed out as the LocationIdsLoader
            // type. It gets a new returns repository and a new filter holder from returnsMapper on
            // each call.
            return uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalReturnsInteractor(
                ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor(), returnsLocalRepository(module), returnsMapper(module))
        }

        /** The returns list's date formatting. */
        @JvmStatic
        fun ordersReturnsNavigator(module: AppProvidersComponent): formatter.PathBuffer = formatter.PathBuffer(module.applicationComponent.dateFormatter())

        /** The active returns count of the returns tab. */
        @JvmStatic
        fun returnsPagingInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor {
            val ac = module.applicationComponent
            // Builds a new TerminalReturnsRepoImpl on each call, so this counter and
            // ordersPagingInteractor never share a returns repository instance.
            return uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor(
                returnsLocalRepository(module), ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor())
        }

        /** The order filters: c = the filter values repository (cleared with the screen). */
        @JvmStatic
        fun ordersMapper(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h =
            kotlin.reflect.jvm.internal.impl.load.kotlin.h(null, 0, module.applicationComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl)

        /** The return filters: b = their mapper to a returns filter, c = the filter values repository. */
        @JvmStatic
        fun returnsMapper(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h {
            val ac = module.applicationComponent
            // A new TerminalReturnsFilterMapper over provideFilterInteractorGate() fills the first
            // slot and the shared filter values the last. ordersMapper leaves the first slot null.
            return kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.TerminalReturnsFilterMapper(ac.provideFilterInteractorGate()), 0,
                ac.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl)
        }

        /** The order details view model's second argument (it keeps it unread). */
        @JvmStatic
        fun orderDetailsMapper(module: AppProvidersComponent): com.google.common.reflect.x_2 = com.google.common.reflect.x_2()

        /** The return details' dates and info banners. */
        @JvmStatic
        fun returnDetailsFormatter(module: AppProvidersComponent): formatter.PathBuffer = ordersReturnsNavigator(module)

        /** The return details' card machine rows. */
        @JvmStatic
        fun returnLabelGenerator(module: AppProvidersComponent): returnlabels.ReturnLabelGenerator =
            returnlabels.ReturnLabelGenerator(module.applicationComponent.resources())

        /** The repository that cancels a return, made on the first cancel. */
        @JvmStatic
        fun returnDetailsNavigation(module: AppProvidersComponent): Lazy<uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.CancelReturnRepoImpl> =
            lazy { uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.CancelReturnRepoImpl(module.applicationComponent.apolloClientProvider.get()) }
        // The replacement screen's collaborators (switching provider 109).

        /** The replacement product and its quantity, and the replacement order placed at the return location. */
        @JvmStatic
        fun replacementOrderInteractorOf(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetDorvoNexProductAndQuantityInteractor {
            val ac = module.applicationComponent
            // One client fetch serves both the product lookup's Apollo repository and the order
            // creation repository.
            val apolloClient = ac.apolloClientProvider.get()
            // The resources are used only by the product mapper.
            val resources = ac.resources()
            // Each product item goes through a bound toProductItem reference on a ProductMapper
            // built once per call, so all items share that mapper.
            val products = dorvonex.GetProductsRepository(
                uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl(apolloClient, z_2(0)),
                ac.customersRepositoryProvider.get() as CustomersRepoImpl,
                presentation.resources.ProductMapper(app.mapper.PaymentMapper(0), com.google.mlkit.common.sdkinternal.b_2(false), y_2(23), resources)::toProductItem,
            )
            // provideDorvoNexOrderFilter is called once for each of the two holder arguments. The
            // last argument is the application component's return location, the holder that
            // returnLocation also exposes.
            return uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetDorvoNexProductAndQuantityInteractor(
                products,
                ApplicationComponent.provideDorvoNexOrderFilter(ac),
                ApplicationComponent.provideDorvoNexOrderFilter(ac),
                uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl(apolloClient, B_2(0)),
                ac.returnLocation,
            )
        }

        /** The return location's card machines and the return of the machine being replaced. */
        @JvmStatic
        fun replacementReasonsInteractorOf(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.DorvoNexReplacementInteractor {
            val ac = module.applicationComponent
            // queryState is cast to a Flow of location id strings; the generic cast cannot check
            // the element type, so the state must carry strings.
            @Suppress("UNCHECKED_CAST")
            val returnLocationId = ac.returnLocation.queryState as kotlinx.coroutines.flow.Flow<String>
            // The returnable machines come from that location id stream and
            // collectablePriveDexSearch. The return order goes through a new
            // CreateSolviTiaRepoImpl inside ReturnDetailMapper.
            return uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.DorvoNexReplacementInteractor(
                uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor(
                    returnLocationId,
                    factories.ViewModelFactories.collectablePriveDexSearch(ac),
                ),
                app.callbacks.DorvoNexMapper(),
                mapper.ReturnDetailMapper(
                    uk.co.lorrolio.telriro.cardmachineshared.data.repository.CreateSolviTiaRepoImpl(ac.apolloClientProvider.get(), B_2(0)),
                ),
                ac.dorvoNexCachedRepoProvider.get(),
            )
        }

        /** The feature switches the replacement screen holds (twice). */
        @JvmStatic
        fun trackingUseCaseOf(module: AppProvidersComponent): app.featureflags.FeatureFlags =
            module.applicationComponent.configRepositoryProvider.get()

        // Returns the same configRepositoryProvider value as trackingUseCaseOf; the two fill the
        // replacement screen's two flag arguments.
        @JvmStatic
        fun shippingUseCaseOf(module: AppProvidersComponent): app.featureflags.FeatureFlags =
            module.applicationComponent.configRepositoryProvider.get()

        /** The tracker the replacement screens report their screens to. */
        @JvmStatic
        internal fun confirmationPlaceholderOf(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder =
            uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder(module.applicationComponent.analyticsTrackerProvider.get())

        /** The replacement product's cached quantity and details state (binding 45). */
        @JvmStatic
        fun contactDetailsUseCaseOf(module: AppProvidersComponent): app.cache.support.ProductQuantityRepoHolder =
            ApplicationComponent.provideDorvoNexOrderFilter(module.applicationComponent)

        // Identical to contactDetailsUseCaseOf: both delegate to
        // ApplicationComponent.provideDorvoNexOrderFilter, which replacementOrderInteractorOf also
        // calls twice.
        @JvmStatic
        fun contactUseCaseOf(module: AppProvidersComponent): app.cache.support.ProductQuantityRepoHolder =
            ApplicationComponent.provideDorvoNexOrderFilter(module.applicationComponent)
        /** Case 15: the funding hub's eligibility check, over a business funding repository of its own. */
        @JvmStatic
        fun fundingSummaryInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor =
            uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor(module.applicationComponent.fundingRepository())

        /** Case 15: the funding hub's contract link. */
        @JvmStatic
        fun fundingQuoteInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor =
            uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor(module.applicationComponent.fundingRepository())

        /** Case 15: the funding hub's customer testimonies. */
        @JvmStatic
        fun fundingEligibilityInteractor(module: AppProvidersComponent): StatementInteractor =
            StatementInteractor(module.applicationComponent.fundingRepository())

        /** Case 15: the funding hub's cancel request. */
        @JvmStatic
        fun fundingProgressInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor =
            uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor(module.applicationComponent.fundingRepository())

        /** Case 15: the funding hub's agreement signing. */
        @JvmStatic
        fun fundingContractInteractor(module: AppProvidersComponent): StatementInteractor =
            StatementInteractor(module.applicationComponent.fundingRepository())

        /** Case 15: the shared business funding session (binding 26), where the hub puts its tracking params. */
        @JvmStatic
        fun fundingDeepLinkArgs(module: AppProvidersComponent): uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder =
            uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder(module.applicationComponent.businessFundingCacheProvider.get() as FundingSession)

        /**
         * Case 11: the deep link parser: the app's deep link handlers (binding 57) and one path
         * interceptor per deep link route, over the app's resources.
         */
        @JvmStatic
        fun deepLinkParser(module: AppProvidersComponent): uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkMapper {
            // component is the application component; the handlers and the payments interceptor
            // below read from it.
            val component = module.applicationComponent
            // ImmutableSet.copyOf keeps the list's order and drops elements equal to earlier ones.
            // Every route except the last is built with no arguments; the payments interceptor
            // takes the locations interactor.
            val routes = com.google.common.collect.ImmutableSet.copyOf<routing.DeeplinkPathInterceptor>(
                listOf(
                    app.deeplink.DeeplinkRoute.DefaultTransactions(), app.deeplink.DeeplinkRoute.Homepage(),
                    app.deeplink.DeeplinkRoute.Billing(), app.deeplink.DeeplinkRoute.Transactions(),
                    app.deeplink.DeeplinkRoute.Transfers(), app.deeplink.DeeplinkRoute.Transfer(),
                    app.deeplink.DeeplinkRoute.NotificationCategory(), app.deeplink.DeeplinkRoute.Tools(),
                    app.deeplink.DeeplinkRoute.Insights(), app.deeplink.DeeplinkRoute.Locations(),
                    app.deeplink.DeeplinkRoute.PciCompliance(), app.deeplink.DeeplinkRoute.Teams(),
                    app.deeplink.DeeplinkRoute.DorvoNexOrder(), app.deeplink.DeeplinkRoute.DorvoNexCatalog(),
                    app.deeplink.DeeplinkRoute.PriveDex(), app.deeplink.DeeplinkRoute.LanbeNia(),
                    app.deeplink.DeeplinkRoute.CardTerminalOrders(), app.deeplink.DeeplinkRoute.BusinessFunding(),
                    app.deeplink.DeeplinkRoute.Invite(), app.deeplink.DeeplinkRoute.ReferAFriend(),
                    app.deeplink.DeeplinkRoute.QueuesAndBookings(),
                    uk.co.lorrolio.telriro.payments.impl.data.PaymentsDeeplinkInterceptor(component.locationsInteractor()),
                )
            )
            // The handlers come from binding 57, and the cast requires scopedProvider57 to hold a
            // DeeplinkRouter. A new mapper is built on each call.
            return uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkMapper(
                (component.scopedProvider57.get() as deeplinks.DeeplinkRouter).handlers,
                routes,
                component.resources(),
                com.google.android.gms.measurement.internal.E_2(),
            )
        }

        /** Case 18: the activation step's interactor over the merchant's card machine activation API. */
        @JvmStatic
        fun lanbeNiaInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.lanbenia.impl.domain.LanbeNiaInteractor =
            uk.co.lorrolio.telriro.lanbenia.impl.domain.LanbeNiaInteractor(
                uk.co.lorrolio.telriro.lanbenia.impl.data.LanbeNiaRepositoryImpl(
                    module.applicationComponent.apolloClientProvider.get(),
                    module.applicationComponent.customersRepositoryProvider.get(),
                ),
            )

        /** Case 28: the card machine list's machines, with their names and statuses. */
        @JvmStatic
        internal fun getPriveDexInteractor(module: AppProvidersComponent): uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor {
            val ac = module.applicationComponent
            // Passes the data source, the locations interactor, the name event repository that
            // renameDorvoNexInteractor also takes, and a new status mapper from
            // dorvoNexStatusMapper.
            return uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor(
                ac.provideDorvoNexDataSource(), ac.provideLocationsInteractor(), ac.dorvoNexNameEventRepoProvider.get(), dorvoNexStatusMapper(module),
            )
        }

        /** Case 28: the card machine list's status mapper over the saved filter values. */
        @JvmStatic
        fun dorvoNexStatusMapper(module: AppProvidersComponent): kotlin.reflect.jvm.internal.impl.load.kotlin.h =
            kotlin.reflect.jvm.internal.impl.load.kotlin.h(module.applicationComponent.filterValuesRepositoryProvider.get() as FilterValuesRepositoryImpl, 0, null)

        /** Case 28: the list's count of the merchant's active card machine orders and returns. */
        @JvmStatic
        fun dorvoNexListLabels(module: AppProvidersComponent): uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ActiveOrdersAndReturnsCounter {
            val ac = module.applicationComponent
            // Combines two counters behind the ActiveOrdersAndReturnsCounter return type. The
            // orders counter uses the shared scopedProvider59 repository; the returns counter uses
            // a new TerminalReturnsRepoImpl built in place. Both read the customers repository and
            // provideLocationsInteractor().
            return uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersAndReturnsCountInteractorImpl(
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor(
                    ac.scopedProvider59.get() as uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl,
                    ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor(),
                ),
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor(
                    uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl(
                        ac.apolloClientProvider.get(), uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder(),
                    ),
                    ac.customersRepositoryProvider.get(), ac.provideLocationsInteractor(),
                ),
            )
        }

        /** Case 19: the card machine details rows' mapper, over the app's resources, permissions and flags. */
        @JvmStatic
        fun dorvoNexDetailsMapper(module: AppProvidersComponent): app.dorvonex.ui.DorvoNexDetailsMapper {
            val component = module.applicationComponent
            // app.featureflags.FeatureFlags is passed as a reference, not constructed. The takings
            // mappers construct app.location5.FeatureFlags, a different type.
            return app.dorvonex.ui.DorvoNexDetailsMapper(
                component.resources(),
                ApplicationComponent.appConfigRepositoryProviderOf(component).get(),
                app.featureflags.FeatureFlags,
                com.google.android.gms.measurement.internal.A_2(),
            )
        }
    }
}

/**
 * The base tracker of a view model under the name the view-model providers set it by after building
 * it (their view models are typed BaseViewModel there). A view model that declares its own
 * analyticsTracker keeps it: members win over this extension.
 */
internal var BaseViewModel.analyticsTracker: AnalyticsTracker
    get() = baseTracker
    set(value) {
        // Writes straight to baseTracker, so reading analyticsTracker afterwards returns the same
        // value. Nothing is checked or sent.
        baseTracker = value
    }

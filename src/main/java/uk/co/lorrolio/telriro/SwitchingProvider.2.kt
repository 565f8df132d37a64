package uk.co.lorrolio.telriro

import accountcases.AccountIdUseCase
import addressadapters.AddressLookupAdapter
import brazecases.BrazeUseCase
import cardmachineadapters.DorvoNexAdapter
import carrieradapters.CarrierAdapter
import carriercases.CarrierUseCase
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.launchdarkly.sdk.android.F_2
import com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel
import contactcases.ContactDetailsUseCase
import contactcases.ContactUseCase
import dagger.internal.Provider as c_2
import debugtools.DebugOptions
import di.ModuleHolder
import formatters.ValueFormatter
import java.time.Clock
import labelstyles.LabelStyle
import listmappers.ListItemMapper
import queuemappers.QueueMapper
import replacementchecks.ReplacementCheck
import replacementtexts.OrderTextProvider
import replacementtexts.TeamsTextProvider
import repositories.ApplicationUseCase
import repositories.RepositoryUseCase
import returnconfig.ReturnTextConfig
import sources.SourceUseCase
import spendingcases.SpendingAccountUseCase
import spendingcases.SpendingCardUseCase
import spendingcases.SpendingSettingsUseCase
import spendingsources.SpendingSource
import statementcases.StatementsUseCase
import textmappers.TextMapper
import transactioncases.TransactionUseCase
import transactionfiltering.TransactionFilterMapper
import transactionmappers.TransactionDetailsMapper
import transactionpaging.PageConfig
import transactionparsing.TransactionParser
import transactionresponses.TransactionsResponseMapper
import uk.co.lorrolio.telriro.authentication.impl.login.domain.LoginInteractor
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingCacheInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.ClickSignViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.BusinessFundingReviewViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.SupervisorCodeInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ContactUsViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.SupervisorCodeCompleteViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.SupervisorCodeInfoViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.SupervisorCodeInputViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ConfirmationMapper
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.DamageListViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.DorvoNexReturnViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ReturnsRemoteRepository
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.DorvoNexLocationsInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.ReturnsAccountInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.ReturnsInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.PriveDexInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.CarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.CollectionCarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.DropOffCarrierInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.ContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.CollectionContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff.DropOffContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailUiMapper
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.core.common.ConnectivityObserver
import uk.co.lorrolio.telriro.data.di.EnvironmentModule
import uk.co.lorrolio.telriro.data.mapper.EntityMapper
import uk.co.lorrolio.telriro.debugsettings.DebugSettingsViewModel
import uk.co.lorrolio.telriro.domain.AppLaunchTracker
import uk.co.lorrolio.telriro.domain.interactor.invites.InvitesInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.CountryLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.splash.SplashInteractor
import uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkViewModel
import uk.co.lorrolio.telriro.queues.impl.data.QueueFormRemoteDataSource
import uk.co.lorrolio.telriro.queues.impl.data.QueuesRemoteDataSource
import uk.co.lorrolio.telriro.queues.impl.domain.QueueFormSubmitInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.QueuesInteractor
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.RmsResultViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.RmsReviewViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferFriendViewModel
import uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferFriendResultViewModel
import uk.co.lorrolio.telriro.screens.startup.StartupAnalytics
import uk.co.lorrolio.telriro.screens.startup.StartupViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementsViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.SpendingTransactionMapper
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionsViewModel
import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenDetailRepository
import uk.co.lorrolio.telriro.tapdevices.impl.data.TapDevicesRepository
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.TapDevicesInteractor
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.JalsaRenDetailMapper
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.JalsaRenDetailViewModel
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListViewModel
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamMemberRemoteRepository
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.PermissionsInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.RolesInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamInviteInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamLocationsInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberUpdateInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMembersInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamsListInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.AddRoleViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.EditRolesViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.EditLocationsViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.EditRoleViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.RemoveTeamMemberViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsPreferencesRepository
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRemoteRepository
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionsListInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionsSearchInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary.TransactionsSummaryInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary.TransactionsSummaryMapper
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsSearchHandler
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsSummaryUiMapper
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsActionsViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsScreenViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsLandingViewModel
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsViewModel
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel
import uk.co.lorrolio.telriro.transferreference.impl.edit.data.TransferReferenceRemoteDataSource
import uk.co.lorrolio.telriro.transferreference.impl.edit.domain.EditTransferReferenceInteractor
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.EditTransferReferenceViewModel
import uk.co.lorrolio.telriro.transferreference.impl.list.data.TransferReferencesRemoteDataSource
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferencesViewModel
import viewmodelfactories.ViewModelFactories

/**
 * Provider that builds the object selected by `id` on each call to get(). When `arg` is 0, `id` is
 * ignored and get() returns createDelegate(). This class keeps nothing between calls, so each
 * get() in the hundreds band builds a new object graph. Objects that must be shared only stay
 * shared when they come from the `...Provider.get()` calls on the components.
 */
class SwitchingProvider(
    @JvmField val arg: Int,
    @JvmField val component: ApplicationComponent,
    @JvmField val module: ModuleHolder,
    @JvmField val id: Int,
) : c_2<Any?> {

    /**
     * The return type is Any?, so each caller must cast to the type that belongs to its id. If an
     * id is mapped to the wrong type, nothing fails here; the failure shows up as a
     * ClassCastException at the caller.
     */
    override fun get(): Any? {
        when (arg) {
            // Mode 0 never reads `id`, `component` or `module` here. The id-based dispatch below
            // only applies to every other `arg` value.
            0 -> return createDelegate()

            else -> {
                // ids 100..199 are served here, lower ids by provideInstance()
                val i = id / 100
                // Kotlin integer division truncates toward zero, so id 162 gives 1, id 99 gives 0
                // and goes to provideInstance(), and id 250 gives 2 and throws AssertionError.
                // Negative ids from -1 to -99 also give 0 and go to provideInstance(), while -100
                // gives -1 and throws.
                val result = if (i != 0) {
                    when (i) {
                        1 -> {
                            // This is an unchecked cast. If `module` is not an
                            // AppProvidersComponent, it throws ClassCastException. The cast only
                            // runs for ids in the hundreds band, so ids below 100 do not need the
                            // holder to have this type.
                            val providers = module as AppProvidersComponent

                            // Only 100 through 162 have a branch. Ids 163 to 199 pass the hundreds
                            // check but reach the else below and throw AssertionError(id), so a
                            // new id needs its own branch here.
                            when (id) {
                                // This QueuesInteractor, and its QueuesRemoteDataSource, are built
                                // inside this branch. The landing and result screens (ids 100 and
                                // 101) each get their own chain, not a shared one.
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

                                // This builds its own interactor and data source, separate from
                                // the one built for id 100.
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

                                // The quick filter ViewModel is made by a factory function, not a
                                // constructor, and then registered below.
                                102 -> ViewModelFactories.quickFilterViewModel(
                                    ApplicationComponent.filterSelectionInteractorOf(component),
                                    ApplicationComponent.filterAccountsInteractorOf(component),
                                    SourceUseCase(providers.appComponent.selectAccountStoreProvider.get()),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.appHelperOf(component),
                                ).also {
                                    // Registration runs after the factory returns and before get()
                                    // returns. `also` passes the same instance through, so the
                                    // registered ViewModel is exactly the one the caller receives.
                                    // Each get() for id 102 registers a new instance.
                                    AppProvidersComponent.registerQuickFilterViewModel(providers, it)
                                }

                                103 -> ReferFriendResultViewModel(
                                    ApplicationComponent.screenHelperOf(component),
                                )

                                104 -> ReferFriendViewModel(
                                    ApplicationComponent.resourcesOf(component),
                                    CountryLocationsInteractor(providers.locationsProvider()),
                                    AppProvidersComponent.referFriendRepositoryOf(providers),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.screenHelperOf(component),
                                )

                                // Created through a factory function like id 102 and registered
                                // with `providers` before it is returned.
                                105 -> ViewModelFactories.remotePaymentViewModel(
                                    AppProvidersComponent.remotePaymentDependencyOf(providers),
                                    ApplicationComponent.dispatcherProviderOf(component).get(),
                                    ApplicationComponent.resourcesOf(component),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                ).also {
                                    // Same order as id 102: the instance is built, registered with
                                    // `providers`, and then that same instance is returned.
                                    AppProvidersComponent.registerRemotePaymentViewModel(providers, it)
                                }

                                106 -> ContactUsViewModel(
                                    ApplicationComponent.appLocaleInfoOf(component),
                                    ApplicationComponent.screenHelperOf(component),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                )

                                107 -> DamageListViewModel(
                                    com.google.android.gms.measurement.internal.z_2(9),
                                    ApplicationComponent.analyticsTrackerProviderOf(component).get(),
                                    ApplicationComponent.resourcesOf(component),
                                    AppProvidersComponent.savedStateHandleOf(providers),
                                )

                                // Only the carrier options source is needed.
                                // ReturnLoadingViewModel (id 113) is wired the same way.
                                108 -> ReplacementLoadingViewModel(
                                    SourceUseCase(providers.carrierOptionsRepository()),
                                )

                                // Many arguments here have the same type and differ only by a
                                // trailing integer, such as CarrierUseCase with 0 and then 1.
                                // Swapping two of them still compiles but changes which instance
                                // each parameter receives, so keep the positional order.
                                109 -> ReplacementViewModel(
                                    providers.dorvoNexDetailsUseCase(),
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

                                // This reads the tracker field on `component` directly, while the
                                // branches above go through analyticsTrackerProviderOf(component).
                                // Both reach the same component.
                                110 -> RmsResultViewModel(component.analyticsTrackerProvider.get())

                                // This graph holds two separate ReturnsRemoteRepository instances,
                                // one inside ReturnsInteractor and one inside
                                // ReturnsAccountInteractor. It also builds two Collection and
                                // DropOff carrier interactor pairs and two ReturnDetailUiMapper
                                // instances. State held in one copy is not seen by the other.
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

                                // Same ordering rule as the replacement screen.
                                // ContactDetailsUseCase takes 0, ContactUseCase takes 1, and the
                                // two CarrierUseCase instances take 0 and 1. Each argument is
                                // placed by position only.
                                112 -> DorvoNexReturnViewModel(
                                    providers.dorvoNexDetailsUseCase(),
                                    SourceUseCase(providers.appComponent.dorvoNexCachedRepoProvider.get()),
                                    PriveDexInteractor(
                                        RepositoryUseCase(providers.appComponent.dorvoNexRepository()),
                                        providers.dorvoNexDetailsUseCase(),
                                    ),
                                    ReplacementCheck(),
                                    ContactDetailsUseCase(providers.appComponent.contactRepositoryProvider.get(), 0),
                                    ContactUseCase(providers.appComponent.contactRepositoryProvider.get(), 1),
                                    CarrierUseCase(providers.appComponent.carrierRepositoryProvider.get(), 0),
                                    CarrierUseCase(providers.appComponent.carrierRepositoryProvider.get(), 1),
                                    AppProvidersComponent.trackingUseCaseOf(providers),
                                    DorvoNexAdapter(ReturnTextConfig(), providers.appComponent.resources()),
                                    A_2(ReturnTextConfig(), 20),
                                    component.analyticsTrackerProvider.get(),
                                )

                                113 -> ReturnLoadingViewModel(
                                    SourceUseCase(providers.carrierOptionsRepository()),
                                )

                                // The second i_2 is built with no arguments and its `a_2` field is
                                // filled inside `also`. That assignment finishes before
                                // ReturnOrReplaceReasonViewModel's constructor receives the
                                // object.
                                114 -> ReturnOrReplaceReasonViewModel(
                                    D_2(19),
                                    providers.dorvoNexInteractorProvider.get(),
                                    com.google.firebase.crashlytics.internal.common.i_2(ValueFormatter(8)),
                                    RepositoryUseCase(providers.appComponent.returnedMachineRepositoryProvider.get()),
                                    providers.appComponent.dorvoNexCachedRepoProvider.get().let { cachedRepo ->
                                        com.google.firebase.crashlytics.internal.common.i_2().also {
                                            // If this assignment is removed, the constructor
                                            // receives the object with `a_2` unset.
                                            it.a_2 = cachedRepo
                                        }
                                    },
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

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

                                // The screen and its QueueFormSubmitInteractor each wrap the
                                // queues local store in their own RepositoryUseCase.
                                // providers.locationsProvider() is also called twice.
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

                                // SpendingAccountUseCase takes 1 and SpendingCardUseCase takes 2
                                // here. Other spending screens pass other values to the same
                                // types.
                                117 -> SendMoneyViewModel(
                                    AppProvidersComponent.spendingAccountUseCaseOf(providers),
                                    SpendingAccountUseCase(providers.appComponent.spendingRepositoryProvider.get(), 1),
                                    SpendingSource(providers.appComponent.sendMoneyRepositoryProvider.get()),
                                    SpendingCardUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 2),
                                    ApplicationComponent.screenHelperOf(component),
                                    com.google.mlkit.common.sdkinternal.b_2(false),
                                )

                                // The environment is resolved again on each get() through
                                // provideEnvironment, using the component's module and
                                // application.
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

                                119 -> SharePaymentLinkViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    com.google.mlkit.common.sdkinternal.b_2(false),
                                )

                                // The first interactor reads its repository through `component`
                                // and the other three through `providers.appComponent`. All four
                                // are separate BusinessFundingInteractor instances.
                                120 -> ClickSignViewModel(
                                    BusinessFundingInteractor(component.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    BusinessFundingInteractor(providers.appComponent.businessFundingRepository()),
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.businessFundingStatusUseCaseOf(providers),
                                )

                                121 -> SingleSelectionViewModel()

                                122 -> SpendingInformationViewModel(
                                    ApplicationComponent.appLocaleInfoOf(component),
                                    component.analyticsTrackerProvider.get(),
                                    component.resources(),
                                )

                                123 -> SpendingLoadingViewModel(
                                    SpendingCardUseCase(component.spendingCardRepositoryProvider.get(), 1),
                                )

                                // The two SpendingSettingsUseCase arguments differ only by 1 and
                                // 2, and the three SpendingCardUseCase values used on this screen
                                // are 3 and 1. The last one reads its repository through
                                // `component`, not `providers.appComponent`.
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

                                125 -> SpendingTransactionsViewModel(
                                    AppProvidersComponent.spendingAccountUseCaseOf(providers),
                                    SpendingSource(providers.appComponent.spendingRepositoryProvider.get()),
                                    SpendingAccountUseCase(providers.appComponent.spendingRepositoryProvider.get(), 1),
                                    SpendingTransactionMapper(
                                        SpendingCardUseCase(providers.appComponent.spendingCardRepositoryProvider.get(), 2),
                                        LabelStyle(4).also {
                                            // The prefix and suffix are changed inside `also`,
                                            // before the style is passed to
                                            // SpendingTransactionMapper. The mapper never sees the
                                            // values set by the LabelStyle(4) constructor.
                                            it.prefix = ""
                                            it.suffix = ""
                                        },
                                        CarrierAdapter(providers.appComponent.resources()),
                                    ),
                                    component.configRepositoryProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // Clock.systemDefaultZone() reads the default time zone once, when
                                // this line runs. StartupAnalytics keeps that zone even if the
                                // device zone changes later in the ViewModel's life.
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

                                // statementsRepository() is called three times for the two
                                // StatementsUseCase instances and the SpendingSource.
                                // SpendingSource uses the two-argument form here, with 29.
                                127 -> StatementsViewModel(
                                    StatementsUseCase(providers.statementsRepository()),
                                    StatementsUseCase(providers.statementsRepository()),
                                    SpendingSource(providers.statementsRepository(), 29),
                                    F_2(providers.appComponent.application()),
                                    A_2(23),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // B_2(25) is built fresh for each screen. Table services and take
                                // deposits (ids 128 and 129) do not share an instance.
                                128 -> TableServicesViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    B_2(25),
                                )

                                129 -> TakeDepositsViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.depositFormInteractorOf(providers),
                                    B_2(25),
                                )

                                // The repository and its i_2 wrapper are built per call, so each
                                // detail ViewModel has its own repository.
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

                                // TapDevicesRepository and its wrapper chain are built here in the
                                // same shape as for id 130, but as a separate instance.
                                131 -> TapDevicesListViewModel(
                                    TapDevicesInteractor(
                                        providers.appComponent.filterRepositoryProvider.get(),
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

                                // TeamMemberUpdateInteractor takes 2 here and on the edit-role
                                // screen, but 0 on the permission selection screen (id 144).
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

                                // This id returns an interactor rather than a ViewModel, built
                                // only from `component`, so the caller must cast to
                                // RolesInteractor.
                                134 -> RolesInteractor(
                                    component.teamsRepositoryProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                // TeamMemberRemoteRepository is built fresh, with its own
                                // EntityMapper, and then wrapped in RepositoryUseCase.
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

                                136 -> AddRoleViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    AccountIdUseCase(providers.appComponent.selectedAccountRepositoryProvider.get(), 0),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                )

                                137 -> EditRolesViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    providers.permissionsInteractorProvider.get(),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // This id returns a PermissionsInteractor rather than a ViewModel,
                                // and a new one is built on each call.
                                138 -> PermissionsInteractor(
                                    component.teamsMapperProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                139 -> TeamsInviteViewModel(
                                    providers.teamInviteInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                    AppProvidersComponent.teamsSourceUseCaseOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    providers.savedStateHandle,
                                )

                                // This id returns a TeamInviteInteractor and builds a new one on
                                // each call, like ids 134 and 138.
                                140 -> TeamInviteInteractor(
                                    component.teamsRepositoryProvider.get(),
                                    component.selectedAccountRepositoryProvider.get(),
                                )

                                141 -> TeamsLearnMoreViewModel(
                                    providers.rolesInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                ).also {
                                    // baseTracker is assigned after the constructor returns. Code
                                    // in the constructor or init blocks cannot see this value yet;
                                    // it only becomes available once this `also` block has run.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // TeamsListInteractor and ListItemMapper are built per call.
                                // CarrierAdapter is constructed twice, once inside the text
                                // provider chain and once as a direct argument.
                                142 -> TeamsListViewModel(
                                    component.dispatcherProvider.get(),
                                    TeamsListInteractor(
                                        D_2(18),
                                        providers.appComponent.filterRepositoryProvider.get(),
                                        TeamMembersInteractor(
                                            providers.appComponent.teamsRepositoryProvider.get(),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ),
                                    ),
                                    ListItemMapper(
                                        TeamsTextProvider(
                                            providers.appComponent.resources(),
                                            kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                                                providers.appComponent.resources(),
                                                25,
                                                CarrierAdapter(providers.appComponent.resources())
                                            ),
                                            providers.appComponent.localeFormatter(),
                                        ),
                                        6,
                                        providers.appComponent.resources(),
                                        CarrierAdapter(providers.appComponent.resources()),
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                    component.appPreferencesProvider.get(),
                                )

                                143 -> LocationSelectionViewModel(
                                    TeamLocationsInteractor(providers.appComponent.locationsInteractor()),
                                    component.dispatcherProvider.get(),
                                )

                                // This site passes 0 to TeamMemberUpdateInteractor, while ids 132
                                // and 133 pass 2.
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

                                145 -> ViewLocationsViewModel(
                                    component.locationsInteractor(),
                                    component.dispatcherProvider.get(),
                                    providers.savedStateHandle,
                                )

                                146 -> ToolsViewModel(
                                    component.appConfigInteractorProvider.get(),
                                    component.dispatcherProvider.get(),
                                    component.resources(),
                                    component.analyticsTrackerProvider.get(),
                                    BrazeUseCase(providers.appComponent.brazeInteractorProvider.get(), 1),
                                    component.locationsInteractor(),
                                    component.appPreferencesProvider.get(),
                                    component.configRepositoryProvider.get(),
                                    ApplicationComponent.appHelperOf(component),
                                )

                                // TextMapper wraps a fresh b_2(false) with 28. The tracker is
                                // passed to the constructor and also assigned afterwards below.
                                147 -> TransactionDetailsScreenViewModel(
                                    AppProvidersComponent.transactionDetailsInteractorOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    TextMapper(com.google.mlkit.common.sdkinternal.b_2(false), 28),
                                    AppProvidersComponent.transactionUseCaseOf(providers),
                                    component.dispatcherProvider.get(),
                                ).also {
                                    // Same as above: baseTracker is set only after construction
                                    // finishes, before the instance reaches the caller.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // The events repository is read once and then assigned to the
                                // `source` of an empty RepositoryUseCase. That assignment finishes
                                // before the ViewModel is constructed.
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
                                    // baseTracker is assigned after construction. The events
                                    // source in the argument list above is set inside its own
                                    // `also`, so it is in place before the ViewModel constructor
                                    // runs.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                149 -> TransactionDetailsActionsViewModel(
                                    AppProvidersComponent.transactionDetailsInteractorOf(providers),
                                    component.analyticsTrackerProvider.get(),
                                    AppProvidersComponent.transactionTypeHelperOf(providers),
                                    component.dispatcherProvider.get(),
                                )

                                // The response mapper and parser are built once per get() and used
                                // only by the TransactionsRemoteRepository below. Each
                                // TransactionsViewModel therefore gets its own pair.
                                150 -> {
                                    val responseMapper = TransactionsResponseMapper()
                                    // Two separate y_2(23) instances are made here: one goes to
                                    // the parser directly and one to its PageConfig.
                                    val parser = TransactionParser(
                                        com.google.android.gms.measurement.internal.y_2(23),
                                        PageConfig(com.google.android.gms.measurement.internal.y_2(23), 4),
                                    )
                                    // TransactionFilterMapper is constructed three separate times,
                                    // for the list interactor, the search interactor and the
                                    // summary mapper. providers.accountInteractor() is called once
                                    // for each consumer.
                                    TransactionsViewModel(
                                        TransactionsListInteractor(
                                            TransactionsRemoteRepository(
                                                responseMapper,
                                                providers.appComponent.apolloClientProvider.get(),
                                                ApplicationUseCase(
                                                    providers.appComponent.application(),
                                                    SourceUseCase(10),
                                                ),
                                                parser,
                                            ),
                                            TransactionFilterMapper(),
                                            providers.accountInteractor(),
                                            providers.appComponent.userInteractor(),
                                        ),
                                        TransactionUseCase(providers.appComponent.environment(), 25),
                                        SourceUseCase(providers.appComponent.selectAccountStoreProvider.get()),
                                        providers.appComponent.dateProviderProvider.get().let { dateProvider ->
                                            RepositoryUseCase().also { it.source = dateProvider }
                                        },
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
                                        component.appConfigInteractorProvider.get(),
                                        TransactionsSummaryUiMapper(
                                            TransactionsSummaryInteractor(
                                                ApplicationComponent.transactionsRepositoryOf(providers.appComponent),
                                                TransactionsSummaryMapper(
                                                    providers.accountInteractor(),
                                                    TransactionFilterMapper(),
                                                ),
                                            ),
                                            providers.transactionFilters(),
                                            LabelStyle(2).also {
                                                // The same override as id 125, applied to a
                                                // LabelStyle(2) before TransactionsSummaryUiMapper
                                                // receives it.
                                                it.prefix = ""
                                                it.suffix = ""
                                            },
                                            providers.appComponent.amountFormatterProvider.get(),
                                            providers.appComponent.selectedAccountRepositoryProvider.get(),
                                        ),
                                        component.appPreferencesProvider.get(),
                                        RepositoryUseCase(
                                            TransactionsPreferencesRepository(
                                                providers.appComponent.preferencesDataStoreProvider.get()
                                            )
                                        ),
                                        ApplicationComponent.appHelperOf(component),
                                    ).also {
                                        // The tracker is attached only after the whole
                                        // TransactionsViewModel graph has been built. Nothing
                                        // reached during construction can read it.
                                        it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                    }
                                }

                                // This is the two-argument CarrierAdapter form, with a locale
                                // formatter followed by resources, unlike the single-argument uses
                                // elsewhere in this file.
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
                                    // Set after construction, the same as the other detail
                                    // screens.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

                                // The transfer repository is reached twice through
                                // transferRepositoryOf, once wrapped as a SourceUseCase and once
                                // as a RepositoryUseCase.
                                152 -> TransferListViewModel(
                                    SourceUseCase(providers.appComponent.selectAccountStoreProvider.get()),
                                    RepositoryUseCase(providers.appComponent.locationsRepositoryProvider.get()),
                                    component.dispatcherProvider.get(),
                                    component.appConfigInteractorProvider.get(),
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
                                    // Set after construction. The constructor also receives a
                                    // tracker from `component`, but this assignment reads it
                                    // through `providers.appComponent`.
                                    it.baseTracker = providers.appComponent.analyticsTrackerProvider.get()
                                }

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

                                // The data source is wrapped in h together with the selected
                                // account repository before it reaches the ViewModel.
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

                                155 -> SupervisorCodeCompleteViewModel(
                                    providers.savedStateHandle,
                                    component.analyticsTrackerProvider.get(),
                                )

                                156 -> SupervisorCodeInfoViewModel(
                                    component.analyticsTrackerProvider.get(),
                                )

                                // ValueFormatter(8) is also passed to the address lookup and to
                                // the return or replace reason screen. Each site builds its own
                                // instance.
                                157 -> SupervisorCodeInputViewModel(
                                    providers.savedStateHandle,
                                    ValueFormatter(8),
                                    SupervisorCodeInteractor(
                                        providers.appComponent.supervisorCodeRepositoryProvider.get()
                                    ),
                                    component.analyticsTrackerProvider.get(),
                                )

                                // The login interactor's inner y_2 is built from the auth API, the
                                // auth config, the token store and two fresh y_2 values, in that
                                // order.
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

                                // The user interactor comes from `component` directly, and logout
                                // comes from `providers`.
                                159 -> WrongAccountViewModel(
                                    component.analyticsTrackerProvider.get(),
                                    component.userInteractor(),
                                    AppProvidersComponent.logoutInteractorOf(providers),
                                )

                                // Ids 160 to 162 return factory objects, not finished instances.
                                // Each factory receives this provider, so it sees the same `arg`,
                                // `component`, `module` and `id`.
                                160 -> SwitchingFactory160(this)
                                161 -> SwitchingFactory161(this)
                                162 -> SwitchingFactory162(this)
                                else -> throw AssertionError(id)
                            }
                        }

                        else -> throw AssertionError(id)
                    }
                } else provideInstance()
                // Ids from 100 to 162 reach this return with the object built above. Ids from 0 to
                // 99 reach it with whatever provideInstance() returned.
                return result
            }
        }
    }
}

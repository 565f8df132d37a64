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
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamRepositoryInteractor as TeamMembersInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor as TeamsListInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragmentViewModel as PermissionSelectionViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel as AddRoleViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragmentViewModel as EditRolesViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel as EditLocationsViewModel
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

/*
 * SwitchingProvider cases whose view models are not in the build yet: each function holds its case's
 * lines as they stood in SwitchingProvider.kt. This file stays in build/excluded-sources.txt; a case
 * goes back into SwitchingProvider once its view model builds.
 */
// cases

internal fun SwitchingProvider.case132(component: ApplicationComponent, providers: AppProvidersComponent): Any =
                                EditLocationsViewModel(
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

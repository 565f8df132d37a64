/*
 * Creates ViewModels for ViewModelProvider through one create method whose behaviour is chosen by
 * the integer kind fixed at construction, with payload carrying the input that branch needs. Kind
 * 0 builds a per-request AppProvidersComponent from the h holder and the creation extras. It then
 * resolves the requested class by its fully qualified name, either in a map of plain providers or
 * in a map of assisted factories that must be paired with a creation callback from the extras.
 * Kind 1 ignores the requested class and builds a ComponentViewModel from the application's
 * component and the extras. Any other kind, including the 2 set by the array constructor, searches
 * a list of ViewModelInitializerHolder entries for one whose viewModelClass matches and runs its
 * initializer.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.internal.mlkit_common.o_2
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelCreationKeys
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableMap

import app.injection.AppComponentEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import app.injection.ComponentViewModel
import app.viewmodel2.ViewModelInitializerHolder
import app.wrapper2.TaggedWrapper
import app.provider.InstanceProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.AppSubcomponent
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.AppProvidersComponent
import uk.co.lorrolio.telriro.a
import uk.co.lorrolio.telriro.g

import java.io.Closeable

/**
 * Instances keep no state between calls beyond kind and payload, so one factory can serve repeated
 * create calls. The kind 0 and kind 1 branches build their component objects afresh on every call.
 */
class HiltViewModelFactory : ViewModelProvider.Factory {

    /**
     * Selects the branch in create: 0, 1 or anything else. It is not validated, so values such as
     * -1 or 7 fall through to the initializer-list branch and then require payload to be an array.
     */
    val kind: Int
    /**
     * Input for the branch named by kind. create casts it with no prior type check, so a payload
     * that does not fit its kind (for example a ComponentActivity with kind 0) fails with
     * ClassCastException at the first create call, not at construction.
     */
    val payload: Any

    /**
     * Stores both values as given with no checks, so the caller must keep payload's type in step
     * with kind: h for 0, ComponentActivity for 1, and Array<ViewModelInitializerHolder> for any
     * other value.
     */
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Fixes kind at 2, which create treats like any value other than 0 or 1, so the array passed
     * here is read only by the initializer-search branch.
     */
    constructor(args: Array<ViewModelInitializerHolder>) : this(args, 2)

    /**
     * Called by ViewModelProvider when it has no cached instance for the key. Every branch casts
     * its result to T unchecked, so a mismatch between modelClass and the object actually built is
     * not caught here but where the caller first uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Read once into a local so each branch casts the same reference to the type it expects.
        val b2 = payload
        when (kind) {
            0 -> {
                // A new retained lifecycle is made for every ViewModel built here. It is tied to
                // that ViewModel only through the closeable added just before returning.
                val viewModelCloseables = RetainedLifecycleImpl()
                // createSavedStateHandle reads the saved-state registry owner, the ViewModelStore
                // owner and the default arguments from extras, so it throws if the provider did
                // not supply those keys. The handle is then handed to the component, so injected
                // ViewModels can restore state.
                val handle = extras.createSavedStateHandle()
                // Only the b and c members of the holder are read below. Both are cast to concrete
                // component types, so a holder carrying other objects fails with
                // ClassCastException.
                val holder = b2 as h
                // These five objects are created fresh on each call with fixed constructor
                // arguments and passed positionally to AppProvidersComponent, so their order in
                // the call below must match that constructor's parameter order.
                val network = z_2(17)
                val deepLink = D_2(22)
                val activity = y_2(8)
                val balanceDeps = o_2(4)
                val baseDeps = A_2(13)
                // Built on every create call from the two long-lived components, the five per-call
                // objects and this ViewModel's SavedStateHandle. Each ViewModel therefore gets its
                // own component instance holding its own handle.
                val balanceFactory = AppProvidersComponent(
                    holder.b as ApplicationComponent,
                    holder.c as AppSubcomponent,
                    network,
                    deepLink,
                    activity,
                    balanceDeps,
                    baseDeps,
                    handle
                )
                // The result is cast to AppProvidersComponent, whose provider properties supply
                // every entry in the lookup map below.
                val factory = EntryPoints.get(balanceFactory, DeeplinkValidator::class.java) as AppProvidersComponent

                // Keys are fully qualified class names compared with modelClass.name below, so an
                // entry is found only if its string matches Class.getName exactly; renaming or
                // moving a ViewModel without updating its string makes the lookup return null. The
                // 144 passed to builderWithExpectedSize only presizes the builder and does not cap
                // the entry count. The chain reads provider properties without calling get on
                // them, so no ViewModel is built while the map is assembled.
                val candidates = ImmutableMap.builderWithExpectedSize<String, Any?>(144)
                    .g("uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel", factory.accountDetailsProvider)
                    .g("uk.co.lorrolio.telriro.account.impl.presentation.AccountViewModel", factory.accountProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel", factory.spendingActivateProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.ActiveTeamMemberDetailViewModel", factory.activeTeamMemberDetailProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel", factory.addMoneyProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel", factory.pciAgreeProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsViewModel", factory.queueDetailsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowViewModel", factory.bankingWindowProvider)
                    .g("uk.co.lorrolio.telriro.screens.home.BottomNavViewModel", factory.homeProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModel", factory.manualUploadProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel", factory.openBankingProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel", factory.businessFundingProvider)
                    .g("uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel", factory.activationCameraProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel", factory.elneMexProvider)
                    .g("uk.co.lorrolio.telriro.lanbenia.impl.presentation.LanbeNiaViewModel", factory.lanbeNiaProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel", factory.dorvoNexDetailsProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel", factory.dorvoNexNameEditProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel", factory.orderDetailsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel", factory.dorvoNexOrderProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsViewModel", factory.ordersReturnsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsViewModel", factory.returnDetailsProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel", factory.priveDexListProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel", factory.firstLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel", factory.carrierProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsViewModel", factory.cashbackProvider)
                    .g("ge.a", factory.commonViewModelProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel", factory.contactProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkViewModel", factory.createPaymentLinkProvider)
                    .g("uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel", factory.createPaymentProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalViewModel", factory.createVirtualTerminalProvider)
                    .g("uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerViewModel", factory.customersPickerProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel", factory.depositsAmountProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel", factory.depositsInMonthProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepViewModel", factory.directDebitProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel", factory.editRoleLocationsSuccessProvider)
                    .g("uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel", factory.explainerBottomSheetProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsViewModel", factory.queueDetailsAltProvider)
                    .g("uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel", factory.filterProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel", factory.flexibleLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel", factory.flexibleFundingProvider)
                    .g("uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel", factory.homepageProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberViewModel", factory.inactiveTeamMemberDetailProvider)
                    .g("uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel", factory.insightsProvider)
                    .g("overview.OverviewViewModel", factory.sharedViewModelProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteViewModel", factory.inviteProvider)
                    .g("uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel", factory.invoiceDetailProvider)
                    .g("uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel", factory.invoiceListProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingViewModel", factory.kbaLandingProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionViewModel", factory.kbaQuestionsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesViewModel", factory.transactionLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel", factory.locationDetailsProvider)
                    .g("uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel", factory.locationSelectionProvider)
                    .g("uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel", factory.locationSelectorProvider)
                    .g("uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel", factory.locationEditProvider)
                    .g("uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel", factory.maintenanceProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel", factory.monthsAheadProvider)
                    .g("uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel", factory.myDetailsProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.DocuSignViewModel", factory.docuSignProvider)
                    .g("changehistory.ChangeHistoryViewModel", factory.coreViewModelProvider)
                    .g("terms.TermsAndConditionsViewModel", factory.baseViewModelProvider)
                    .g("uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryViewModel", factory.notificationCategoryProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateViewModel", factory.otpProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel", factory.packageInstructionsProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel", factory.cyteVioEmailProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel", factory.cyteVioEposProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel", factory.cyteVioUnsupportedEposProvider)
                    .g("cytevio.CyteVioIntroViewModel", factory.featureViewModelProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel", factory.cyteVioLeadSourceProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel", factory.cyteVioModalProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel", factory.cyteVioPayAtTableProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesViewModel", factory.cyteVioFeaturesProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitViewModel", factory.cyteVioSubmitProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel", factory.paymentConfirmationProvider)
                    .g("uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel", factory.paymentDevicesProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreViewModel", factory.paymentLinkLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeViewModel", factory.paymentLinkQrCodeProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel", factory.refundProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultViewModel", factory.paymentResultProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListViewModel", factory.paymentsListProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeViewModel", factory.pciHomeProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel", factory.pciLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel", factory.pendingInviteProvider)
                    .g("uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel", factory.filterPickerProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionViewModel", factory.preAuthCollectionProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationViewModel", factory.preAuthConfirmationProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultViewModel", factory.preAuthResultProvider)
                    .g("notificationprompt.NotificationPromptViewModel", factory.moduleViewModelProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel", factory.queuesLandingProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel", factory.queuesResultProvider)
                    .g("uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel", factory.quickFilterProvider)
                    .g("uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultViewModel", factory.referFriendResultProvider)
                    .g("uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel", factory.referFriendProvider)
                    .g("uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel", factory.remotePaymentProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel", factory.dorvoNexContactUsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel", factory.damageListProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel", factory.replacementLoadingProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel", factory.replacementProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.RmsResultViewModel", factory.rmsResultProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel", factory.sharedReturnDetailProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel", factory.dorvoNexReturnProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel", factory.returnLoadingProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel", factory.returnOrReplaceReasonProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel", factory.businessFundingReviewProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepViewModel", factory.rmsReviewProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel", factory.sendMoneyProvider)
                    .g("uk.co.lorrolio.telriro.debugsettings.SettingsViewModel", factory.debugSettingsProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkViewModel", factory.sharePaymentLinkProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementViewModel", factory.clickSignProvider)
                    .g("com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel", factory.singleSelectionProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationViewModel", factory.spendingInformationProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingStateViewModel", factory.spendingLoadingProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel", factory.spendingSettingsProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel", factory.spendingTransactionListProvider)
                    .g("uk.co.lorrolio.telriro.screens.startup.StartUpViewModel", factory.startupProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel", factory.statementsProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel", factory.tableServicesProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel", factory.takeDepositsProvider)
                    .g("uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailViewModel", factory.jalsaRenDetailProvider)
                    .g("uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListViewModel", factory.jalsaRenListProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel", factory.teamEditLocationsProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleViewModel", factory.teamEditRoleProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveViewModel", factory.teamRemoveProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel", factory.roleAddProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragmentViewModel", factory.editRolesProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteFragmentViewModel", factory.teamsInviteProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreViewModel", factory.teamsLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel", factory.teamsListProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel", factory.teamLocationSelectionProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragmentViewModel", factory.permissionSelectionProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel", factory.teamViewLocationsProvider)
                    .g("uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel", factory.toolsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel", factory.secondLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel", factory.transactionLandingProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel", factory.thirdLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel", factory.transactionsProvider)
                    .g("uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingViewModel", factory.transferDetailsProvider)
                    .g("uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel", factory.transferListProvider)
                    .g("uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel", factory.transferReferenceEditProvider)
                    .g("uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel", factory.transferReferenceListProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel", factory.supervisorCodeCompleteProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoViewModel", factory.supervisorCodeInfoProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputViewModel", factory.supervisorCodeInputProvider)
                    .g("uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel", factory.loginProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel", factory.wrongAccountProvider)
                    .g("app.dojo.ui.TrackerViewModel", factory.trackerProvider)
                    .a()
                // A class missing from the map yields null. A value that is present but not an
                // InstanceProvider fails the cast with ClassCastException rather than yielding
                // null.
                val vmProvider = candidates.get(modelClass.name) as InstanceProvider?
                val creationCallback = extras[ViewModelCreationKeys.CREATION_CALLBACK_KEY] as Function1<Any?, Any?>?
                val nonAssigned = EntryPoints.get(balanceFactory, DeeplinkValidator::class.java) as AppProvidersComponent
                // Each of the three factory providers is asked for an instance on every kind 0
                // call, whatever modelClass is. ImmutableMap.of throws NullPointerException if any
                // get() returns null, and IllegalArgumentException if two keys are equal.
                val nonAssistedFactories = ImmutableMap.of(
                    "uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.j", nonAssigned.jalsaRenCloseFactoryProvider.get(),
                    "uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.b", nonAssigned.dccFactoryProvider.get(),
                    "uk.co.lorrolio.telriro.payments.impl.presentation.settings.n", nonAssigned.paymentSettingsFactoryProvider.get()
                )
                // Non-null only for the three class names above. A request for AccountViewModel,
                // for example, gets null here and takes the plain-provider path.
                val factoryProvider = nonAssistedFactories.get(modelClass.name)
                // Exactly one path must apply. A class in the plain map needs no callback, and a
                // class in the assisted map needs a callback and must not also be in the plain
                // map. Every other combination throws before any ViewModel is built.
                val viewModel: ViewModel =
                    if (factoryProvider == null) {
                        // Checked before the plain-provider result, so a class listed in neither
                        // map but requested with a callback reports this callback message as
                        // IllegalStateException, not the missing-binding message.
                        check(creationCallback == null) {
                            "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel."
                        }
                        // Throws IllegalStateException when the class name is in neither map and
                        // no callback was given, as happens for a ViewModel whose name string in
                        // the chain above does not match its Class name.
                        checkNotNull(vmProvider) {
                            "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
                        }
                        // The provider supplies the instance on each call. Its result must itself
                        // be a ViewModel, or the cast throws ClassCastException.
                        vmProvider.get() as ViewModel
                    } else {
                        // A class listed in both maps is raised as AssertionError. That is an
                        // Error rather than an Exception, so a caller's catch (e: Exception) will
                        // not intercept it.
                        if (vmProvider != null) {
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }
                        // error throws IllegalStateException when the assisted factory exists but
                        // the extras carried no creation callback. After this line the compiler
                        // treats creationCallback as non-null.
                        creationCallback ?: error(
                            "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                        // The callback, not this factory, builds the ViewModel. It receives the
                        // assisted factory instance from the map and must return a ViewModel, or
                        // the cast throws ClassCastException.
                        creationCallback.invoke(factoryProvider) as ViewModel
                    }
                // Registered only after either path succeeds. When the ViewModel is cleared, its
                // closeables run and the retained lifecycle created at the start of this branch
                // dispatches its cleared event; if construction threw earlier, nothing is
                // registered.
                viewModel.addCloseable(Closeable { viewModelCloseables.dispatchOnCleared() })
                return viewModel as T
            }
            1 -> {
                // The payload here is the activity, and only its applicationContext is used, to
                // reach the application object.
                val required = b2 as ComponentActivity
                // A new wrapper is made on each call, and its delegate is set to the extras passed
                // to create, so the ComponentViewModel built below sees this request's extras. The
                // constructor arguments are fixed values.
                val tagged = TaggedWrapper(11, false)
                tagged.delegate = extras
                // The entry-point result is cast to ApplicationComponent, so the application's
                // component must be of that type or the cast throws ClassCastException.
                val app = EntryPoints.get(Contexts.getApplication(required.applicationContext), AppComponentEntryPoint::class.java) as ApplicationComponent
                // A fresh subcomponent wrapper is built from app.component on every call, so two
                // ComponentViewModel instances never share the same holder object.
                val holder = AppSubcomponent(app.component)
                // modelClass is never consulted in this branch, so a ComponentViewModel is
                // returned whatever class was requested. A caller that asked for an unrelated
                // class gets ClassCastException only where it uses the result.
                return ComponentViewModel(holder, tagged) as T
            }
            else -> {
                // Converted to a KClass because holders store their target as a KClass and
                // matching is by equality, so a subclass or superclass of a registered class does
                // not match.
                val viewModelClass = modelClass.kotlin
                // copyOf makes a shallow copy, so the search runs over a snapshot of the array's
                // slots while the holder objects themselves stay shared with the caller.
                val holders = (b2 as Array<ViewModelInitializerHolder>).copyOf()
                // The first matching holder wins. For holders [A, B, A2] where A and A2 both
                // target the requested class, A's initializer is used and A2 is never consulted.
                val holder = holders.firstOrNull { it.viewModelClass == viewModelClass }
                // Null when no holder matches; otherwise this is whatever the matching holder's
                // initializer produces from the extras.
                val viewModel = holder?.initializer?.invoke(extras)
                // Any null outcome ends in IllegalArgumentException naming the requested class.
                // Later holders in the array are not tried after the first match yields nothing.
                requireNotNull(viewModel) { "No initializer set for given class ${viewModelClass.qualifiedName}" }
                return viewModel as T
            }
        }
    }
}

package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.internal.mlkit_common.o_2
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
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

import java.io.Closeable

/**
 * Factory with three creation modes selected by kind. 0: payload is an h holder, and the view
 * model comes from a component graph built per call. 1: payload is a ComponentActivity. Any other
 * value: payload is an array of ViewModelInitializerHolder. The payload is cast only inside
 * create, so a payload that does not match kind fails there with ClassCastException, not at
 * construction.
 */
class HiltViewModelFactory : ViewModelProvider.Factory {

    val kind: Int
    val payload: Any

    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Always uses kind 2, which falls to the initializer-array branch.
     */
    constructor(args: Array<ViewModelInitializerHolder>) : this(args, 2)

    /**
     * The returned object is cast to T without a check. A view model of another type surfaces as
     * ClassCastException at the caller's use site.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val b2 = payload
        when (kind) {
            0 -> {
                // Created fresh per view model and closed through the closeable added before
                // returning.
                val viewModelCloseables = RetainedLifecycleImpl()
                val handle = extras.createSavedStateHandle()
                // Fails with ClassCastException when kind is 0 but the payload is not an h.
                val holder = b2 as h
                val network = z_2(17)
                val deepLink = D_2(22)
                val activity = y_2(8)
                val balanceDeps = o_2(4)
                val baseDeps = A_2(13)
                // A new component is built on every create call. Each view model therefore gets
                // its own providers, bound to this call's handle from the extras.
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
                // The result is cast back to AppProvidersComponent; any other type throws here.
                val factory = EntryPoints.get(balanceFactory, DeeplinkValidator::class.java) as AppProvidersComponent

                // Keys must equal Class.getName() of the view model, because lookup uses
                // modelClass.name. A key in a different form is never matched, and that class ends
                // in the "none was found" error below. The expected size is only a capacity hint
                // and does not cap the number of entries.
                val candidates = ImmutableMap.builderWithExpectedSize<String, Any?>(144)
                    .g("uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.e", factory.accountDetailsProvider)
                    .g("uk.co.lorrolio.telriro.account.impl.presentation.E", factory.accountProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.h", factory.spendingActivateProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.f", factory.activeTeamMemberDetailProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.h", factory.addMoneyProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.agree.a", factory.pciAgreeProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.details.j", factory.queueDetailsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.f", factory.bankingWindowProvider)
                    .g("uk.co.lorrolio.telriro.screens.home.m", factory.homeProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.o", factory.manualUploadProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.v", factory.openBankingProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.Z", factory.businessFundingProvider)
                    .g("uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.l", factory.activationCameraProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.c", factory.elneMexProvider)
                    .g("uk.co.lorrolio.telriro.lanbenia.impl.presentation.j", factory.lanbeNiaProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.c", factory.dorvoNexDetailsProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.f", factory.dorvoNexNameEditProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.b", factory.orderDetailsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.y", factory.dorvoNexOrderProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.z", factory.ordersReturnsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.a", factory.returnDetailsProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.a", factory.priveDexListProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.b", factory.firstLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.g", factory.carrierProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.h", factory.cashbackProvider)
                    .g("ge.a", factory.commonViewModelProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.i", factory.contactProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.r", factory.createPaymentLinkProvider)
                    .g("uk.co.lorrolio.telriro.createpayment.impl.presentation.i", factory.createPaymentProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.r", factory.createVirtualTerminalProvider)
                    .g("uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.f", factory.customersPickerProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.j", factory.depositsAmountProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.h", factory.depositsInMonthProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.u", factory.directDebitProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.d", factory.editRoleLocationsSuccessProvider)
                    .g("uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.e", factory.explainerBottomSheetProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.details.r", factory.queueDetailsAltProvider)
                    .g("uk.co.lorrolio.telriro.filter.impl.presentation.filter.r", factory.filterProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.g", factory.flexibleLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.s", factory.flexibleFundingProvider)
                    .g("uk.co.lorrolio.telriro.homepage.presentation.viewmodel.b", factory.homepageProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.g", factory.inactiveTeamMemberDetailProvider)
                    .g("uk.co.lorrolio.telriro.insights.impl.presentation.g", factory.insightsProvider)
                    .g("Sc.g", factory.sharedViewModelProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.invite.i", factory.inviteProvider)
                    .g("uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.h", factory.invoiceDetailProvider)
                    .g("uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.c", factory.invoiceListProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.j", factory.kbaLandingProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.h", factory.kbaQuestionsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.c", factory.transactionLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.locations.details.viewmodel.b", factory.locationDetailsProvider)
                    .g("uk.co.lorrolio.telriro.locations.selection.viewmodel.d", factory.locationSelectionProvider)
                    .g("uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.c", factory.locationSelectorProvider)
                    .g("uk.co.lorrolio.telriro.locations.edit.f", factory.locationEditProvider)
                    .g("uk.co.lorrolio.telriro.maintenance.impl.presentation.e", factory.maintenanceProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.h", factory.monthsAheadProvider)
                    .g("uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.g", factory.myDetailsProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.l", factory.docuSignProvider)
                    .g("Ke.d", factory.coreViewModelProvider)
                    .g("Ce.i", factory.baseViewModelProvider)
                    .g("uk.co.lorrolio.telriro.notification.category.impl.presentation.j", factory.notificationCategoryProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.otp.q", factory.otpProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.g", factory.packageInstructionsProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.d", factory.cyteVioEmailProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.h", factory.cyteVioEposProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.d", factory.cyteVioUnsupportedEposProvider)
                    .g("Ad.g", factory.featureViewModelProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.c", factory.cyteVioLeadSourceProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.b", factory.cyteVioModalProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.c", factory.cyteVioPayAtTableProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.g", factory.cyteVioFeaturesProvider)
                    .g("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.g", factory.cyteVioSubmitProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.j", factory.paymentConfirmationProvider)
                    .g("uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.k", factory.paymentDevicesProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.e", factory.paymentLinkLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.j", factory.paymentLinkQrCodeProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.k", factory.refundProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.l", factory.paymentResultProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.B", factory.paymentsListProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.l", factory.pciHomeProvider)
                    .g("uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.f", factory.pciLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.pending.i", factory.pendingInviteProvider)
                    .g("uk.co.lorrolio.telriro.filter.impl.presentation.picker.K", factory.filterPickerProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.i", factory.preAuthCollectionProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.k", factory.preAuthConfirmationProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.i", factory.preAuthResultProvider)
                    .g("Ie.a", factory.moduleViewModelProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.landing.v", factory.queuesLandingProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.result.i", factory.queuesResultProvider)
                    .g("uk.co.lorrolio.telriro.filter.ui.quickfilter.j", factory.quickFilterProvider)
                    .g("uk.co.lorrolio.telriro.referfriend.impl.presentation.result.i", factory.referFriendResultProvider)
                    .g("uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.l", factory.referFriendProvider)
                    .g("uk.co.lorrolio.telriro.remotepayment.g", factory.remotePaymentProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.a", factory.dorvoNexContactUsProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.h", factory.damageListProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.e", factory.replacementLoadingProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.M", factory.replacementProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.n", factory.rmsResultProvider)
                    .g("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.n", factory.sharedReturnDetailProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.e", factory.dorvoNexReturnProvider)
                    .g("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.e", factory.returnLoadingProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.g", factory.returnOrReplaceReasonProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.g", factory.businessFundingReviewProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.r", factory.rmsReviewProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.k", factory.sendMoneyProvider)
                    .g("uk.co.lorrolio.telriro.debugsettings.j", factory.debugSettingsProvider)
                    .g("uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.n", factory.sharePaymentLinkProvider)
                    .g("uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.k", factory.clickSignProvider)
                    .g("com.ui.dojo.components.forms.answer.singleselection.d", factory.singleSelectionProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.g", factory.spendingInformationProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.loading.e", factory.spendingLoadingProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.settings.l", factory.spendingSettingsProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.q", factory.spendingTransactionListProvider)
                    .g("uk.co.lorrolio.telriro.screens.startup.n", factory.startupProvider)
                    .g("uk.co.lorrolio.telriro.spending.impl.presentation.statements.p", factory.statementsProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.k", factory.tableServicesProvider)
                    .g("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.j", factory.takeDepositsProvider)
                    .g("uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.r", factory.jalsaRenDetailProvider)
                    .g("uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.n", factory.jalsaRenListProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.j", factory.teamEditLocationsProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.b", factory.teamEditRoleProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.l", factory.teamRemoveProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.b", factory.roleAddProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.c", factory.editRolesProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.f", factory.teamsInviteProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.h", factory.teamsLearnMoreProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.i", factory.teamsListProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.a", factory.teamLocationSelectionProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.d", factory.permissionSelectionProvider)
                    .g("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.b", factory.teamViewLocationsProvider)
                    .g("uk.co.lorrolio.telriro.tools.impl.presentation.tools.r", factory.toolsProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.d", factory.secondLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.c", factory.transactionLandingProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.e", factory.thirdLandingScreenProvider)
                    .g("uk.co.lorrolio.telriro.transactions.impl.presentation.G", factory.transactionsProvider)
                    .g("uk.co.lorrolio.telriro.transferpresentation.details.landing.e", factory.transferDetailsProvider)
                    .g("uk.co.lorrolio.telriro.transferpresentation.list.s", factory.transferListProvider)
                    .g("uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.i", factory.transferReferenceEditProvider)
                    .g("uk.co.lorrolio.telriro.transferreference.impl.list.presentation.o", factory.transferReferenceListProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.g", factory.supervisorCodeCompleteProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.g", factory.supervisorCodeInfoProvider)
                    .g("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.j", factory.supervisorCodeInputProvider)
                    .g("uk.co.lorrolio.telriro.authentication.impl.login.presentation.k", factory.loginProvider)
                    .g("uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.m", factory.wrongAccountProvider)
                    .a()
                // Null when modelClass has no plain provider; this is valid if the class is one of
                // the assisted factories below.
                val vmProvider = candidates.get(modelClass.name) as InstanceProvider?
                val creationCallback = extras[ViewModelCreationKeys.CREATION_CALLBACK] as Function1<Any?, Any?>?
                val nonAssigned = EntryPoints.get(balanceFactory, DeeplinkValidator::class.java) as AppProvidersComponent
                // Assisted-inject factories, keyed the same way as the plain map. All three
                // providers are resolved with get() on every call, even when modelClass is none of
                // them. ImmutableMap.of rejects duplicate keys with IllegalArgumentException.
                val nonAssistedFactories = ImmutableMap.of(
                    "uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.j", nonAssigned.jalsaRenCloseFactoryProvider.get(),
                    "uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.b", nonAssigned.dccFactoryProvider.get(),
                    "uk.co.lorrolio.telriro.payments.impl.presentation.settings.n", nonAssigned.paymentSettingsFactoryProvider.get()
                )
                // Null means modelClass is not assisted-injected.
                val factoryProvider = nonAssistedFactories.get(modelClass.name)
                // Each class must be found in exactly one of the two maps. A plain class must get
                // no creation callback. An assisted class must get one, and its view model is
                // built by that callback rather than by this factory.
                val viewModel: ViewModel =
                    if (factoryProvider == null) {
                        // Throws IllegalStateException. A callback supplied for a class without an
                        // assisted factory is treated as a wiring error, not silently ignored.
                        check(creationCallback == null) {
                            "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel."
                        }
                        // Throws IllegalStateException when the class is in neither map.
                        checkNotNull(vmProvider) {
                            "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
                        }
                        vmProvider.get() as ViewModel
                    } else {
                        if (vmProvider != null) {
                            // A class found in both maps throws an AssertionError, not an
                            // IllegalStateException, so callers catching only
                            // IllegalStateException will not see it.
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }
                        // After this line the compiler treats creationCallback as non-null, which
                        // is why the next call needs no null check.
                        creationCallback ?: error(
                            "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                        // The callback receives the assisted factory itself. Whatever it returns
                        // must be a ViewModel, or this cast throws ClassCastException.
                        creationCallback.invoke(factoryProvider) as ViewModel
                    }
                // Registered after either branch builds the view model, so every view model from
                // this path closes its own ViewModelLifecycle when it is cleared. Without it,
                // anything registered on that lifecycle would never receive the close.
                viewModel.addCloseable(Closeable { viewModelCloseables.dispatchOnCleared() })
                return viewModel as T
            }
            // This branch never reads modelClass. It always returns a ComponentViewModel.
            1 -> {
                // Only applicationContext is used below, so the graph built here does not depend
                // on the activity instance.
                val required = b2 as ComponentActivity
                val tagged = TaggedWrapper(11, false)
                // The wrapper holds this call's CreationExtras as its delegate.
                tagged.delegate = extras
                val app = EntryPoints.get(Contexts.getApplication(required.applicationContext), AppComponentEntryPoint::class.java) as ApplicationComponent
                // A new subcomponent on every create call, so two view models never share one.
                val holder = AppSubcomponent(app.component)
                return ComponentViewModel(holder, tagged) as T
            }
            else -> {
                val viewModelClass = z6_2.k(modelClass)
                // The search runs over a shallow copy of the array, not the payload array itself.
                val holders = (b2 as Array<ViewModelInitializerHolder>).copyOf()
                // If several holders match, the first in array order wins and later ones are
                // ignored.
                val holder = holders.firstOrNull { it.viewModelClass == viewModelClass }
                // Null when no holder matches, when the matching holder has no initializer, or
                // when the initializer returns null.
                val viewModel = holder?.initializer?.invoke(extras)
                // Throws IllegalArgumentException in all three null cases.
                requireNotNull(viewModel) { "No initializer set for given class ${viewModelClass.c()}" }
                return viewModel as T
            }
        }
    }
}

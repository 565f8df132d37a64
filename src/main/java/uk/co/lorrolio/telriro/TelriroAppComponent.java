/*
 * Per-activity dependency component. The constructor stores the application component, the
 * retained subcomponent, a PaymentHelpers value and the activity, copies those references into
 * alias fields that activities and fragments read, and wraps the activity in a cached provider.
 * Nothing changes after that, because every field is final. The other methods build on demand
 * rather than cache: a feature client and a network monitor from the application component, the
 * map of registered view-model class names, a view-model component builder, and a fragment
 * component builder. provideScreenClassMap, viewModelKeys and getViewModelKeys each rebuild the
 * key map and return the same entries.
 */
package uk.co.lorrolio.telriro;

import android.net.ConnectivityManager;

import app.injection.HostComponentEntryPoint;
import app.injection.InjectableService;
import app.navigation.ScreenHost;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.AppEntryPoint;
import app.viewmodel.InjectableFragment;
import com.google.common.collect.ImmutableMap;
import com.launchdarkly.sdk.android.F_2;
import payment.util.PaymentHelpers;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingComponent;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity;
import uk.co.lorrolio.telriro.screens.MainActivityComponent;

/**
 * One object answers for many entry-point interfaces. A caller holding any of those types reaches
 * the same fields and builders, so changing a field or method here affects every interface that
 * uses it.
 */
public final class TelriroAppComponent implements AppEntryPoint, HostComponentEntryPoint, InjectableFragment, InjectableService, GeneratedComponent, BusinessFundingComponent, ScreenHost, MainActivityComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * Application component. provideFeatureClient and provideNetworkMonitor read the application
     * object and the connectivity manager from it, and getViewModelComponentBuilder passes it on.
     * It is the same object as singletonComponent and component.
     */
    public final ApplicationComponent appComponent;
    /**
     * The activity this component serves. The constructor wraps this same instance in provider, so
     * provider.get() and baseScreen always give one object.
     */
    public final BaseActivity baseScreen;
    public final PaymentHelpers appModule;
    /**
     * Retained subcomponent. Every fragment component built through fragmentComponentBuilder
     * receives it, and it is the same object as retainedComponent and activityRetainedComponent.
     */
    public final AppSubcomponent subcomponent;
    /**
     * Provider of the activity. DoubleCheck keeps the first value it gets from the instance
     * factory, and that value is always baseScreen, so every get() returns that same activity
     * without creating anything.
     */
    public final dagger.internal.Provider provider;
    /**
     * Reference to this component. Inside the anonymous builder in fragmentComponentBuilder a bare
     * this means the builder, so self is how the outer component reaches TelriroComponentImpl.
     */
    public final TelriroAppComponent self;
    /** The retained (activity-retained) component, under the names the activities read. */
    public final AppSubcomponent retainedComponent;
    /**
     * Second name for the retained subcomponent. It stays in step with retainedComponent because
     * both are final and are set from the same argument.
     */
    public final AppSubcomponent activityRetainedComponent;
    /** The application component, under the name BusinessFundingActivity reads. */
    public final ApplicationComponent singletonComponent;
    /** The application component, under the name ComponentHolder reads. */
    public final ApplicationComponent component;
    /** The activity's permission holder (binding 1 of this component), as the fragments read it. */
    public final dagger.internal.Provider permissionHolderProvider;

    /**
     * No argument is checked or wrapped; each is stored as given. The caller must pass an
     * application component, retained subcomponent and activity that belong together, because
     * later builds of view-model and fragment components use these stored references without
     * reading anything again.
     */
    public TelriroAppComponent(ApplicationComponent applicationComponent, AppSubcomponent subcomponent, PaymentHelpers appModule, BaseActivity baseScreen) {
        this.self = this;
        this.appComponent = applicationComponent;
        this.subcomponent = subcomponent;
        this.appModule = appModule;
        this.baseScreen = baseScreen;
        // The alias fields are filled from the same two arguments as subcomponent and
        // appComponent. Because every field is final, an alias can never point at a different
        // object from the field it mirrors.
        this.retainedComponent = subcomponent;
        this.activityRetainedComponent = subcomponent;
        this.singletonComponent = applicationComponent;
        this.component = applicationComponent;
        // Binding 1, the activity's permission holder, is the activity itself, held once.
        this.provider = dagger.internal.DoubleCheck.provider(dagger.internal.InstanceFactory.create((Object) baseScreen));
        // Shares the provider object itself instead of building a second DoubleCheck, so fragments
        // reading permissionHolderProvider get the same cached activity as readers of provider.
        this.permissionHolderProvider = this.provider;
    }

    /**
     * Builds a new F_2 on every call from the current application object. Nothing here keeps it,
     * so two callers get two separate instances.
     */
    public final F_2 provideFeatureClient() {
        return new F_2(this.appComponent.application());
    }

    // Keys are the class names of the screens that are registered in the map.
    public final java.util.Map<Class<?>, Boolean> provideScreenClassMap() {
        // The expected size only presizes the builder, so adding or removing entries still builds.
        // buildOrThrow throws IllegalArgumentException when a key is put twice, so listing a name
        // that is already present fails on the first call of this method, not at compile time.
        // LazyClassKeyMap lets callers look up by Class while the map stores names: for example,
        // get(SettingsViewModel.class) becomes a lookup of its full class name, which matches the
        // debugsettings entry.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(147);
        // Every entry maps to this one TRUE value, so the map only records membership.
        // get(HomepageViewModel.class) gives TRUE, while a class that is not listed gives null.
        Boolean bool = Boolean.TRUE;
        // Keys are plain strings, so renaming or moving a listed class leaves a stale entry that
        // the compiler cannot catch. Some keys, such as ge.a, Sc.g and com.ui.dojo names, lie
        // outside the telriro packages and must still match those class names exactly. Guava's
        // ImmutableMap keeps insertion order and its builder rejects null keys and values, so
        // iteration follows these put calls and each entry needs a non-null name.
        return dagger.internal.LazyClassKeyMap.of(builder.put("uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.account.impl.presentation.AccountViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.ActiveTeamMemberDetailViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowViewModel", bool)
                .put("uk.co.lorrolio.telriro.screens.home.BottomNavViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel", bool)
                .put("uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel", bool)
                .put("uk.co.lorrolio.telriro.lanbenia.impl.presentation.LanbeNiaViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceViewModel", bool).put("ge.a", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkViewModel", bool)
                .put("uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalViewModel", bool)
                .put("uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.DccDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel", bool)
                .put("uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel", bool)
                .put("uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberViewModel", bool)
                .put("uk.co.lorrolio.telriro.insights.impl.presentation.InsightsViewModel", bool).put("overview.OverviewViewModel", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteViewModel", bool)
                .put("uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel", bool)
                .put("uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesViewModel", bool)
                .put("uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel", bool)
                .put("uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel", bool)
                .put("uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel", bool)
                .put("uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.DocuSignViewModel", bool).put("changehistory.ChangeHistoryViewModel", bool)
                .put("terms.TermsAndConditionsViewModel", bool).put("uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel", bool).put("cytevio.CyteVioIntroViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesViewModel", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel", bool)
                .put("uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListViewModel", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeViewModel", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel", bool)
                .put("uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultViewModel", bool)
                .put("notificationprompt.NotificationPromptViewModel", bool).put("uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel", bool)
                .put("uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel", bool)
                .put("uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultViewModel", bool)
                .put("uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel", bool)
                .put("uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.RmsResultViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel", bool)
                .put("uk.co.lorrolio.telriro.debugsettings.SettingsViewModel", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkViewModel", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementViewModel", bool)
                .put("com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingStateViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel", bool)
                .put("uk.co.lorrolio.telriro.screens.startup.StartUpViewModel", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailViewModel", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragmentViewModel", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel", bool)
                .put("uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel", bool)
                .put("uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingViewModel", bool)
                .put("uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel", bool)
                .put("uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel", bool)
                .put("uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoViewModel", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputViewModel", bool)
                .put("uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel", bool)
                .put("app.composables.InviteViewModel", bool)
                .put("app.dojo.ui.TrackerViewModel", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel", bool).buildOrThrow());
    }

    /**
     * Builds a new NetworkStateLiveData on each call, so separate callers observe separate
     * instances. Both constructor arguments come from the application component at call time.
     */
    public final NetworkStateLiveData provideNetworkMonitor() {
        ApplicationComponent applicationComponent = this.appComponent;
        // The provider's value is cast to ConnectivityManager, so a provider yielding another type
        // fails here with ClassCastException. The manager is fetched again on each call rather
        // than held in this component.
        return new NetworkStateLiveData(applicationComponent.application(), (ConnectivityManager) applicationComponent.connectivityManagerProvider.get());
    }

    /**
     * What a screen's hiltViewModel() asks the activity for (Hilt's view-model factory) when its owner is a nav
     * back-stack entry (a NavHost destination): the same keys as provideScreenClassMap, built over a view-model
     * component from the application and retained components, as the Hilt_ fragments' factory does
     * (TelriroComponentImpl). Other owners keep their own default factory.
     */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Delegates through viewModelKeys to provideScreenClassMap, so each call rebuilds every
        // entry from scratch. Maps from two calls hold the same entries but are separate objects.
        return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, over the application component and the retained
        // subcomponent; retainedComponent is the same object as subcomponent. Nothing is cached
        // between calls.
        return new app.viewmodel.ViewModelComponentHolder.Builder(appComponent, retainedComponent);
    }

    /** The view-model keys MainActivity hands its ViewModelFactory: the same map as provideScreenClassMap. */
    public final java.util.Map<Class<?>, Boolean> viewModelKeys() {
        // Returns exactly what provideScreenClassMap builds, so the keys MainActivity receives and
        // those from getViewModelKeys cannot differ. Editing the listed names there changes both.
        return provideScreenClassMap();
    }

    /**
     * Hilt's fragment component for the Hilt_ fragments that build theirs through FragmentComponentManager (the payment
     * link screens, pay by QR): the same fragment component app.injection.ComponentHolder builds for the others.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A fresh anonymous builder per call. It keeps no state of its own and reads the outer
        // component's final fields only when build() runs.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // The fragment is not stored; the method only returns the builder for chaining.
                // build() therefore gives the same kind of component whichever fragment, or null,
                // was passed.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build() call makes a new TelriroComponentImpl from the application
                // component, the retained subcomponent and this activity component. Components
                // built for two fragments are separate objects that share the same three parents.
                return new TelriroComponentImpl(component, subcomponent, self);
            }
        };
    }
}

/*
 * A Hilt fragment component object that ties a fragment to two other components: the
 * application-level ApplicationComponent and the parent TelriroAppComponent it was created from.
 * It exposes both through public final fields. Fragment base classes such as Hilt_AccountFragment
 * cast the component they obtain to this class and read component and parentComponent to fill
 * their injected fields. The constructor stores both components and then builds two caching
 * providers over SwitchingProvider, each of which receives this object.
 * getHiltInternalFactoryFactory joins the parent's view-model keys with a builder for view-model
 * components. The long list of implemented interfaces lets each screen cast the same object to its
 * own entry-point type.
 */
package uk.co.lorrolio.telriro;

import elnemex.ElneMexComponent;
import cardorder.CardOrderUiCallbacks;
import entrypoints.ScreenEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import di.ModuleHolder;
import injectors.FragmentInjector;
import navigation.ReplacementNavEvent;
import uk.co.lorrolio.telriro.account.impl.presentation.AccountUiState;
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginEntryPoint;
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailComponent;
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListEntryPoint;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsEntryPoint;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditComponent;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListComponent;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentEntryPoint;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonEntryPoint;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeEntryPoint;
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.ActivationComponentEntryPoint;
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraComponentEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind.CannotFindAddressEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostComponent;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponent;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier.NoCourierComponent;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable.OrderNotAvailableEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation.OrderConfirmationEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OrderDetailsEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore.ProductViewMoreEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement.ReplacementEntryPoint;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection.ReasonSelectionEntryPoint;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.FragmentComponent;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentListener;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnScreenCallbacks;
import uk.co.lorrolio.telriro.debugsettings.DebugSettingsCallbacks;
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterSource;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerListener;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerCallback;
import uk.co.lorrolio.telriro.homepage.presentation.HomepageComponent;
import uk.co.lorrolio.telriro.insights.impl.presentation.InsightsComponent;
import uk.co.lorrolio.telriro.locations.details.LocationDetailsComponent;
import uk.co.lorrolio.telriro.locations.edit.LocationsEditEntryPoint;
import uk.co.lorrolio.telriro.locations.selection.LocationSelectionEntryPoint;
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryEntryPoint;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkListener;
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalUiCallbacks;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreCallbacks;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeComponent;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListComponent;
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsComponent;
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkComponent;
import uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsEntryPoint;
import uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsEntryPoint;
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesCallbacks;
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueueResultListener;
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferActionMarker;
import uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultMarker;
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentFragmentComponent;
import uk.co.lorrolio.telriro.remotepayment.learnmore.RemotePaymentLearnMoreFragmentComponent;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseJalsaRenFragmentEntryPoint;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailEntryPoint;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.LocationSelectionMarker;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionSelectionItem;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddMarker;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.RoleEditRolesEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.ActiveTeamMemberFragmentComponent;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.EditLocationsMarker;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.EditRoleEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberFragmentComponent;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveFragmentComponent;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success.TeamMemberRemoveSuccessEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteEntryPoint;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success.TeamsInviteSuccessCallbacks;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.LearnMoreCallbacks;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListCallbacks;
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesFragmentComponent;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsFragmentComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CardholderDetailsComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionChargesComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.LandingScreenListener;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreFragmentEntryPoint;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationEntryPoint;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationEntryPoint;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.RefundComponent;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptEntryPoint;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ReceiptQrCodeEntryPoint;
import uk.co.lorrolio.telriro.transferpresentation.TransfersEntryPoint;
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingCallbacks;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.EditContract;
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.ListUiEvent;
import spendingapi.SpendingFragmentInjector;
import injection.PayByQrOnboardingFragmentInjector;
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginEventListener;

/**
 * The class is final and concrete, yet its only own method is getHiltInternalFactoryFactory. Every
 * abstract method of the listed interfaces must therefore be met by that method or by an inherited
 * or default body. If an abstract method is added to any of these interfaces, its body must be
 * added here or the build fails. Screens reach this one instance through different types:
 * Hilt_AccountFragment, for example, casts its generated component to AccountUiState and then to
 * this class. Three of the interfaces share the simple name FragmentComponent. Only the imported
 * ordersreturns one is written short, so the Hilt and home-screen ones must stay fully qualified.
 */
public final class TelriroComponentImpl implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent, ModuleHolder, AccountUiState, LoginEntryPoint, InvoiceDetailComponent, InvoiceListEntryPoint, DorvoNexDetailsEntryPoint, DorvoNexEditComponent, PriveDexListComponent, ReplacementContactUsFragmentEntryPoint, ReturnOrReplaceReasonEntryPoint, UpdateSupervisorCodeEntryPoint, ActivationComponentEntryPoint, CameraComponentEntryPoint, ElneMexComponent, ContactSelectionEntryPoint, CannotFindAddressEntryPoint, AddressSelectionEntryPoint, DorvoNexOrderHostComponent, LocationSelectionComponent, NoCourierComponent, CardOrderUiCallbacks, OrderNotAvailableEntryPoint, OrderConfirmationEntryPoint, OrderDetailsEntryPoint, ProductSelectionEntryPoint, ProductViewMoreEntryPoint, ReplacementEntryPoint, ReasonSelectionEntryPoint, FragmentComponent, ReplacementFragmentListener, ReturnScreenCallbacks, DebugSettingsCallbacks, FilterSource, PickerListener, PickerCallback, HomepageComponent, InsightsComponent, LocationDetailsComponent, LocationsEditEntryPoint, LocationSelectionEntryPoint, NotificationCategoryEntryPoint, FragmentInjector, CreatePaymentLinkListener, CreateVirtualTerminalUiCallbacks, PaymentLinkLearnMoreCallbacks, PaymentLinkQrCodeComponent, PaymentsListComponent, PaymentLinkSettingsComponent, SharePaymentLinkComponent, ScreenEntryPoint, AccountDetailsEntryPoint, MyDetailsEntryPoint, QueuesCallbacks, QueueResultListener, ReferActionMarker, ReferResultMarker, RemotePaymentFragmentComponent, RemotePaymentLearnMoreFragmentComponent, uk.co.lorrolio.telriro.screens.home.FragmentComponent, ReplacementNavEvent, CloseJalsaRenFragmentEntryPoint, TapDevicesDetailEntryPoint, TapDevicesListEntryPoint, LocationSelectionMarker, PermissionSelectionItem, RoleAddMarker, RoleEditRolesEntryPoint, ActiveTeamMemberFragmentComponent, EditLocationsMarker, EditRoleEntryPoint, EditRoleLocationsSuccessEntryPoint, InActiveTeamMemberFragmentComponent, TeamMemberRemoveFragmentComponent, TeamMemberRemoveSuccessEntryPoint, ViewLocationsEntryPoint, TeamsInviteEntryPoint, TeamsInviteSuccessCallbacks, LearnMoreCallbacks, TeamsListCallbacks, PaymentDevicesFragmentComponent, ToolsFragmentComponent, TransactionsComponent, CashbackDetailsComponent, TransactionDetailsSummaryComponent, CardholderDetailsComponent, TransactionChargesComponent, LandingScreenListener, LearnMoreFragmentEntryPoint, PaymentConfirmationEntryPoint, PaymentResultComponent, PreAuthCollectionComponent, PreAuthConfirmationEntryPoint, PreAuthResultComponent, RefundComponent, EmailReceiptEntryPoint, ReceiptQrCodeEntryPoint, TransfersEntryPoint, TransferDetailsLandingCallbacks, EditContract, ListUiEvent, SpendingFragmentInjector, PayByQrOnboardingFragmentInjector, LoginEventListener, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    // Application-level component. It is handed to the view-model component builder in
    // getHiltInternalFactoryFactory and read during fragment injection for providers such as
    // analyticsTrackerProvider.
    public final ApplicationComponent component;
    // Raw-typed Provider returned by DoubleCheck.provider. The wrapped SwitchingProvider's get
    // runs on the first call only, and that same result comes back on every later call for the
    // life of this component. Because the Provider is raw, whoever reads its get result must cast
    // it.
    public final dagger.internal.Provider firstProvider;
    // Parent component this one was built from. Fragments read provideNetworkMonitor from it, and
    // the view-model factory reads viewModelKeys and retainedComponent from it.
    public final TelriroAppComponent parentComponent;
    // Second DoubleCheck-wrapped provider, cached the same way as firstProvider, over a
    // SwitchingProvider whose third argument is 1 instead of 0.
    public final dagger.internal.Provider secondProvider;

    // Each instance builds its own pair of providers, so their cached values belong to this
    // component alone and are not shared with other instances.
    public TelriroComponentImpl(ApplicationComponent applicationComponent, AppSubcomponent appSubcomponent, TelriroAppComponent telriroAppComponent) {
        // Both components are assigned before any SwitchingProvider is constructed. The
        // SwitchingProviders below therefore already see these fields set when they receive this
        // object.
        this.component = applicationComponent;
        this.parentComponent = telriroAppComponent;
        // The SwitchingProvider constructor runs now, while this constructor is still running. At
        // that moment it sees component and parentComponent set but firstProvider and
        // secondProvider still null. DoubleCheck.provider does not call get here; the first get
        // does, and its result is then cached. The two SwitchingProviders get the same application
        // component and this object, and differ only in their third argument: 0 here and 1 below.
        this.firstProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 0, 0));
        // Built after firstProvider, so when this SwitchingProvider is constructed, firstProvider
        // is already assigned.
        this.secondProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 1, 0));
    }

    /**
     * The fragments' view-model factory (every Hilt_ base's DefaultViewModelFactories.getFragmentFactory):
     * the activity component's view-model keys over a view-model component built from this
     * component's application and retained components (ViewModelComponentHolder).
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here, so each call returns a new factory. viewModelKeys is read from
        // the parent on every call, and a fresh ViewModelComponentHolder.Builder is made from this
        // component's application component and the parent's retainedComponent. Both fields are
        // final and set in the constructor, so they are never null by the time this runs, unless
        // the constructor was given null.
        return dagger.hilt.android.internal.lifecycle.InternalFactoryFactories.of(this.parentComponent.viewModelKeys(),
                new app.viewmodel.ViewModelComponentHolder.Builder(this.component, this.parentComponent.retainedComponent));
    }
}

package uk.co.lorrolio.telriro;

import android.net.ConnectivityManager;

import app.injection.HostComponentEntryPoint;
import app.injection.InjectableService;
import app.navigation.ScreenHost;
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
 * One instance implements every listed injection interface, so each of them reads the same
 * application component, subcomponent, module and activity passed in here.
 */
public final class TelriroAppComponent implements AppEntryPoint, HostComponentEntryPoint, InjectableFragment, InjectableService, GeneratedComponent, BusinessFundingComponent, ScreenHost, MainActivityComponent {
    public final ApplicationComponent appComponent;
    public final BaseActivity baseScreen;
    public final PaymentHelpers appModule;
    public final AppSubcomponent subcomponent;
    /**
     * Created once in the constructor and never reassigned, so every caller shares this one
     * object.
     */
    public final dagger.internal.c_2 provider;
    public final TelriroAppComponent self;

    /**
     * All four references are stored as given, with no null checks.
     */
    public TelriroAppComponent(ApplicationComponent applicationComponent, AppSubcomponent subcomponent, PaymentHelpers appModule, BaseActivity baseScreen) {
        // self is set first, always equals this and is never reassigned.
        this.self = this;
        this.appComponent = applicationComponent;
        this.subcomponent = subcomponent;
        this.appModule = appModule;
        this.baseScreen = baseScreen;
        // Kept after every other assignment: d_2 receives this, and any field it read before them
        // would still be null.
        this.provider = dagger.internal.a.a(new dagger.internal.d_2(this, 1));
    }

    /**
     * Builds a new F_2 on every call from the application object; nothing here keeps or reuses it.
     */
    public final F_2 provideFeatureClient() {
        return new F_2(this.appComponent.application());
    }

    // Keys are the class names of the screens that are registered in the map.
    public final dagger.internal.b_2 provideScreenClassMap() {
        // 147 equals the number of put calls below. Guava treats it only as a sizing hint, so a
        // mismatch costs extra resizing, not correctness; keep it in step when entries change.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(147);
        // One shared Boolean.TRUE serves every entry; only the presence of a key carries meaning,
        // never its value.
        Boolean bool = Boolean.TRUE;
        // Keys are plain strings, so renaming or moving a listed class leaves a stale entry that
        // the compiler cannot catch. Some keys, such as ge.a, Sc.g and com.ui.dojo names, lie
        // outside the telriro packages and must still match those class names exactly. Guava's
        // ImmutableMap keeps insertion order and its builder rejects null keys and values, so
        // iteration follows these put calls and each entry needs a non-null name.
        return new dagger.internal.b_2(builder.put("uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.e", bool)
                .put("uk.co.lorrolio.telriro.account.impl.presentation.E", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.h", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.f", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.h", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.agree.a", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.details.j", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.f", bool)
                .put("uk.co.lorrolio.telriro.screens.home.m", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.o", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.v", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.Z", bool)
                .put("uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.l", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.c", bool)
                .put("uk.co.lorrolio.telriro.lanbenia.impl.presentation.j", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.c", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.f", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.b", bool)
                .put("uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.y", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.z", bool)
                .put("uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.a", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.a", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.b", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.g", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.h", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.j", bool).put("ge.a", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.i", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.r", bool)
                .put("uk.co.lorrolio.telriro.createpayment.impl.presentation.i", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.r", bool)
                .put("uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.f", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.b", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.j", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.h", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.u", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.d", bool)
                .put("uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.e", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.details.r", bool)
                .put("uk.co.lorrolio.telriro.filter.impl.presentation.filter.r", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.g", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.s", bool)
                .put("uk.co.lorrolio.telriro.homepage.presentation.viewmodel.b", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.g", bool)
                .put("uk.co.lorrolio.telriro.insights.impl.presentation.g", bool).put("Sc.g", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.invite.i", bool)
                .put("uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.h", bool)
                .put("uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.c", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.j", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.h", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.c", bool)
                .put("uk.co.lorrolio.telriro.locations.details.viewmodel.b", bool)
                .put("uk.co.lorrolio.telriro.locations.selection.viewmodel.d", bool)
                .put("uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.c", bool)
                .put("uk.co.lorrolio.telriro.locations.edit.f", bool)
                .put("uk.co.lorrolio.telriro.maintenance.impl.presentation.e", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.h", bool)
                .put("uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.g", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.l", bool).put("Ke.d", bool)
                .put("Ce.i", bool).put("uk.co.lorrolio.telriro.notification.category.impl.presentation.j", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.otp.q", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.g", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.d", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.h", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.d", bool).put("Ad.g", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.c", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.b", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.c", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.g", bool)
                .put("uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.g", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.j", bool)
                .put("uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.k", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.e", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.j", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.settings.n", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.k", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.l", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.B", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.l", bool)
                .put("uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.f", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.pending.i", bool)
                .put("uk.co.lorrolio.telriro.filter.impl.presentation.picker.K", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.i", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.k", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.i", bool)
                .put("Ie.a", bool).put("uk.co.lorrolio.telriro.queues.impl.presentation.landing.v", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.result.i", bool)
                .put("uk.co.lorrolio.telriro.filter.ui.quickfilter.j", bool)
                .put("uk.co.lorrolio.telriro.referfriend.impl.presentation.result.i", bool)
                .put("uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.l", bool)
                .put("uk.co.lorrolio.telriro.remotepayment.g", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.a", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.h", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.e", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.M", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.n", bool)
                .put("uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.n", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.e", bool)
                .put("uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.e", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.g", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.g", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.r", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.k", bool)
                .put("uk.co.lorrolio.telriro.debugsettings.j", bool)
                .put("uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.n", bool)
                .put("uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.k", bool)
                .put("com.ui.dojo.components.forms.answer.singleselection.d", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.g", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.loading.e", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.settings.l", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.q", bool)
                .put("uk.co.lorrolio.telriro.screens.startup.n", bool)
                .put("uk.co.lorrolio.telriro.spending.impl.presentation.statements.p", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.k", bool)
                .put("uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.j", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.r", bool)
                .put("uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.n", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.j", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.b", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.l", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.b", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.c", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.f", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.h", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.i", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.a", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.d", bool)
                .put("uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.b", bool)
                .put("uk.co.lorrolio.telriro.tools.impl.presentation.tools.r", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.d", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.c", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.e", bool)
                .put("uk.co.lorrolio.telriro.transactions.impl.presentation.G", bool)
                .put("uk.co.lorrolio.telriro.transferpresentation.details.landing.e", bool)
                .put("uk.co.lorrolio.telriro.transferpresentation.list.s", bool)
                .put("uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.i", bool)
                .put("uk.co.lorrolio.telriro.transferreference.impl.list.presentation.o", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.g", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.g", bool)
                .put("uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.j", bool)
                .put("uk.co.lorrolio.telriro.authentication.impl.login.presentation.k", bool)
                .put("uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.m", bool).a());
    }

    /**
     * Returns a new NetworkStateLiveData on each call, so separate callers do not share one
     * instance.
     */
    public final NetworkStateLiveData provideNetworkMonitor() {
        ApplicationComponent applicationComponent = this.appComponent;
        // The provider result is cast, so anything other than a ConnectivityManager fails here
        // with ClassCastException.
        return new NetworkStateLiveData(applicationComponent.application(), (ConnectivityManager) applicationComponent.connectivityManagerProvider.get());
    }
}

/*
 * Dispatches one of twenty-five composable bodies from a single Function2, chosen by the
 * screenIndex given at construction. invoke treats its first argument as a Compose Composer and
 * its second as a Number of flags, then either draws the chosen branch or tells the composer to
 * skip to the end of its group. Each drawing branch casts target to the type it expects, most
 * often a fragment, and passes that object's view model, LiveData or item data to a screen
 * function. Several branches also cache Function0 callbacks in the composer, so the same callback
 * object reaches the screen across passes until the fragment instance changes. Both fields are
 * final, so one instance keeps drawing the same branch for the same target on every pass.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

import app.theme.color.DojoColorPalette;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.ui.graphics.y_2;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.mlkit_common.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.FragmentContentKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CardHolderDetailsScreenKt;
import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionChargesScreenKt;
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2;
import com.ui.dojo.components.DesignComponents;
import com.ui.dojo.theme.ThemeKt;

import kotlin.collections.o_2;
import kotlin.Unit;

import app.payment.BankingWindowEntity;

import teams.ui.UiTeamMemberDetailsItemEntity;
import teams.ui.UiInviteStatusEntity;
import teams.ui.UiStatusEntity;

import app.details.state.CardHolderDetailsState;
import app.details.state.TransactionDetailsState;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationViewModel;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleViewModel;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessViewModel;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberLambda;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveViewModel;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationFragment;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.ViewLocationsViewModel;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListCallbacksLambda;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListFragment;
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.DevicesItem;
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesFragment;
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesScreenKt;
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsFragment;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsItem;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsScreenKt;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowLabelKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.NavigateUpAction;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.SummaryActions;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CardholderDetailsFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CardholderDetailsLambda;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionChargesFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionChargesLambda;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionDetailsFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionDetailsSupplier;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundFragment;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditFragment;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditScreenKt;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel;

/**
 * Implements the raw Function2 interface, so invoke takes and returns Object; the casts inside
 * each branch are the only checks that the arguments are a Composer and a Number.
 */
public final class FragmentContent implements Function2 {
    /**
     * Picks the branch in invoke: each of 0 to 23 has its own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int screenIndex;
    /**
     * Cast by the chosen branch to the type it needs: a fragment in most cases, a DevicesItem in
     * case 9, a ToolsItem in case 11, a BankingWindowEntity in case 12, an Integer in case 18 and
     * a UiTeamMemberDetailsItemEntity in the default branch.
     */
    public final Object target;

    /**
     * Neither argument is checked here; an index and target that do not fit each other only fail
     * when invoke runs, where the cast throws ClassCastException.
     */
    public FragmentContent(Object obj, int i) {
        this.screenIndex = i;
        this.target = obj;
    }

    // Renders the composable content selected by screenIndex; skips when the composer reports nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case is self-contained and ends in its own return, so no case falls through into
        // the next one.
        switch (this.screenIndex) {
            case 0: {
                // The unchecked cast means a first argument that is not a Composer throws
                // ClassCastException before any drawing or skipping happens.
                Composer composer = (Composer) obj;
                // Every case uses this guard: it draws unless the low two bits of the flag equal 2
                // and getSkipping() is true. For example, a flag of 2 or 6 (6 & 3 = 2) with
                // skipping on goes to skipToGroupEnd, while a flag of 0, 1 or 3 always draws, and
                // so does 2 when skipping is off.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamsEditRolesFragment fragment = (TeamsEditRolesFragment) this.target;
                    // The fragment's network LiveData is handed over as is, with 64 as the last
                    // argument. Cases 7, 8 and 14 instead turn it into a CommonBase value first.
                    EditRolesScreenKt.EditRolesScreen(fragment.getViewModel(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    // Reached only when both parts of the guard hold. The branch then calls no
                    // screen function and builds no callbacks on this pass.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether it drew content, skipped to the group end or drew
                // nothing.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamMemberEditLocationFragment fragment = (TeamMemberEditLocationFragment) this.target;
                    // Same shape as case 0: view model and network LiveData from the fragment,
                    // then 64.
                    TeamMemberEditLocationScreenKt.TeamMemberEditLocationScreen(fragment.getViewModel(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamMemberEditRoleFragment fragment = (TeamMemberEditRoleFragment) this.target;
                    // Unlike cases 0 and 1, the view model is reached through
                    // getViewModelLazy().getValue() instead of a direct getter.
                    TeamMemberEditRoleScreenKt.TeamMemberEditRoleScreen(fragment.getViewModelLazy().getValue(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the view model is passed, with 0 as the last argument. This screen gets
                    // no network LiveData.
                    EditRoleLocationsSuccessScreenKt.EditRoleLocationsSuccessScreen(((EditRoleLocationsSuccessFragment) this.target).getViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    InActiveTeamMemberFragment fragment = (InActiveTeamMemberFragment) this.target;
                    // Both LiveData objects are passed on as objects. This branch never reads
                    // their current values itself.
                    LiveData stateLiveData = fragment.getViewModel().getState();
                    NetworkStateLiveData networkCapabilitiesLiveData = fragment.getNetworkCapabilitiesLiveData();
                    Composer composerImpl = composer;
                    // This group and the three after it follow one pattern. A new
                    // InActiveTeamMemberLambda is built only when changedInstance reports a
                    // different fragment from the last pass, or the slot still holds the empty
                    // sentinel on first composition. Otherwise the stored lambda is reused.
                    composerImpl.startReplaceableGroup(-409068540);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    // The empty sentinel is fetched once and compared by reference in all four
                    // groups of this case.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // The int passed with the fragment picks the lambda variant. The four
                        // groups use 4, 0, 1 and 5 in turn, and those lambdas fill X7_2.d's
                        // callback arguments in that same order.
                        remembered = new InActiveTeamMemberLambda(fragment, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // The groups run in one fixed order on every drawing pass, so each
                    // rememberedValue call reads the slot its own group filled on the previous
                    // pass.
                    composerImpl.startReplaceableGroup(-409076560);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new InActiveTeamMemberLambda(fragment, 0);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 secondAction = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(-409073801);
                    boolean changed3 = composerImpl.changedInstance(fragment);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new InActiveTeamMemberLambda(fragment, 1);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 thirdAction = (Function0) remembered3;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(-409070866);
                    boolean changed4 = composerImpl.changedInstance(fragment);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        // The fourth variant uses index 5. It is not kept in a named local but
                        // cast inline in the call below.
                        remembered4 = new InActiveTeamMemberLambda(fragment, 5);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    composerImpl.endReplaceGroup();
                    // Besides the state, network LiveData and four callbacks, the call passes null
                    // in two places plus the trailing ints 64 and 132, as they stand.
                    X7_2.d(stateLiveData, networkCapabilitiesLiveData, null, firstAction, secondAction, thirdAction, (Function0) remembered4, null, composerImpl, 64, 132);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamMemberRemoveFragment fragment = (TeamMemberRemoveFragment) this.target;
                    // Same shape as case 0: view model, network LiveData and 64.
                    TeamMemberRemoveScreenKt.TeamMemberRemoveScreen(fragment.getViewModel(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamsViewLocationFragment fragment = (TeamsViewLocationFragment) this.target;
                    // The first argument comes from getViewModelDelegate(), not getViewModel() as
                    // in most other cases.
                    TeamsViewLocationScreenKt.TeamsViewLocationScreen(fragment.getViewModelDelegate(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TeamsListFragment fragment = (TeamsListFragment) this.target;
                    // The network LiveData goes through androidx.compose.runtime.livedata.b_2.a
                    // with 8, and the getValue() of its result is cast to CommonBase. A null value
                    // passes this cast and is handed on as null.
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    // AppTheme gets false and content made by b_2.c under key -846177924. The
                    // content wraps a TeamsListCallbacksLambda holding the fragment and the
                    // CommonBase read above. That lambda is constructed anew each time this branch
                    // draws, unlike the remembered callbacks in other cases.
                    ThemeKt.AppTheme(false, androidx.compose.runtime.internal.b_2.c(-846177924, new TeamsListCallbacksLambda(fragment, commonBase), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaymentDevicesFragment fragment = (PaymentDevicesFragment) this.target;
                    // The network value is read into CommonBase as in case 7. Here it goes
                    // straight to the screen together with the view model, and no theme is applied
                    // in this branch.
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    PaymentDevicesScreenKt.PaymentDevicesScreen(fragment.getViewModel(), commonBase, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The target is an item rather than a fragment, and only its icon resource id
                    // is read from it.
                    DevicesItem devicesItem = (DevicesItem) this.target;
                    int icon = devicesItem.getIcon();
                    Composer composerImpl = composer;
                    // A replace group under key 2026645777 wraps only the read of the
                    // LocalDojoColors composition local. Case 11 repeats the same key and steps.
                    composerImpl.startReplaceGroup(2026645777);
                    DojoColorPalette colors = composerImpl.consume(com.ui.dojo.theme.DojoThemeKt.getLocalDojoColors());
                    composerImpl.endReplaceGroup();
                    // The palette read above goes to m_2.j together with the composer, and the
                    // result fills ResourceIcon's fourth argument. The two nulls and the trailing
                    // 0 and 6 are passed as they stand.
                    DesignComponents.ResourceIcon(icon, null, null, m_2.j(colors, composer), composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ToolsScreenKt.ToolsScreen(((ToolsFragment) this.target).getViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same steps as case 9, with the icon taken from a ToolsItem instead of a
                    // DevicesItem.
                    ToolsItem toolsItem = (ToolsItem) this.target;
                    int icon = toolsItem.getIcon();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(2026645777);
                    DojoColorPalette colors = composerImpl.consume(com.ui.dojo.theme.DojoThemeKt.getLocalDojoColors());
                    composerImpl.endReplaceGroup();
                    DesignComponents.ResourceIcon(icon, null, null, m_2.j(colors, composer), composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // bankingWindowLabel converts the BankingWindowEntity into o_2.a's first
                    // argument. The second argument is built by the layout b_2.w from
                    // Modifier.Companion with 16, 0.0f and 2. The remaining values, 48 and 252
                    // included, are passed as they stand.
                    o_2.a(BankingWindowLabelKt.bankingWindowLabel((BankingWindowEntity) this.target), androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2), 0L, null, null, 0, 0, null, composer, 48, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CashbackDetailsFragment fragment = (CashbackDetailsFragment) this.target;
                    // The view model's state field is read directly, not through a getter as in
                    // case 4.
                    LiveData state = fragment.getViewModel().state;
                    NetworkStateLiveData networkCapabilitiesLiveData = fragment.getNetworkCapabilitiesLiveData();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(873973714);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The NavigateUpAction is remembered under key 873973714, so e7_2.d gets
                        // the same Function0 across passes until changedInstance sees a different
                        // fragment.
                        remembered = new NavigateUpAction(fragment);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 navigateUp = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    e7_2.d(state, networkCapabilitiesLiveData, navigateUp, composerImpl, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TransactionDetailsSummaryFragment fragment = (TransactionDetailsSummaryFragment) this.target;
                    // The network value is read into CommonBase before the view model is fetched,
                    // as in cases 7 and 8.
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    TransactionDetailsSummaryViewModel viewModel = fragment.getViewModel();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-999135225);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The only remembered callback here is the SummaryActions variant with
                        // index 3, rebuilt only on first composition or when the fragment instance
                        // changes.
                        remembered = new SummaryActions(fragment, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // This calls the FragmentContentKt.FragmentContent composable from the
                    // transactions package, not this class. It receives the view model, the cached
                    // action and the CommonBase, then two zeros.
                    FragmentContentKt.FragmentContent(viewModel, action, commonBase, composerImpl, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CardholderDetailsFragment fragment = (CardholderDetailsFragment) this.target;
                    // Both LiveData values are read on every drawing pass, before the null check
                    // below, so the network read happens even while the cardholder state is still
                    // null.
                    CardHolderDetailsState state = androidx.compose.runtime.livedata.b_2.a(fragment.getViewModel().stateLiveData, composer, 0).getValue();
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    // While the state is null nothing is drawn and no action is remembered, yet
                    // the branch still returns Unit.INSTANCE. The remembered block sits inside the check,
                    // so it only takes part once a state exists.
                    if (state != null) {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-583116448);
                        boolean changed = composerImpl.changedInstance(fragment);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The CardholderDetailsLambda variant with index 3 is kept in the
                            // composer and reused while the same fragment instance is current.
                            remembered = new CardholderDetailsLambda(fragment, 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        // Argument order is action, network value, then the non-null state.
                        CardHolderDetailsScreenKt.CardHolderDetailsContent(action, commonBase, state, composerImpl, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TransactionChargesFragment fragment = (TransactionChargesFragment) this.target;
                    // Both LiveData objects are passed on unread, unlike cases 15 and 17, which
                    // read current values first.
                    LiveData stateLiveData = fragment.getViewModel().stateLiveData;
                    NetworkStateLiveData networkCapabilitiesLiveData = fragment.getNetworkCapabilitiesLiveData();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(730498741);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // TransactionChargesLambda index 3 becomes the first action. The next
                        // group caches index 4 as the second; both share the single empty sentinel
                        // fetched above.
                        remembered = new TransactionChargesLambda(fragment, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(730500714);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new TransactionChargesLambda(fragment, 4);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 secondAction = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    // The screen gets state LiveData, network LiveData, then the two cached
                    // actions in group order, followed by 64.
                    TransactionChargesScreenKt.TransactionChargesScreen(stateLiveData, networkCapabilitiesLiveData, firstAction, secondAction, composerImpl, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TransactionDetailsFragment fragment = (TransactionDetailsFragment) this.target;
                    // The view model comes from getViewModel().getValue(), and its stateLiveData
                    // is read through b_2.a with 0. A null state skips drawing exactly as in case
                    // 15.
                    TransactionDetailsState state = androidx.compose.runtime.livedata.b_2.a((fragment.getViewModel().getValue()).stateLiveData, composer, 0).getValue();
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    if (state != null) {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(1759708401);
                        boolean changed = composerImpl.changedInstance(fragment);
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            // TransactionDetailsSupplier variants 3 and 4 are cached in two
                            // consecutive groups. Both groups sit inside the null check, so they
                            // only take part once a state exists.
                            remembered = new TransactionDetailsSupplier(fragment, 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceableGroup(1759711735);
                        boolean changed2 = composerImpl.changedInstance(fragment);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new TransactionDetailsSupplier(fragment, 4);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        composerImpl.endReplaceGroup();
                        // j7_2.c receives the two cached actions first, then the CommonBase and
                        // the state, which is known to be non-null here.
                        j7_2.c(firstAction, secondAction, commonBase, state, composerImpl, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The target is cast to Integer without unboxing, so a null target reaches
                    // e5_2.a as null. That result and y_2.k go to e1_2.a with 3120 and 4.
                    e1_2.a(e5_2.a((Integer) this.target, composer, 0), null, null, y_2.k, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The result of the cast is held as a BaseFragment, because only
                    // getNetworkCapabilitiesLiveData and the fragment itself are used below.
                    BaseFragment fragment = (LearnMoreTransactionChargesFragment) this.target;
                    NetworkStateLiveData networkCapabilitiesLiveData = fragment.getNetworkCapabilitiesLiveData();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-9890);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The callback is a ScreenArgumentsSupplier from the tapdevices package
                        // with index 7, remembered under key -9890 like the other cached
                        // callbacks.
                        remembered = new ScreenArgumentsSupplier(fragment, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // h7.d gets the network LiveData unread, the cached action and 8.
                    h7.d(networkCapabilitiesLiveData, action, composerImpl, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaymentConfirmationFragment fragment = (PaymentConfirmationFragment) this.target;
                    // The network value becomes CommonBase first. The view model is then passed
                    // twice over: once as its state LiveData and once as itself.
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    PaymentConfirmationViewModel viewModel = fragment.getViewModel();
                    PaymentConfirmationScreenKt.PaymentConfirmationScreen(viewModel.getStateLiveData(), commonBase, viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaymentResultFragment fragment = (PaymentResultFragment) this.target;
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    // getViewModel() is called twice here, once for stateLiveData and once as an
                    // argument, whereas cases 20 and 22 hold the view model in a local.
                    PaymentResultScreenKt.PaymentResultScaffold(fragment.getViewModel().stateLiveData, commonBase, fragment.getViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaymentRefundFragment fragment = (PaymentRefundFragment) this.target;
                    CommonBase commonBase = (CommonBase) androidx.compose.runtime.livedata.b_2.a(fragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                    PaymentRefundViewModel viewModel = fragment.getViewModel();
                    // Same argument order as case 20: state LiveData, CommonBase, view model, then
                    // 0.
                    PaymentRefundScreenKt.PaymentRefundScreen(viewModel.stateLiveData, commonBase, viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TransferReferenceEditFragment fragment = (TransferReferenceEditFragment) this.target;
                    // Same shape as case 0, with the transfer-reference view model and network
                    // LiveData.
                    TransferReferenceEditScreenKt.TransferReferenceEditScreen(fragment.getViewModel(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any screenIndex outside 0 to 23 lands here, for example 24 or -1, and the target
            // must then be a UiTeamMemberDetailsItemEntity or null.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    UiTeamMemberDetailsItemEntity uiEntity = (UiTeamMemberDetailsItemEntity) this.target;
                    // The instanceof chain picks exactly one of three groups. If a subtype matched
                    // both checks, the first one, with the fixed icon, would win.
                    if (uiEntity instanceof UiStatusEntity) {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1536887293);
                        // Uses the fixed drawable R.drawable.ic_status_complete with y_2.k as the
                        // fourth argument, which case 18 also passes, and 3072 and 6 as trailing
                        // ints.
                        DesignComponents.ResourceIcon(R.drawable.ic_status_complete, null, null, y_2.k, composerImpl, 3072, 6);
                        composerImpl.endReplaceGroup();
                    } else if (uiEntity instanceof UiInviteStatusEntity) {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1536879509);
                        // The icon resource comes from the invite entity itself instead of a fixed
                        // drawable; all other arguments match the status branch.
                        DesignComponents.ResourceIcon(((UiInviteStatusEntity) uiEntity).getIconRes(), null, null, y_2.k, composerImpl, 3072, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other entity, and a null target because instanceof is false for
                        // null, still opens and closes an empty group under its own key, so this
                        // path draws nothing.
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-398429469);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Same skip path as every other case, taken before the target is cast or
                    // inspected.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

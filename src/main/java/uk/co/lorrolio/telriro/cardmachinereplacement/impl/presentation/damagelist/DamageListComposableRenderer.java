/*
 * Re-runs one of thirty composable calls, chosen by caseId, with two stored arguments and a saved
 * set of change flags. Each invoke takes a Composer as its first argument and a Number as its
 * second. It casts first and second to the types the chosen call needs, passes the Composer and
 * the updated flags, and returns Unit. The stored values are not checked at construction, so a
 * caseId paired with arguments of the wrong types fails only when invoke casts them. Cases 0 and 1
 * render the damage list, and the rest render composables from other features.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

import app.homepage.HomeTileItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.K_2;

import com.google.android.gms.internal.mlkit_vision_barcode.F6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.I6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.J6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;

import obrivel.ObriVel;

import kotlin.Unit;

import notification.NotificationChannelState;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity;
import uk.co.lorrolio.telriro.createpayment.impl.presentation.LoadedState;
import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.debugsettings.SettingsState;
import uk.co.lorrolio.telriro.debugsettings.SettingsViewModel;
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterScreenKt;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerSearchState;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.ToggleState;
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageScreenKt;
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerScreenKt;
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel;
import uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel;
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailUiState;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.PayAtTableUiState;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitComposablesKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.CyteVioInsertEposKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UiState;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel;
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkState2;
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel;
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.PciAgreeComplianceScreenKt;
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeScreenKt;
import app.pci.home.PciStatus2;
import app.form.field.FilterField;
import db.AnimatedOtpContent;
import elements.ClickedElementName;

public final class DamageListComposableRenderer implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 28 map to explicit cases, and every other
     * value, including negatives, reaches the default branch that calls ComplianceStatusSection.
     */
    public final int caseId;
    /**
     * First stored argument. Its required type depends on caseId, for example an ObriVel for 0, a
     * view model for 1, and a Function0 for 20 and 26.
     */
    public final Object first;
    /**
     * Second stored argument, usually the callback for the call. It is cast separately in each
     * case, so a wrong type surfaces as ClassCastException when invoke runs, not at construction.
     */
    public final Object second;
    /**
     * Change flags saved at construction. invoke never writes this field; it ORs in 1 on a fresh
     * local value each time, so repeated invokes all start from the same saved flags.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags first even though caseId is the first field, so new
     * DamageListComposableRenderer(flags, 3, state, name) selects case 3 with flags as its base.
     */
    public DamageListComposableRenderer(int changedFlags, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * This is a shortcut for case 5. The Function0 goes into first and the Function1 into
     * second, which is the reverse of the parameter order. Case 5 hands them back as second, then
     * first.
     */
    public DamageListComposableRenderer(Function1 oneArgAction, Function0 noArgAction, int changedFlags) {
        this.caseId = 5;
        this.second = oneArgAction;
        this.first = noArgAction;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable selected by caseId with the stored arguments and updated change flags
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads a final field, so one instance always renders the same composable.
        // Another composable needs a new instance with a different caseId.
        switch (this.caseId) {
            case 0:
                // Each case has the same shape: cast obj to Composer, derive the flags, call the
                // composable with first, second, the Composer and those flags, then return
                // Unit.INSTANCE. A new case repeats these steps with the casts its call needs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 before updateChangedFlags applies the same adjustment in every
                // case. For saved flags 6, 6 | 1 is 7, and saved flags of 7 stay 7, so the OR
                // changes nothing when the bit is already set.
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 0 re-renders one damage row. first must be the ObriVel, and second the
                // Function1 passed with it.
                ReplacementDamageListScreenKt.DamageItem((ObriVel) this.first, (Function1) this.second, composer, changed5);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 1 renders the whole damage list screen from a
                // ReplacementDamageListViewModel in first and a Function1 in second. It uses the
                // same layout as case 0, with a view model in place of an ObriVel.
                ReplacementDamageListScreenKt.ReplacementDamageListScreen((ReplacementDamageListViewModel) this.first, (Function1) this.second, composer2, changed6);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 2 puts the carrier entity in first and its Function0 in second.
                CarrierSelectionScreenKt.CarrierItem((UiCarrierOptionItemEntity) this.first, (Function0) this.second, composer3, changed7);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 3 passes a LoadedState and a ClickedElementName, so second holds data here
                // rather than a callback.
                z6_2.a((LoadedState) this.first, (ClickedElementName) this.second, composer4, changed8);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 4 takes an AnimatedOtpContent in first and a Function0 in second.
                z6_2.f((AnimatedOtpContent) this.first, (Function0) this.second, composer5, changed9);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreenKt.NotificationsSection((Function1) this.second, (Function0) this.first, composer6, changed10);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 6 pairs a MutableState in first with a SettingsState in second. Neither is
                // a callback.
                SettingsScreenKt.DebugToggle((MutableState) this.first, (SettingsState) this.second, composer7, changed11);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 7 casts second before first. If both fields hold the wrong types, the
                // SettingsViewModel cast is the one that throws.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                SettingsScreenKt.BranchItems((SettingsState) this.first, settingsViewModel, composer8, changed12);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 8, 9 and 10 share a state-then-Function1 layout, with a FilterField, a
                // ToggleState and a PickerSearchState in first respectively.
                FilterScreenKt.FilterSection((FilterField) this.first, (Function1) this.second, composer9, changed13);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 9 and 10 both call into PickerScreenKt, but SectionHeader needs a
                // ToggleState and TextItem a PickerSearchState, so their ids cannot be swapped.
                PickerScreenKt.SectionHeader((ToggleState) this.first, (Function1) this.second, composer10, changed14);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PickerScreenKt.TextItem((PickerSearchState) this.first, (Function1) this.second, composer11, changed15);
                return Unit.INSTANCE;
            case 11:
                ((Number) obj2).intValue();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 11 casts obj to Composer inline instead of into a local. first must be a
                // q_2 and second a HomeTileItem.
                HomepageScreenKt.productName((q_2) this.first, (HomeTileItem) this.second, (Composer) obj, changed16);
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PendingCustomerViewModel pendingCustomerViewModel = (PendingCustomerViewModel) this.first;
                // Case 12 expects a PendingCustomerViewModel in first and a Function0, not a
                // Function1, in second.
                PendingCustomerScreenKt.PendingCustomerScreen(pendingCustomerViewModel, (Function0) this.second, composer12, changed17);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 13 expects the LocationsEditViewModel in first and a Function0 in second.
                F6_2.a((LocationsEditViewModel) this.first, (Function0) this.second, composer13, changed18);
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 14 takes a NotificationChannelState in first and a Function0 in second.
                NotificationCategoryScreenKt.channelBanner((NotificationChannelState) this.first, (Function0) this.second, composer14, changed19);
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CyteVioEmailScreenKt.CyteVioEmailScreen((CyteVioEmailViewModel) this.first, (Function1) this.second, composer15, changed20);
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 15 and 16 share a screen file. The first takes the view model and the
                // second takes a CyteVioEmailUiState, so swapping the ids fails the cast.
                CyteVioEmailScreenKt.CyteVioEmailContent((CyteVioEmailUiState) this.first, (Function1) this.second, composer16, changed21);
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 17, 18, 19, 21, 23 and 24 all keep a view model in first and a Function1
                // in second. Only the view model type differs, so each view model must be paired
                // with its own id.
                CyteVioEposSelectionScreenKt.CyteVioEposSelectionScreen((CyteVioEposSelectionViewModel) this.first, (Function1) this.second, composer17, changed22);
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CyteVioSelectFeaturesScreenKt.CyteVioSelectFeaturesScreen((CyteVioSelectFeaturesViewModel) this.first, (Function1) this.second, composer18, changed23);
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                I6_2.b((CyteVioLeadSourceViewModel) this.first, (Function1) this.second, composer19, changed24);
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 20 reverses the usual layout. first is the Function0 and second the
                // CyteVioModalViewModel, so callers must store them in that order.
                J6_2.b((Function0) this.first, (CyteVioModalViewModel) this.second, composer20, changed25);
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed26 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 21 calls L6_2.b and case 22 calls L6_2.a on the same class. The view-model
                // variant and the state variant differ only in which method is called.
                L6_2.b((CyteVioPayAtTableViewModel) this.first, (Function1) this.second, composer21, changed26);
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed27 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // As with 15 and 16, case 21 takes the CyteVioPayAtTableViewModel while case 22
                // takes a PayAtTableUiState, both with a Function1. Swapping the two ids fails the
                // cast of first.
                L6_2.a((PayAtTableUiState) this.first, (Function1) this.second, composer22, changed27);
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed28 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 23 expects a CyteVioSubmitViewModel in first and passes the Function1 in
                // second through unchanged.
                CyteVioSubmitComposablesKt.CyteVioSubmitScreen((CyteVioSubmitViewModel) this.first, (Function1) this.second, composer23, changed28);
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed29 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CyteVioInsertEposKt.CyteVioInsertEpos((UnsupportedEposViewModel) this.first, (Function1) this.second, composer24, changed29);
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed30 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 25 takes a UiState where case 24 takes an UnsupportedEposViewModel, so the
                // two ids are not interchangeable.
                CyteVioInsertEposKt.CyteVioInsertEposContent((UiState) this.first, (Function1) this.second, composer25, changed30);
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed31 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 26 also keeps the Function0 in first, with the Bitmap in second.
                O6_2.e((Function0) this.first, (Bitmap) this.second, composer26, changed31);
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed32 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 27 passes a SharePaymentLinkState2 and a HorizontalAlignElement, neither of
                // which is a callback.
                P6.a((SharePaymentLinkState2) this.first, (HorizontalAlignElement) this.second, composer27, changed32);
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed33 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 28 keeps the view model in second, with a K_2 in first, so it does not
                // follow the view-model-first layout of cases 17 to 24.
                PciAgreeComplianceScreenKt.PciAgreeComplianceScreen((K_2) this.first, (AgreeViewModel) this.second, composer28, changed33);
                return Unit.INSTANCE;
            default:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed34 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The default branch needs a q_2 in first and a PciStatus2 in second. Any caseId
                // above 28 or below 0 lands here, so a bad id shows up as a cast failure in this
                // branch.
                PciHomeScreenKt.ComplianceStatusSection((q_2) this.first, (PciStatus2) this.second, composer29, changed34);
                return Unit.INSTANCE;
        }
    }
}

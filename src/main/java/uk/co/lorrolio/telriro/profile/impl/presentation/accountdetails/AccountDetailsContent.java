/*
 * Builds the account details screen each time the composer runs this body. It reads the fragment's
 * view model and network-state live data, finds the NavController from the ComposeView, and passes
 * all three with a back action to R6_2.k. The back action is stored in the composition, so
 * recompositions get the same object while the NavController instance stays the same.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.internal.mlkit_vision_barcode.R6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class AccountDetailsContent implements Function2<Object, Object, Object> {
    public final AccountDetailsFragment $fragment;
    /**
     * This ComposeView is used only to look up the NavController. findNavController throws if
     * neither the view nor any parent has a NavController set, so the view must sit inside a
     * navigation host when it composes.
     */
    public final ComposeView $navBackEntry;

    public AccountDetailsContent(AccountDetailsFragment accountDetailsFragment, ComposeView navBackEntry) {
        this.$fragment = accountDetailsFragment;
        this.$navBackEntry = navBackEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Adapts the generic Function2 signature. The first argument must be a Composer and the
        // second a Number carrying the changed flags, or the casts throw ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Nothing changed and skipping is allowed: leave the group as it is.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        AccountDetailsViewModel accountDetailsViewModel = this.$fragment.getViewModel();
        NetworkStateLiveData networkStateLiveData = this.$fragment.getNetworkCapabilitiesLiveData();
        NavController navController = Navigation.findNavController(this.$navBackEntry);
        Composer groupComposer = composer;
        // The remembered back action lives in this replaceable group. The start and end calls must
        // pair up before the same composer is handed on to R6_2.k.
        groupComposer.startReplaceableGroup(43011037);
        boolean changed = groupComposer.changedInstance(navController);
        Object rememberedValue = groupComposer.rememberedValue();
        // The back action is rebuilt only when i(navController) returns true or the stored value
        // is Composer.Companion.getEmpty(). Otherwise the same object is reused across recompositions.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The method reference binds this navController. A new controller instance therefore
            // needs a new lambda, or navigating up would go through the old controller.
            rememberedValue = (Function0<Boolean>) navController::navigateUp;
            groupComposer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        groupComposer.endReplaceGroup();
        // Renders with the same composer that held the group, so the cached back action and the
        // screen share one composition.
        R6_2.k(accountDetailsViewModel, networkStateLiveData, onBack, groupComposer, 64);
    }
}

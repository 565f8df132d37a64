/*
 * Composable body for the fragment's screen. On each pass that can't be skipped, it reads the
 * fragment's network-state LiveData and builds or reuses a NavigateUpAction for the fragment's
 * NavController inside a replaceable group. It then hands both, together with the fragment's view
 * model, to M6_2.e. The remembered action lives in that group's slot, so the start and end group
 * calls must stay paired around it.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class CreateVirtualTerminalContent implements Function2 {
    public final CreateVirtualTerminalFragment fragment;
    public CreateVirtualTerminalContent(CreateVirtualTerminalFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer also allows skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while
        // flags 4 give 0 and always run.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            NetworkStateLiveData networkState = this.fragment.getNetworkCapabilitiesLiveData();
            NavController navController = androidx.navigation.fragment.h.c(this.fragment);
            composer.startReplaceableGroup(1556404341);
            // The back action is rebuilt only when the nav controller changes or the cached value
            // is the Composer.Companion.getEmpty() marker. Otherwise later passes reuse the cached action.
            boolean navControllerChanged = composer.changedInstance(navController);
            Object uiResult = composer.rememberedValue();
            if (navControllerChanged || uiResult == Composer.Companion.getEmpty()) {
                uiResult = new NavigateUpAction(navController);
                composer.updateRememberedValue(uiResult);
            }
            composer.endReplaceGroup();
            // The cast to Function0 relies on the remembered slot holding the NavigateUpAction
            // stored by the branch above, never the empty marker.
            M6_2.e(networkState, (Function0) uiResult, this.fragment.getViewModelLazy().getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}

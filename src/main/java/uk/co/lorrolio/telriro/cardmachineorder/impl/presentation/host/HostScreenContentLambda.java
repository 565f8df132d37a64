/*
 * Function2 that renders DorvoNexOrderHostScreen with the view model and NetworkStateLiveData
 * captured at construction, using the Composer passed as the first argument. The second argument
 * is ignored, and the changed flags come from the captured field instead.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class HostScreenContentLambda implements Function2 {

    /**
     * Picks the switch branch, but both branches make the same call, so every value gives the same
     * result.
     */
    public final int variant;
    public final DorvoNexOrderViewModel state;
    public final NetworkStateLiveData onAction;
    /**
     * Changed flags captured at creation; each invoke uses them with the lowest bit forced on.
     */
    public final int changed;

    public HostScreenContentLambda(DorvoNexOrderViewModel state, NetworkStateLiveData onAction, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both variants recompose the host screen with the captured state
        switch (variant) {
            case 0:
                {
                    // For example, a captured changed of 6 becomes 7 before updateChangedFlags
                    // adjusts it for the call.
                    DorvoNexOrderHostScreenKt.access$DorvoNexOrderHostScreen(state, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DorvoNexOrderHostScreenKt.access$DorvoNexOrderHostScreen(state, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Composable navigation content that draws one of seven screens, chosen by an index fixed at
 * construction. Each invocation receives the composable scope, the back stack entry, the Composer
 * and the change flags, then renders the selected screen. Every screen receives the same
 * callbacks. For indexes 0 to 3, the screen gets the live data's current value, observed as
 * Compose state. For the supervisor code screens, the NetworkStateLiveData is passed directly.
 */
package navigation;

import kotlin.jvm.functions.Function1;
import functions.ScaffoldContentFunction;

import androidx.compose.animation.g;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.navigation.NavBackStackEntry;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyScreensKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateScreenKt;

public final class ComposableScreenRenderer implements ScaffoldContentFunction {
    /**
     * Selects the screen in invoke. It is read once per call and never changes.
     */
    public final int index;
    public final NetworkStateLiveData owner;
    /**
     * Handed unchanged to whichever screen is drawn.
     */
    public final Function1 callbacks;

    public ComposableScreenRenderer(NetworkStateLiveData owner, Function1 callbacks, int index) {
        this.index = index;
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composer, Object changed) {
        int i = this.index;
        g gVar = (g) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer2 = (Composer) composer;
        // The helper receives the change flags along with both arguments and their parameter names
        // before any screen is drawn.
        z0_2.A((Number) changed, gVar, "$this$composable", navBackStackEntry, "it");
        switch (i) {
            case 0:
                NetworkStateLiveData owner = this.owner;
                Function1 callbacks = this.callbacks;
                // observeAsState subscribes during composition, so the screen recomposes when the
                // live data changes. The value is cast to CommonBase and is null while the live
                // data holds nothing.
                ActivateScreenKt.ActiveCardLandingScreen(null, (CommonBase) LiveDataAdapterKt.observeAsState(owner, composer2, 8).getValue(), callbacks, (Composer) composer2, 0);
                return Unit.INSTANCE;
            case 1:
                NetworkStateLiveData owner2 = this.owner;
                Function1 callbacks2 = this.callbacks;
                ActivateScreenKt.ActiveCardScreen(null, (CommonBase) LiveDataAdapterKt.observeAsState(owner2, composer2, 8).getValue(), callbacks2, (Composer) composer2, 0);
                return Unit.INSTANCE;
            case 2:
                NetworkStateLiveData owner3 = this.owner;
                Function1 callbacks3 = this.callbacks;
                AddMoneyScreensKt.AddMoneyInformationScreen(null, (CommonBase) LiveDataAdapterKt.observeAsState(owner3, composer2, 8).getValue(), callbacks3, (Composer) composer2, 0);
                return Unit.INSTANCE;
            case 3:
                NetworkStateLiveData owner4 = this.owner;
                Function1 callbacks4 = this.callbacks;
                AddMoneyScreensKt.AddMoneyDetailsScreen(null, (CommonBase) LiveDataAdapterKt.observeAsState(owner4, composer2, 8).getValue(), callbacks4, (Composer) composer2, 0);
                return Unit.INSTANCE;
            case 4:
                // Indexes 4 and 5, and the default branch, skip observation and give the screen
                // the live data object itself.
                UpdateSupervisorCodeInfoScreenKt.UpdateSupervisorCodeInfoScreen(this.owner, null, this.callbacks, (Composer) composer2, 8);
                return Unit.INSTANCE;
            case 5:
                UpdateSupervisorCodeInputScreenKt.UpdateSupervisorCodeInputScreen(this.owner, null, this.callbacks, (Composer) composer2, 8);
                return Unit.INSTANCE;
            default:
                // Any index other than 0 to 5 lands here, so both 6 and an out of range value such
                // as 42 draw the complete screen.
                UpdateSupervisorCodeCompleteScreenKt.UpdateSupervisorCodeCompleteScreen(this.owner, null, this.callbacks, (Composer) composer2, 8);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Supplies the Compose content for ElneMexFragment's view, with kind selecting one of two roles.
 * Any kind other than 0 wraps the screen in DojoTheme by remembering a composable lambda around a
 * kind-0 copy of itself. Kind 0 reads the fragment's view-model state and network LiveData, then
 * draws the ElneMex screen with a cached back action. Both roles skip drawing when the low two
 * flag bits equal 2 and the composer allows skipping.
 */
package app.elnemex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.location.LocationItemEntity;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.cantfind.ElneMexFragment;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.CantFindContactScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ElneMexContent implements Function2 {
    /**
     * 0 draws the screen itself, and every other value is the themed wrapper.
     */
    public final int kind;
    public final ElneMexFragment fragment;
    /**
     * The hosting view. Its navigation controller is looked up only when the back action runs.
     */
    public final ComposeView controller;

    public ElneMexContent(ElneMexFragment fragment, ComposeView controller, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composeInput, Object flags) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composeInput;
                Composer impl;
                if ((((Number) flags).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ElneMexFragment elneMexFragment = fragment;
                    DorvoNexOrderState value = elneMexFragment.getViewModel().getState();
                    LocationItemEntity location;
                    String locationId;
                    // A null state and a missing selected location both yield a null location id,
                    // which the screen receives as is.
                    if (value != null && (location = value.getSelectedLocation()) != null) {
                        locationId = location.getId();
                    } else {
                        locationId = null;
                    }
                    Composer implLocal = composer;
                    implLocal.startReplaceableGroup(835407782);
                    ComposeView controller = this.controller;
                    boolean changed = implLocal.changedInstance(controller);
                    Object rememberedValue = implLocal.rememberedValue();
                    // A new PopBackAction is made only when the controller check reports a change
                    // or J() returns Composer.Companion.getEmpty(). Otherwise the earlier instance is passed on unchanged.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Keyed only on the view instance, so the same PopBackAction survives
                        // recompositions until a different view is supplied.
                        rememberedValue = new PopBackAction(controller, 0);
                        implLocal.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    implLocal.endReplaceGroup();
                    // The network capabilities LiveData is observed as Compose state, so a new
                    // value from it recomposes this branch. Only its current value is passed on.
                    CantFindContactScreenKt.ElneMexScreen(null, locationId, onBack, androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(elneMexFragment.getNetworkCapabilitiesLiveData(), implLocal, 8).getValue(), implLocal, 0, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composeInput;
                Composer impl;
                if ((((Number) flags).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ComposeView controller = this.controller;
                    // A new kind-0 instance is built on each pass, but rememberComposableLambda
                    // keeps one lambda per key and updates it, so the themed content keeps its
                    // identity.
                    DojoThemeKt.DojoTheme(false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1745143086, true, new ElneMexContent(fragment, controller, 0), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

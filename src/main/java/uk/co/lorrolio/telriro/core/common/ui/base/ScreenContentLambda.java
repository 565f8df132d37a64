/*
 * Composable body that draws a screen scaffold. When Compose reports nothing changed it skips.
 * Otherwise it builds a modifier from a remembered BusinessFundingMappingLambda and the caller's
 * modifier. It then hands the stored UI state, top bar, loading flag, navigation and back callback
 * to ScreenComponents.ScreenScaffold. The scaffold's content is a ScaffoldContent built from the
 * stored config, resources and callbacks. All inputs are fixed in the constructor, so each call
 * redraws from the same arguments.
 */
package uk.co.lorrolio.telriro.core.common.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ui.dojo.components.BottomButton;
import com.ui.dojo.components.ComponentCallback;
import com.ui.dojo.components.ScreenComponents;
import com.ui.dojo.components.SnackbarData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.ScaffoldContentFunction;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final ComponentCallback uiState;
    public final SnackbarData topBar;
    public final boolean isLoading;
    public final BottomButton navigation;
    public final Function0 onBack;
    public final CommonBase config;
    public final BaseUiContract resources;
    public final ScaffoldContentFunction callbacks;

    /**
     * Stores all nine arguments as given, without checks; invoke reads them again on every
     * composition.
     */
    public ScreenContentLambda(Modifier modifier, ComponentCallback uiState, SnackbarData topBar, boolean isLoading, BottomButton navigation, Function0 onBack, CommonBase config, BaseUiContract resources, ScaffoldContentFunction callbacks) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.topBar = topBar;
        this.isLoading = isLoading;
        this.navigation = navigation;
        this.onBack = onBack;
        this.config = config;
        this.resources = resources;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // With 2 in the low two bits and a skipping composer, the earlier output stands. The group
        // is skipped, and neither the remembered block nor ScreenScaffold is touched. For example,
        // flags 6 give 6 & 3 = 2, so the group is skipped.
        if ((((Number) o2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Composer composerImpl2 = (Composer) composer;
        // The group around rememberedValue caches the block across recompositions. It is created
        // only while the slot still holds Composer.Companion.getEmpty(), is stored with
        // updateRememberedValue, and is reused on later passes.
        composerImpl2.startReplaceableGroup(725923841);
        Object remembered = composerImpl2.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new BusinessFundingMappingLambda(25);
            composerImpl2.updateRememberedValue(remembered);
        }
        Function1 semanticsBlock = (Function1) remembered;
        composerImpl2.endReplaceGroup();
        // The remembered block and Modifier.Companion go to n_2.b, and the result is passed with
        // this.modifier to x.
        Modifier modifierSemantics = androidx.compose.ui.semantics.n_2.b(modifierCompanion, false, semanticsBlock).x(this.modifier);
        // Copied into locals so that ScaffoldContent receives these three values rather than this
        // lambda.
        final CommonBase config = this.config;
        final BaseUiContract resources = this.resources;
        final ScaffoldContentFunction callbacks = this.callbacks;
        androidx.compose.runtime.internal.a composableLambda = androidx.compose.runtime.internal.b_2.c(788715165, new ScaffoldContent(config, resources, callbacks), composerImpl2);
        // The other six stored fields go straight to ScreenScaffold in constructor order, with the
        // b_2.c result as its content slot.
        ScreenComponents.ScreenScaffold(modifierSemantics, this.uiState, this.topBar, this.isLoading, this.navigation, this.onBack, composableLambda, composerImpl2, 1572864, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Composable list row for the return-detail screen. It builds two remembered composable slots, one
 * from contentValue and one from onClick, plus a click handler kept across recompositions. It then
 * passes these, with title and subtitle, to DesignSystemComponents.ListItem. All work is skipped
 * when Compose reports that nothing changed.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import app.composables.InviteDeclinedComposable;
import app.ui.content.ComposableContent;
import app.inputfield.lambda.ClickAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.ui.dojo.components.DesignSystemComponents;

import kotlin.Unit;

public final class ReturnDetailActionBar implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int contentValue;

    public ReturnDetailActionBar(String title, String subtitle, Function0 onClick, int contentValue) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.contentValue = contentValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no inputs changed; if the composer is also skipping, the
        // row is left as it was last composed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // rememberComposableLambda with a fixed key keeps one lambda instance across
        // recompositions; the values 5 and 4 go unchanged to ComposableContent and
        // InviteDeclinedComposable.
        androidx.compose.runtime.internal.ComposableLambdaImpl compose = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(872283439, true, new ComposableContent(this.contentValue, 5), composer, 54);
        Function0 clickAction = this.onClick;
        androidx.compose.runtime.internal.ComposableLambdaImpl composable = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1607196368, true, new InviteDeclinedComposable(clickAction, 4), composer, 54);
        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
        composerImpl2.startReplaceableGroup(786927938);
        // changed compares clickAction with the last composition, and the slot holds
        // Composer.Empty on first composition. Either case builds a new ClickAction, so ListItem
        // gets a stable onClick that is refreshed only when the callback changes.
        boolean invalid = composerImpl2.changed(clickAction);
        Object remembered = composerImpl2.rememberedValue();
        // Reuse the remembered click handler unless the callback changed
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ClickAction(clickAction, 27);
            composerImpl2.updateRememberedValue(remembered);
        }
        Function0 stableOnClick = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        String str = this.title;
        String str2 = this.subtitle;
        DesignSystemComponents.ListItem(null, str, 0L, str2, 0L, null, 0L, compose, composable, null, null, stableOnClick, null, null, 0, 0, composerImpl2, 113246208, 0, 63093);
        return Unit.INSTANCE;
    }
}

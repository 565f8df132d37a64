/*
 * Draws the chevron-right drawable through ResourceIcon as a Compose content lambda that takes a
 * Composer and a changed-flags int. Four shared instances, kinds 0 to 3, are wrapped by
 * StatementsComposables and StatementsEmptyComposable. Each kind runs the same steps: open a group
 * under its own key, fetch or create a remembered Function0, close the group, pass that Function0
 * with Modifier.Companion through f_2.k, and give the result to ResourceIcon as its modifier. Only
 * the group key differs between kinds.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ui.dojo.components.DesignComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class StatementsChevronLambda implements Function2 {
    public final int kind;

    public StatementsChevronLambda(int i) {
        this.kind = i;
    }

    /**
     * Kinds 0 to 3 are created once at class load and shared. RowLambda wraps this instance,
     * ChevronLambda wraps Alt, FooterLambda wraps Third, and DetailLambda wraps Fourth.
     */
    public static final StatementsChevronLambda ChevronLambdaDefault =
            new StatementsChevronLambda(0);
    public static final StatementsChevronLambda ChevronLambdaAlt = new StatementsChevronLambda(1);
    public static final StatementsChevronLambda ChevronLambdaThird = new StatementsChevronLambda(2);
    public static final StatementsChevronLambda ChevronLambdaFourth =
            new StatementsChevronLambda(3);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // skipToGroupEnd moves past this lambda's content, so nothing below runs on this pass.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier clickableIcon;
            Modifier modifier;
            androidx.compose.runtime.Composer composerImpl1;
            Object rememberedValue;
            Function0 onClick;
            // Kind 3 has no case of its own and reaches default, as does any other int given to
            // the constructor.
            switch (i2) {
                case 0:
                    modifier = Modifier.Companion;
                    composerImpl1 = composer;
                    // The key is fixed for each kind. The remembered lookup below runs inside the
                    // group this opens, and the group is closed before the icon call, so the icon
                    // sits outside it.
                    composerImpl1.startReplaceableGroup(1612328361);
                    // A new b_2(9) is built and passed to d0 only when J() returns the i_2.a
                    // marker. Otherwise whatever J() returned is cast and used, so it must be a
                    // Function0.
                    rememberedValue = composerImpl1.rememberedValue();
                    // On the first composition the slot holds the Empty marker, so a new instance
                    // is created and stored. Later recompositions read that same instance back, so
                    // f_2.k receives an identical Function0 each time.
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.braze.ui.inappmessage.views.b_2(9);
                        composerImpl1.updateRememberedValue(rememberedValue);
                    }
                    onClick = (Function0) rememberedValue;
                    composerImpl1.endReplaceGroup();

                    // The values false, null and 7 are passed unchanged alongside the remembered
                    // Function0, and the returned Modifier is used only for the icon below.
                    clickableIcon =
                            androidx.compose.foundation.f_2.k(
                                    modifier,
                                    false,
                                    null,
                                    onClick,
                                    7);

                    // The drawable and every argument except the modifier are the same constants
                    // in all four kinds, so each kind draws the same icon.
                    DesignComponents.ResourceIcon(
                            R.drawable.ic_outline_chevron_right_24px,
                            clickableIcon,
                            null,
                            androidx.compose.ui.graphics.y_2.k,
                            composerImpl1,
                            3072,
                            4);

                    break;

                case 1:
                    modifier = Modifier.Companion;
                    composerImpl1 = composer;
                    // Same steps as kind 0, under key -1175067734; this instance backs
                    // ChevronLambda.
                    composerImpl1.startReplaceableGroup(-1175067734);
                    rememberedValue = composerImpl1.rememberedValue();
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.braze.ui.inappmessage.views.b_2(9);
                        composerImpl1.updateRememberedValue(rememberedValue);
                    }
                    onClick = (Function0) rememberedValue;
                    composerImpl1.endReplaceGroup();

                    clickableIcon =
                            androidx.compose.foundation.f_2.k(
                                    modifier,
                                    false,
                                    null,
                                    onClick,
                                    7);

                    DesignComponents.ResourceIcon(
                            R.drawable.ic_outline_chevron_right_24px,
                            clickableIcon,
                            null,
                            androidx.compose.ui.graphics.y_2.k,
                            composerImpl1,
                            3072,
                            4);

                    break;

                case 2:
                    modifier = Modifier.Companion;
                    composerImpl1 = composer;
                    // Same steps, under key 332505323; this instance backs FooterLambda.
                    composerImpl1.startReplaceableGroup(332505323);
                    rememberedValue = composerImpl1.rememberedValue();
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.braze.ui.inappmessage.views.b_2(9);
                        composerImpl1.updateRememberedValue(rememberedValue);
                    }
                    onClick = (Function0) rememberedValue;
                    composerImpl1.endReplaceGroup();

                    clickableIcon =
                            androidx.compose.foundation.f_2.k(
                                    modifier,
                                    false,
                                    null,
                                    onClick,
                                    7);

                    DesignComponents.ResourceIcon(
                            R.drawable.ic_outline_chevron_right_24px,
                            clickableIcon,
                            null,
                            androidx.compose.ui.graphics.y_2.k,
                            composerImpl1,
                            3072,
                            4);

                    break;

                default:
                    modifier = Modifier.Companion;
                    composerImpl1 = composer;
                    // Same steps, under key 1530792838; kind 3 reaches here and backs DetailLambda
                    // in StatementsEmptyComposable.
                    composerImpl1.startReplaceableGroup(1530792838);
                    rememberedValue = composerImpl1.rememberedValue();
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.braze.ui.inappmessage.views.b_2(9);
                        composerImpl1.updateRememberedValue(rememberedValue);
                    }
                    onClick = (Function0) rememberedValue;
                    composerImpl1.endReplaceGroup();

                    clickableIcon =
                            androidx.compose.foundation.f_2.k(
                                    modifier,
                                    false,
                                    null,
                                    onClick,
                                    7);

                    DesignComponents.ResourceIcon(
                            R.drawable.ic_outline_chevron_right_24px,
                            clickableIcon,
                            null,
                            androidx.compose.ui.graphics.y_2.k,
                            composerImpl1,
                            3072,
                            4);

                    break;

            }
        }

        // Unit is returned whether the body drew or was skipped.
        return Unit.INSTANCE;
    }
}

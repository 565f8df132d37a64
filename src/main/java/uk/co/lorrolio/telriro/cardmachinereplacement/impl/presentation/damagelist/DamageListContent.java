package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.action.DispatchLambda;

import app.textfield.CheckboxKt;

import obrivel.ObriVel;

import kotlin.Unit;

/**
 * This is the row content for one ObriVel. The checkbox reflects isSelected, and its toggle is
 * routed through onAction.
 */
public final class DamageListContent implements Function2 {
    public final ObriVel state;
    public final Function1 onAction;

    public DamageListContent(ObriVel obriVel, Function1 oneArgAction) {
        this.state = obriVel;
        this.onAction = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when nothing changed; otherwise renders the checkbox with a remembered toggle callback
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ObriVel state = this.state;
            boolean selected = state.isSelected();
            Function1 onAction = this.onAction;
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(1359034249);
            // Both checks are joined with |, not ||, so each one always runs. The callback is
            // rebuilt only when either check reports true or the stored value is Composer.Companion.getEmpty(). Otherwise
            // the checkbox gets the same instance back.
            boolean changed = composerImpl.changed(onAction) | composerImpl.changed(state);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The new callback binds onAction, 18 and this row's state together.
                remembered = new DispatchLambda(onAction, 18, state);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceGroup();
            CheckboxKt.checkbox(selected, (Function1) remembered, null, false, null, null, composerImpl, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

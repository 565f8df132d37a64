/*
 * Restarts one of three text-row composables, picked by kind, that share a label and description
 * string. Each branch casts the Object-typed style and modifier fields to what its composable
 * expects. It then forces bit 0 on one of the two stored ints, runs it through updateChangedFlags,
 * and passes the other int unchanged. Which int gets the update differs by kind, so callers must
 * fill both in the roles that kind's composable uses.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.internal.mlkit_vision_barcode.f6_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.presentation.ResultSectionComposables;
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyComposables;

// Restart lambda: re-invokes the text composable selected by kind with the updated changed flags.
public final class TextBlockLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final String label;
    public final String description;
    /**
     * Declared as Object because the type depends on kind: TextStyle for kinds 0 and 1, a List otherwise.
     */
    public final Object style;
    /**
     * Modifier for kinds 0 and 1, a List for every other kind.
     */
    public final Object modifier;
    public final int changedAux;

    /**
     * General constructor: the caller picks kind and must supply modifier and style of matching
     * types, a Modifier and a TextStyle for kind 0 and Lists for the default. Wrong types surface
     * as ClassCastException only when invoke runs.
     */
    public TextBlockLambda(String label, String description, Object modifier, Object style, int changed, int changedAux, int kind) {
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Fixes kind at 1 and takes a typed TextStyle and Modifier, so the casts in the kind 1 branch
     * always succeed for objects built here.
     */
    public TextBlockLambda(int changed, String label, String description, TextStyle style, Modifier modifier, int changedAux) {
        kind = 1;
        this.changed = changed;
        this.label = label;
        this.description = description;
        this.style = style;
        this.modifier = modifier;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // For kind 0, changed receives the force bit and changedAux passes through
                // untouched. For example, changed 4 becomes updateChangedFlags(5).
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextStyle style = (TextStyle) this.style;
                int changedAux = this.changedAux;
                String label = this.label;
                String description = this.description;
                f6_2.c(changedFlags, changedAux, composer, (Modifier) this.modifier, style, label, description);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                // Kind 1 reverses the roles: changedAux is the one updated, while changed goes
                // unmodified as the first argument to TransferDetailRow.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedAux | 1);
                TextStyle style = (TextStyle) this.style;
                Modifier modifier = (Modifier) this.modifier;
                SendMoneyComposables.TransferDetailRow(changed, changedFlags, composer, modifier, style, label, description);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                List style = (List) this.style;
                int changedAux = this.changedAux;
                // Both Object fields are read as Lists here, modifier as the third argument and
                // style as the fourth; the flags derived from changed come before the raw
                // changedAux.
                ResultSectionComposables.showResultSection(label, description, (List) modifier, style, composer, changedFlags, changedAux);
                return Unit.INSTANCE;
            }
        }
    }
}

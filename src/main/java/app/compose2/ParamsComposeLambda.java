/*
 * Captures the arguments of one of three composable calls so the call can be rerun later when
 * given a Composer. Each constructor fixes kind and spreads its arguments over the same generic
 * fields, so what a field holds depends on kind. invoke casts the fields back to the types its
 * chosen target needs. The field names only match what the fields hold for kind 2.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import app.textfield.CheckboxColors;
import app.textfield.CheckboxKt;

import com.google.android.gms.internal.mlkit_vision_barcode.S0_2;
import com.google.android.gms.internal.mlkit_vision_common.J2_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity;

public final class ParamsComposeLambda implements Function2 {
    /**
     * For kinds 1 and 2 this holds change flags. For kind 0 it holds the int passed third to
     * S0_2.a, and the flags are kept in changedBits instead.
     */
    public final int changed;
    public final int changedBits;
    public final boolean enabled;
    public final Object interactionSource;
    public final Object state;
    public final Object value;
    public final Object modifier;
    public final Object onValueChange;
    public final int kind;

    /**
     * Sets kind 1. Text, modifier, enabled flag, extra value, content and action go into value,
     * onValueChange, enabled, modifier, interactionSource and state, in that order.
     */
    public ParamsComposeLambda(String text, Modifier modifier, boolean enabled, Object extra, Function2 content, Function1 action, int changed, int changedBits) {
        this.kind = 1;
        this.value = text;
        this.onValueChange = modifier;
        this.enabled = enabled;
        this.modifier = extra;
        this.interactionSource = content;
        this.state = action;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override // app.functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The Integer on the next line is cast and null-checked through
        // getClass, then discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // Kind 0 takes its flags from changedBits because changed holds data here. Every
                // branch sets the low bit before updateChangedFlags, so stored flags 4 go in as 5.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 action = (Function1) this.state;
                S0_2.a((String) this.value, (String) this.onValueChange, this.changed, (UiCostSummaryItemPeriodicity) this.interactionSource, (String) this.modifier, this.enabled, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 action = (Function1) this.state;
                // Unlike kind 0, kind 1 passes changedBits as a trailing argument after the
                // updated flags.
                J2_2.a((String) this.value, (Modifier) this.onValueChange, this.enabled, this.modifier, (Function2) this.interactionSource, action, composer, changedFlags, this.changedBits);
                return Unit.INSTANCE;
            }
            // Only the kind-2 constructor reaches here, because no constructor sets any kind other
            // than 0, 1 or 2.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CheckboxColors colors = (CheckboxColors) this.state;
                CheckboxKt.triStateCheckbox((ToggleableState) this.value, (Function0) this.onValueChange, (Modifier) this.modifier, this.enabled, (MutableInteractionSource) this.interactionSource, colors, composer, changedFlags, this.changedBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2 for the tri-state checkbox; here each field holds what its name says.
     */
    public ParamsComposeLambda(ToggleableState toggleableState, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, CheckboxColors colors, int changed, int changedBits) {
        this.kind = 2;
        this.value = toggleableState;
        this.onValueChange = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.state = colors;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Sets kind 0. The number goes into changed and the periodicity into interactionSource, so
     * these fields do not hold what their names say.
     */
    public ParamsComposeLambda(String first, String second, int number, UiCostSummaryItemPeriodicity periodicity, String third, boolean enabled, Function1 action, int changedBits) {
        this.kind = 0;
        this.value = first;
        this.onValueChange = second;
        this.changed = number;
        this.interactionSource = periodicity;
        this.modifier = third;
        this.enabled = enabled;
        this.state = action;
        this.changedBits = changedBits;
    }
}

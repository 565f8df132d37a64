/*
 * Replays one composable call to b8.a with ten captured arguments: text, modifier, style, enabled
 * flag, label, size, focus requester, change callback and two masks. invoke adds the Composer and
 * re-encodes only the changed mask, forcing its bit 0. The default mask is forwarded exactly as
 * captured. All fields are final, so repeated invocations send identical arguments.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.mlkit_vision_barcode.b8;

import kotlin.Unit;

public final class CheckboxContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * A float forwarded to b8.a right after label. Its unit is whatever b8.a expects.
     */
    public final float size;
    public final String text;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final String label;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final TextStyle textStyle;
    /**
     * Passed raw. Unlike changedFlags, it does not go through updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * The parameter order here differs from the field declaration order. The invoke call follows
     * this constructor order.
     */
    public CheckboxContent(String text, androidx.compose.ui.Modifier modifier, TextStyle textStyle, boolean enabled,
                           String label, float size, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 onValueChange,
                           int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.label = label;
        this.size = size;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets the force bit, so a captured 2 is sent as updateChangedFlags(3).
        // The second lambda argument is ignored.
        b8.a(this.text, this.modifier, this.textStyle, this.enabled, this.label, this.size, this.focusRequester, this.onValueChange, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // Same Unit singleton on every call.
        return Unit.INSTANCE;
    }
}

/*
 * Bundles a modifier, three booleans, three callbacks and a flags value so that a (Composer,
 * Integer) function can call K2_2.c again with exactly those arguments. invoke casts its first
 * argument to Composer, derives a mask from the stored flags and passes everything to K2_2.c in
 * the order the constructor received it. The fields are set once and never change, so every call
 * forwards the same values.
 */
package app.bridge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_common.K2_2;

import kotlin.Unit;

/** Composable lambda forwarding its captured values to {@code K2_2.c}. */
public final class ComposeLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    /**
     * The stored value is not changed; invoke sets its lowest bit before passing it through c_2.X,
     * so 0 becomes 1 and 6 becomes 7.
     */
    public final int flags;

    public ComposeLambda(final Modifier modifier, final boolean enabled, final boolean checked,
                         final boolean selected, final kotlin.jvm.functions.Function1 onChange,
                         final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function0 onLongClick, final int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast to Integer and otherwise ignored: a null throws
        // NullPointerException from getClass and a non-Integer throws ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int changed = androidx.compose.runtime.c_2.X(this.flags | 1);
        K2_2.c(this.modifier, this.enabled, this.checked, this.selected, this.onChange, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}

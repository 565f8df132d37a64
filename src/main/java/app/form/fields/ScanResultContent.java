/*
 * Forwards a stored set of screen arguments to `C7.a` whenever it is invoked with a composer. The
 * constructor captures every argument, including two change bit masks and a defaults mask.
 * `invoke` recomputes the change masks through `updateChangedFlags` before the call and passes the
 * defaults mask unchanged. Only the first argument of `invoke` is read; it is cast to `Composer`.
 */
package app.form.fields;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.C7;
import com.google.android.gms.internal.mlkit_vision_barcode.D7_2;
import com.ui.dojo.components.ComponentCallback;

import kotlin.Unit;

public final class ScanResultContent implements Function2 {
    public final Modifier modifier;
    public final ComponentCallback callback;
    public final boolean enabled;
    public final String buttonText;
    public final boolean buttonEnabled;
    public final String title;
    public final String subtitle;
    public final String description;
    public final D7_2 details;
    public final Function0 onAction;
    public final Function1 onAnswer;
    /**
     * `changed` and `changed1` are stored masks that are adjusted on each `invoke`, never passed
     * raw.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScanResultContent(Modifier modifier, ComponentCallback callback, boolean enabled, String buttonText, boolean buttonEnabled, String title, String subtitle, String description, D7_2 details, Function0 onAction, Function1 onAnswer, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.buttonText = buttonText;
        this.buttonEnabled = buttonEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.details = details;
        this.onAction = onAction;
        this.onAnswer = onAnswer;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only `changed` has bit 1 OR-ed in before the update; for example a stored 4 becomes 5,
        // while `changed1` goes to `updateChangedFlags` as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        D7_2 details = this.details;
        Function1 onAnswer = this.onAnswer;
        int defaults = this.defaults;
        // Arguments keep the constructor's order, with the composer inserted before the three int
        // values.
        C7.a(modifier, callback, enabled, buttonText, buttonEnabled, title, subtitle, description, details, onAction, onAnswer, composer, changedFlags, changedFlags1, defaults);
        // The return value carries no data; the work is the call above.
        return Unit.INSTANCE;
    }
}

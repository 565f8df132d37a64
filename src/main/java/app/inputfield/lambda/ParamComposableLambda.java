/*
 * Holds a title, a subtitle, a one-argument content function, a click callback and a change mask.
 * When called with a Composer and an Integer, it passes all four values plus the composer and
 * derived flags to SearchUtils.searchBar for kind 0, or to P7_2.a for any other kind. The second
 * argument must be an Integer but its value is ignored; the flags come from the stored mask with
 * bit 0 set, and both branches return Unit.
 */
package app.inputfield.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.ui.common.SearchUtils;

import com.google.android.gms.internal.mlkit_vision_barcode.P7_2;

import kotlin.Unit;

public final class ParamComposableLambda implements Function2 {
    public final int changed;
    public final Function1 content;
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    /**
     * The strings come first and the kind last; none of the values is checked, so nulls pass
     * straight through to the composable.
     */
    public ParamComposableLambda(final String title, final String subtitle, final Function1 content, final Function0 onClick, final int changed, final int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SearchUtils.searchBar(title, subtitle, content, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, negatives included, reaches this branch.
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                P7_2.a(title, subtitle, content, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

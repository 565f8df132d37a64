/*
 * Wraps one of five composable calls as a function of a Composer and an Integer, so the call can
 * be run again later with the arguments captured at construction. The kind field picks the target.
 * Flags, content and changed are handed on, and content is cast to the type that target expects. A
 * kind paired with the wrong content type therefore fails with ClassCastException only when invoke
 * runs.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.j_2;
import androidx.compose.ui.text.M_2;
import androidx.compose.ui.text.g;

import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_common.n_2;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsScreenKt;

public final class CommonComposableContent implements Function2 {
    public final int kind;
    public final int flags;
    public final Object content;
    public final int changed;

    /**
     * The kind is the last parameter. Content must match the cast in the branch that kind selects,
     * for example a String for kind 1.
     */
    public CommonComposableContent(int flags, Object content, int changed, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Always builds a kind 3 instance. The list becomes content, value becomes flags and value2
     * becomes changed, matching the list-first order that case 3 passes on.
     */
    public CommonComposableContent(List list, int value, int value2) {
        this.kind = 3;
        this.content = list;
        this.flags = value;
        this.changed = value2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o2;
        // The kind selects which composable this shared lambda class invokes
        switch (kind) {
            case 0:
                {
                    // Only a null check on the Integer, which throws NullPointerException if it is
                    // null; its value is never read, so the mask comes solely from the changed
                    // field.
                    integer.getClass();
                    // Bit 0 of the stored mask is set before updateChangedFlags; for example, a
                    // stored 4 becomes 5 first.
                    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ButtonRowKt.StyledLabel(this.flags, (M_2)this.content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.getClass();
                    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PackageInstructionsScreenKt.NumberedStep(this.flags, (String)this.content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.intValue();
                    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    e7_2.c(this.flags, (g)this.content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    f7_2.h((List)this.content, this.flags, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 3, negatives included, ends up here and needs content of type
            // j_2.
            default:
                {
                    integer.getClass();
                    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    n_2.b(this.flags, (j_2)this.content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

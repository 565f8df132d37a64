/*
 * Stores the arguments for one of six calls and replays that call when invoke() is given a
 * Composer and an Integer, returning Unit. The selector field picks the call. The fields first and
 * second are untyped slots that each case casts differently. The fields value and changed swap
 * roles between cases, so the constructor arguments must match what the chosen case casts and
 * reads.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;
import com.ui.dojo.components.AppBarIcon;
import com.ui.dojo.components.DojoComponents;

import java.util.List;

import kotlin.Unit;

import uimodel.ContentUiModel;
import uimodel.ItemUiModel;

import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;

public final class ScreenLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    /**
     * first and second are untyped slots cast per case: Modifier, Integer or Function0 for first,
     * and Function1, AppBarIcon, List, ContentUiModel, Function0 or ItemUiModel for second; a type
     * that does not fit the selector throws ClassCastException only when invoke runs.
     */
    public final Object second;
    public final Object first;
    /**
     * A plain argument in cases 0, 2 and 4; the source of the changed flags in cases 1, 3 and the
     * default.
     */
    public final int value;
    /**
     * The source of the changed flags in cases 0, 2 and 4; passed on unmodified as the trailing
     * mask in cases 1, 3 and the default.
     */
    public final int changed;

    public ScreenLambda(Object target, Modifier modifier, int value, int changed, int selector) {
        this.selector = selector;
        this.second = target;
        this.first = modifier;
        this.value = value;
        this.changed = changed;
    }

    public ScreenLambda(Object first, kotlin.c_2 second, int value, int changed, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Fixes selector at 2, so first must be the Integer and second the List that showWarningResult
     * takes.
     */
    public ScreenLambda(int value, int changed, Integer first, List second) {
        this.selector = 2;
        this.value = value;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The Integer argument is only null-checked or unboxed and never used, so a null throws
        // NullPointerException; a selector outside 0 to 4 falls to the default case.
        switch (selector) {
            case 0: {
                changedValue.intValue();
                // ORing in 1 sets bit 0 of the changed mask, which Compose reads as forcing the
                // call to run rather than skip; for example, a changed of 4 becomes 5 before
                // updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                Function1 action = (Function1) this.second;
                T0_2.a(this.value, flags, action, composer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier modifier = (Modifier) this.first;
                int mask = this.changed;
                DojoComponents.OptionalButton((AppBarIcon) this.second, modifier, composer, flags, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Integer num = (Integer) this.first;
                List list = (List) this.second;
                ResultComponentsKt.showWarningResult(this.value, num, list, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier modifier = (Modifier) this.first;
                int mask = this.changed;
                p7_2.c((ContentUiModel) this.second, modifier, composer, flags, mask);
                return Unit.INSTANCE;
            }
            case 4: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                p7_2.g((Function0) this.first, (Function0) this.second, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier modifier = (Modifier) this.first;
                int mask = this.changed;
                p7_2.f((ItemUiModel) this.second, modifier, composer, flags, mask);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Lets the Compose runtime restart one of nine composables, each taking one no-argument callback.
 * It replays the same callback and the original changed flags. Kind 0 targets the review top bar,
 * 1 the review back button, 2 result actions, 3 the refer card, 4 W6_2.a, 5 W6_2.c, 6 the
 * no-spending-data error, 7 n7_2.b, and any other value N7_2.a. The invoke signature takes a
 * Composer and an Integer, which is the shape of the restart lambdas the runtime calls.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.N7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.W6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import uk.co.lorrolio.telriro.queues.impl.presentation.result.ResultScreenKt;
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class ReviewComposableContent implements Function2 {

    // Selects which composable is restarted.
    public final int kind;
    /**
     * Changed flags from the original call to the composable, kept so that a restart can pass them
     * on again.
     */
    public final int changed;
    /**
     * Passed unchanged as the first argument to whichever composable kind selects.
     */
    public final Function0 content;

    /**
     * The argument order differs from the field order: the flags come first and the kind second.
     */
    public ReviewComposableContent(int i, int i2, Function0 noArgAction) {
        this.kind = i2;
        this.content = noArgAction;
        this.changed = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // OR-ing 1 sets the low force bit, so changed 6 becomes 7, and updateChangedFlags
                // then normalises the flags before the call.
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStepScreenKt.ReviewTopBar(this.content, composer, iX);
                return Unit.INSTANCE;
            case 1:
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStepScreenKt.ReviewBackButton(this.content, composer, iX2);
                return Unit.INSTANCE;
            case 2:
                int iX3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResultScreenKt.ResultActions(this.content, composer, iX3);
                return Unit.INSTANCE;
            case 3:
                int iX4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReferScreenKt.ReferCard(this.content, composer, iX4);
                return Unit.INSTANCE;
            case 4:
                int iX5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                W6_2.a(this.content, composer, iX5);
                return Unit.INSTANCE;
            case 5:
                int iX6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                W6_2.c(this.content, composer, iX6);
                return Unit.INSTANCE;
            case 6:
                int iX7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransactionListComposables.NoSpendingDataError(this.content, composer, iX7);
                return Unit.INSTANCE;
            case 7:
                int iX8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                n7_2.b(this.content, composer, iX8);
                return Unit.INSTANCE;
            // Every kind outside 0 to 7, negatives included, lands here and calls N7_2.a.
            default:
                int iX9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                N7_2.a(this.content, composer, iX9);
                return Unit.INSTANCE;
        }
    }
}

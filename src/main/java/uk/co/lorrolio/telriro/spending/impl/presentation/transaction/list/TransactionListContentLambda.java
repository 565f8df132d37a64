/*
 * Carries a modifier, a style, two composable lambdas, three float dimensions and a slot function.
 * On each invoke it hands all of them to Y6_2.a, together with the composer and adjusted flags.
 * The Integer second argument is unboxed but not used.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.v;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.Y6_2;

import kotlin.Unit;

public final class TransactionListContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final v style;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final Function2 slot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent;
    /**
     * Flag bits captured at construction; invoke ORs in 1 and passes the result through c_2.X, so
     * the stored value itself never changes.
     */
    public final int changed;

    public TransactionListContentLambda(androidx.compose.ui.Modifier modifier, v style, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            float firstDimension, float secondDimension, float thirdDimension, Function2 slot,
            androidx.compose.runtime.internal.ComposableLambdaImpl trailingContent, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.slot = slot;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl mainContent = this.content;
        androidx.compose.runtime.internal.ComposableLambdaImpl trailing = this.trailingContent;
        // The arguments keep the constructor's order, with the composer and flags added at the
        // end. The three floats share a type, so reordering them would swap their meanings without
        // any compile error.
        Y6_2.a(this.modifier, this.style, mainContent, this.firstDimension, this.secondDimension, this.thirdDimension, this.slot, trailing, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores a callback, a Modifier, change flags and a kind. When invoked with a Composer, it calls
 * one of seven composables, passing the updated flags, the callback, the Composer and the Modifier
 * in that order. The two constructors fill the same fields and differ only in parameter order.
 * Only the kind chooses the target, and every branch returns Unit.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.E6;
import com.google.android.gms.internal.mlkit_vision_barcode.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.account.impl.presentation.AccountScreenKt;
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComposablesKt;

public final class ScreenContentLambda implements Function2 {
    public final int changed;
    public final Function0 callback;
    public final Modifier modifier;
    public final int kind;

    /**
     * The caller supplies kind, so any int is accepted and values the switch does not list go to
     * the default branch.
     */
    public ScreenContentLambda(Modifier modifier, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // app.functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the callback in the branches that copy it into a local. Branch 4 and the default
        // read the field directly instead.
        Function0 noArgAction;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed above only for its type and null check; a null there
        // throws NullPointerException before any branch runs.
        switch (this.kind) {
            case 0: {
                // Each branch ORs 1 into the stored flags before updateChangedFlags, so stored
                // flags 6 reach the composable as the update of 7.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                noArgAction = this.callback;
                Q0_2.a(changedFlags, noArgAction, composer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                noArgAction = this.callback;
                E6.e(changedFlags, noArgAction, composer, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                noArgAction = this.callback;
                AccountScreenKt.DebugSettings(changedFlags, noArgAction, composer, modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                noArgAction = this.callback;
                PciHomeScreenKt.HelpBanner(changedFlags, noArgAction, composer, modifier);
                return Unit.INSTANCE;
            }
            case 4:
                // Uses the same call pattern as the other branches, written inline without locals.
                TeamsLocationScreenKt.TeamsLocationConfirmationAlert(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.callback, composer, this.modifier);
                return Unit.INSTANCE;
            case 5: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                noArgAction = this.callback;
                TransactionsComposablesKt.NewTransactionsBanner(changedFlags, noArgAction, composer, modifier);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5, including negatives, lands here.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                k7_2.b(changedFlags, this.callback, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor; only the order of the first two parameters
     * differs.
     */
    public ScreenContentLambda(Function0 callback, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }
}

/*
 * Recomposes one step of a multi-step form, chosen by an index fixed at construction. Each step
 * screen gets the same navigation controller, action callback and changed flags. Compose calls
 * invoke with a composer, and the router picks the step, forwards the call and returns Unit.
 * Indexes 0 to 5 select specific steps. Any other value, negative or large, falls to the
 * take-deposits step.
 */
package app.dojo.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.mlkit_vision_barcode.j0_2;
import com.google.android.gms.internal.mlkit_vision_common.R2_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsStepScreenKt;

public final class FormRouter implements Function2 {
    /**
     * Step selector read on every invoke. Values outside 0 to 5 all go to the default branch.
     */
    public final int formIndex;
    public final NavHostController navController;
    public final Function0 onAction;
    /**
     * Changed flags captured from the caller's composition. invoke never alters this field and
     * derives a fresh value from it on each call.
     */
    public final int changedBits;

    public FormRouter(NavHostController navController, Function0 onAction, int changedBits, int formIndex) {
        this.formIndex = formIndex;
        this.navController = navController;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    // Re-invokes the selected form step composable with the stored changed flags.
    @Override
    public final Object invoke(Object composeInput, Object flags) {
        int index = formIndex;
        // The composer is passed straight to the chosen step, which draws into the caller's
        // composition.
        Composer composer = (Composer) composeInput;
        ((Integer) flags).intValue();
        switch (index) {
            case 0: {
                // Bit 0 is set before the flags go through updateChangedFlags, so a stored value
                // of 6 reaches the step as the result for 7. Every branch does the same.
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                j0_2.b(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                R2_2.a(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DepositsAmountStepScreenKt.DepositsAmountRoute(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DepositsInMonthStepScreenKt.DepositsInMonthStepScreen(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                MonthsAheadStepScreenKt.MonthsAheadStepScreen(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                TableServiceStepScreenKt.TableServiceStepScreen(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
            // Covers index 6 and any other unmatched value, so an out-of-range index still renders
            // a step instead of failing.
            default: {
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                TakeDepositsStepScreenKt.TakeDepositsStepScreen(navController, onAction, composer, updatedBits);
                return Unit.INSTANCE;
            }
        }
    }
}

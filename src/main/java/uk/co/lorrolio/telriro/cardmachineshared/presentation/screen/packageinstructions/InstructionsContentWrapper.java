/*
 * Two-argument composable callback that calls one of two screen functions again with the arguments
 * captured at construction, so Compose can restart that call with the same inputs. The constructor
 * used fixes the variant: the first builds variant 0 for PackagingInstructionsScreen, and the
 * second builds variant 1 for TransactionListComposables.showInstructionsScreen. The generic
 * Object fields hold different types in each variant and are cast back in invoke, so each
 * constructor must stay paired with its branch.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.tracking.ScreenTrackingAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class InstructionsContentWrapper implements Function2 {
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    /**
     * Holds the view model in variant 0 and the Modifier in variant 1.
     */
    public final Object subject;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Holds the Throwable in variant 0 and the third Function0 in variant 1; extraArgument
     * likewise holds the ScreenTrackingAction or the Function1 callback.
     */
    public final Object extra;
    public final Object extraArgument;
    public final int changed;
    public final int defaults;

    public InstructionsContentWrapper(PackageInstructionsViewModel packageInstructionsViewModel, boolean flag, Throwable error, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, ScreenTrackingAction screenTrackingAction, int changed, int defaults) {
        this.variant = 0;
        this.subject = packageInstructionsViewModel;
        this.flag = flag;
        this.extra = error;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extraArgument = screenTrackingAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the stored changed bits before updateChangedFlags marks the
                // restarted call as forced, so it recomposes instead of being skipped.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenTrackingAction screenTrackingAction = (ScreenTrackingAction) this.extraArgument;
                PackageInstructionsScreenKt.PackagingInstructionsScreen((PackageInstructionsViewModel) this.subject, this.flag, (Throwable) this.extra, this.firstText, this.secondText, this.thirdText, this.firstAction, this.secondAction, screenTrackingAction, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.extraArgument;
                // The argument order here differs from the constructor's: texts, flag and modifier
                // come first, then the three actions and the callback. Any reorder on either side
                // must be mirrored here, or the casts fail.
                TransactionListComposables.showInstructionsScreen(this.firstText, this.secondText, this.thirdText, this.flag, (Modifier) this.subject, this.firstAction, this.secondAction, (Function0) this.extra, callback, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public InstructionsContentWrapper(String firstText, String secondText, String thirdText, boolean flag, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, int changed, int defaults) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.subject = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extra = thirdAction;
        this.extraArgument = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}

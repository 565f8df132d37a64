/*
 * Compose restart lambda that captures a navigation controller, a back callback, inner content and
 * change flags. When Compose asks this scope to redraw, it re-invokes the matching step screen
 * with them.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for a step screen taking a NavHostController, a back callback and content. Kind 0 redraws
 * DirectDebitStepScreen, and any other kind redraws ReviewStepScreen from the review package.
 */
public final class DirectDebitStepComposable implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final Function0 $onBack;
    /**
     * $viewModel is passed unchanged as the first argument to whichever screen the kind selects.
     */
    public final NavHostController $viewModel;
    public final int kind;

    /**
     * i is the change flags and i2 is the kind; the kind selects the screen in invoke.
     */
    public DirectDebitStepComposable(NavHostController viewModel, Function0 onBack, Function2 content, int i, int i2) {
        this.kind = i2;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped. Each screen receives the captured $$changed
        // with its lowest bit set, run through updateChangedFlags.
        switch (i) {
            case 0:
                DirectDebitStepScreenKt.DirectDebitStepScreen(this.$viewModel, this.$onBack, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepScreenKt.ReviewStepScreen(this.$viewModel, this.$onBack, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}

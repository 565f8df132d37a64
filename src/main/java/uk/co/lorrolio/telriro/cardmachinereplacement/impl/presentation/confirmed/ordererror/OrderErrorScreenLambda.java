/*
 * Re-invokes one of several replacement-flow screen composables with a stored view model,
 * navigation callback and changed flags, so a Composer can run that screen again on recomposition.
 * The kind fixed at construction selects the screen. Every branch passes the same three stored
 * values plus the given Composer, then returns Unit. The changed argument given to invoke is never
 * read; the flags come only from $flags.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions.ReturnInstructionsScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success.ConfirmedSuccessScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions.ReplacementPackageInstructionsScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails.ProductDetailsScreenKt;

public final class OrderErrorScreenLambda implements Function2 {
    /**
     * Changed flags captured with the screen's arguments; invoke sets bit 0 on a copy before each
     * call.
     */
    public final int $flags;
    /**
     * Chooses the screen: 0–1 order error, 2–3 return error, 4 return instructions, 5–6 confirmed
     * success, 7–9 package instructions, and 10 or any other value product details.
     */
    public final int kind;
    /**
     * Receives the screen's navigation events and is handed unchanged to whichever screen kind
     * selects.
     */
    public final Function1 $callback;
    public final ReplacementViewModel $viewModel;

    /**
     * Parameter order differs from field order, because kind comes last here, so callers pass
     * flags before kind.
     */
    public OrderErrorScreenLambda(ReplacementViewModel viewModel, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$callback = callback;
        this.$flags = flags;
    }

    // re-runs the screen composable selected by kind
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Example: with $flags 6, 6 | 1 is 7, so the screen gets updateChangedFlags(7);
                // the OR is applied to a local value on each call, so the stored field never
                // changes.
                OrderErrorScreenKt.OrderErrorScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 1:
                OrderErrorScreenKt.OrderErrorScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            // Kinds within a group, such as 2 and 3, reach the same call with the same arguments,
            // so swapping between them changes nothing here.
            case 2:
                ReturnErrorScreenKt.ReturnErrorScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 3:
                ReturnErrorScreenKt.ReturnErrorScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 4:
                ReturnInstructionsScreenKt.ReturnInstructionsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 5:
                ConfirmedSuccessScreenKt.ConfirmedSuccessScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 6:
                ConfirmedSuccessScreenKt.ConfirmedSuccessScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 7:
                ReplacementPackageInstructionsScreenKt.ReplacementPackageInstructionsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 8:
                ReplacementPackageInstructionsScreenKt.ReplacementPackageInstructionsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 9:
                ReplacementPackageInstructionsScreenKt.ReplacementPackageInstructionsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 10:
                ProductDetailsScreenKt.ProductDetailsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            // Negative kinds and kinds above 10 also land here, so an unexpected value shows the
            // product details screen instead of failing.
            default:
                ProductDetailsScreenKt.ProductDetailsScreen(this.$viewModel, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}

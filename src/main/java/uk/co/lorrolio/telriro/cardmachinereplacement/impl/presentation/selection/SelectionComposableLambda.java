/*
 * Bodies for parameterless composable text. Variant 0 draws the delivery address choose-contact
 * text, and any other variant draws the delivery contact one. The two shared instances are the
 * bodies of the static lambdas in SelectionContentLambdas and SelectionFooterLambdas.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SelectionComposableLambda implements Function2 {
    public static final SelectionComposableLambda deliveryAddressText = new SelectionComposableLambda(0);
    public static final SelectionComposableLambda deliveryContactText = new SelectionComposableLambda(1);
    public final int variant;

    public SelectionComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips recomposition when nothing changed, otherwise renders the text.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // The second argument carries the change flags. When their low two bits equal 2
                // (for example flags 2 or 6) and the composer is skipping, the group is skipped.
                // Flags 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Passes 0 as the change flags to the text composable.
                    SelectionScreens.DeliveryAddressChooseContactText(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here, including 1 for the shared
            // deliveryContactText instance.
            default: {
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                // Same skip rule as variant 0: flags 6 give 6 & 3 = 2, so drawing is skipped only
                // if the composer is also skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    SelectionScreens.DeliveryContactChooseContactText(composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

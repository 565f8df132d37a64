/*
 * Draws a single step number through NextStepsScreenKt.LabelText, as a two-argument function
 * receiving a Composer and a Number. Four shared instances cover variants 0 to 3, which show
 * labels "1" to "4", and they are the bodies that NextStepsComposables wraps.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class NextStepsPreviewLambda implements Function2 {
    public static final NextStepsPreviewLambda stepOne = new NextStepsPreviewLambda(0);
    public static final NextStepsPreviewLambda stepTwo = new NextStepsPreviewLambda(1);
    public static final NextStepsPreviewLambda stepThree = new NextStepsPreviewLambda(2);
    public static final NextStepsPreviewLambda stepFour = new NextStepsPreviewLambda(3);
    // Selects which step label is shown.
    public final int variant;

    public NextStepsPreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composerImpl;
        // Each branch skips when nothing changed and the composer is skipping.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Example: a second argument of 6 gives 6 & 3 = 2, so if the composer also reports
                // skipping the label is not drawn and the group end is jumped to; a value of 7
                // gives 3, so the label is always drawn.
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NextStepsScreenKt.LabelText(6, composer, null, "1");
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NextStepsScreenKt.LabelText(6, composer, null, "2");
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NextStepsScreenKt.LabelText(6, composer, null, "3");
                return Unit.INSTANCE;
            }
        }
        // Any variant other than 0, 1 or 2, including values above 3 or negative ones, falls
        // through to here and shows "4".
        Composer composer = (Composer)object;
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NextStepsScreenKt.LabelText(6, composer, null, "4");
        return Unit.INSTANCE;
    }
}

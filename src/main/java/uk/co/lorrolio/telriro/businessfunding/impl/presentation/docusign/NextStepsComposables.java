/*
 * Holds four static entries, each wrapping the matching NextStepsPreviewLambda instance, which
 * draws step label 1, 2, 3 or 4, together with a fixed integer key and false.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import androidx.compose.runtime.internal.a;

public abstract class NextStepsComposables {
    public static final a stepOneContent = new a(859776630, NextStepsPreviewLambda.stepOne, false);
    public static final a stepTwoContent = new a(-1096370283, NextStepsPreviewLambda.stepTwo, false);
    public static final a stepThreeContent = new a(1242450100, NextStepsPreviewLambda.stepThree, false);
    public static final a stepFourContent = new a(-713696813, NextStepsPreviewLambda.stepFour, false);
}

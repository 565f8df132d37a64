/*
 * A no-argument callback whose int picks the action. 0 or 1 runs the wrapped Function0, and any
 * other value posts ReviewDialogClosed to the view model's singleEvent. Every path returns Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed;

public final class ReviewAction implements Function0 {
    public final int triggersRecomposition;
    public final Object target;

    public ReviewAction(Object obj, int i) {
        triggersRecomposition = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 behave the same. For them target must be a Function0, and for any other
        // value a ReviewOfferViewModel, or the cast throws ClassCastException.
        switch (triggersRecomposition) {
            case 0:
                ((Function0) target).invoke();
                break;
            case 1:
                ((Function0) target).invoke();
                break;
            default:
                FundingViewModel viewModel = (ReviewOfferViewModel) target;
                ReviewDialogClosed event = ReviewDialogClosed.INSTANCE;
                viewModel.singleEvent.setValue(event);
                break;
        }

        return Unit.INSTANCE;
    }
}

package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

public final class LearnMoreTransactionChargesViewModel extends BaseViewModel {

    /**
     * Created together with the view model and never reassigned, because the field is final.
     */
    public final SingleUpdateLiveData viewModel = new SingleUpdateLiveData();

    /** The screen's close request (its back button), under the name the fragment observes. */
    public final SingleUpdateLiveData getNavigateBack() {
        return viewModel;
    }

    /** The same close request, under the name the screen's back action posts to. */
    public final SingleUpdateLiveData getCloseEvent() {
        return viewModel;
    }

}

package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

public final class LearnMoreTransactionChargesViewModel extends BaseViewModel {

    /**
     * Created together with the view model and never reassigned, because the field is final.
     */
    public final SingleUpdateLiveData viewModel = new SingleUpdateLiveData();

}

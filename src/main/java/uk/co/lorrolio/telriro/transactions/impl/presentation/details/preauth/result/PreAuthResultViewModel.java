package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0;

import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity;
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

public final class PreAuthResultViewModel extends u0 {

    /**
     * Initial state is RELEASE, approved, empty text and null. stateFlow refers to this same
     * object.
     */
    public final LiveData state = new LiveData(new PreAuthResultState(PreAuthOption.RELEASE, PaymentStatusEntity.ApprovedEntity.INSTANCE, "", null));
    public final LiveData stateFlow = state;
    /**
     * Starts as RELEASE, matching the option in the initial state.
     */
    public PreAuthOption selectedOption = PreAuthOption.RELEASE;

    public PreAuthResultViewModel() {
    }
}

/*
 * Holds the pre-auth result screen state in LiveData, seeded with the RELEASE option and an
 * approved payment status; the composable body reads stateFlow.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity;
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

public final class PreAuthResultViewModel extends androidx.lifecycle.ViewModel {

    public final LiveData state = new MutableLiveData(new PreAuthResultState(PreAuthOption.RELEASE, PaymentStatusEntity.ApprovedEntity.INSTANCE, "", null));
    /**
     * This is the same object as state, not a copy, so both names observe one value.
     */
    public final LiveData stateFlow = state;
    public PreAuthOption selectedOption = PreAuthOption.RELEASE;

    public PreAuthResultViewModel() {
    }
}

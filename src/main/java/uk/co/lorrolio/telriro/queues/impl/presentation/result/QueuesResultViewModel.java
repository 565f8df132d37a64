/*
 * Holds the use case it is given and exposes screen state, where the mutable flow starts from a
 * QueuesResultState built with null and true.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.queues.impl.domain.SubmitBookingsInterestInteractor;

public final class QueuesResultViewModel extends ViewModel {

    public final SubmitBookingsInterestInteractor useCase;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new QueuesResultState(null, true));
    /**
     * Built from the same mutableState instance, so it must be declared after that field to see a
     * non-null value.
     */
    public final K0 state = new K0(mutableState);


    public QueuesResultViewModel(SubmitBookingsInterestInteractor useCase) {
        this.useCase = useCase;
    }
}

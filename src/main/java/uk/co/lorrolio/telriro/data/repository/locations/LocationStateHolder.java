package uk.co.lorrolio.telriro.data.repository.locations;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LocationStateHolder {
    /**
     * One flow per holder, built once and never replaced, since the field is final.
     */
    public final MutableSharedFlow locationFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** The location selection events, under the name the transfers list reads them by. */
    public final MutableSharedFlow getSelectedLocation() {
        return locationFlow;
    }
}

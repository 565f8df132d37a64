/*
 * Exposes a read-only state flow that starts at null; nothing in this class writes to the mutable
 * flow behind it.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final StateFlow state;

    public StateHolder() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
        state = FlowKt.asStateFlow(flow);
    }
}

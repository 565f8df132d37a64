package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

import app.presets.OnceValue;
import com.altalix.analytics.AnalyticsTracker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

public final class PciLearnMoreViewModel extends BaseViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    /**
     * Declared after mutableState, which must already be set when this initialiser runs.
     */
    public final StateFlow state = FlowKt.asStateFlow(mutableState);

    /** The pending navigation events, once one is posted (the screen collects them one by one). */
    public final Flow<OnceValue<?>> getStateFlow() {
        return FlowKt.filterNotNull(state);
    }

    /** The close action of the top bar: posts the one close event. */
    public final void onClosePciLearnMore() {
        mutableState.setValue(new OnceValue(PciLearnMoreEvent.INSTANCE));
    }

    /** The analytics tracker the DI sets on the view model. */
    public final AnalyticsTracker tracker() {
        return getBaseTracker();
    }
}

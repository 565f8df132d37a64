package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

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
}

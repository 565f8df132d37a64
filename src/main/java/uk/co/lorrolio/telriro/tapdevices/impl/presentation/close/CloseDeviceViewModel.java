package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

/**
 * View model for the Close Tap Device screen.
 */
public final class CloseDeviceViewModel extends BaseViewModel {

    public final DelegatingWrapper repository;

    public final CloseDeviceEntity device;

    /**
     * Stores the mutable and read-only variants of the state flow exposing
     * the screen's state.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    /**
     * @param repository The repository to access the Tap device data.
     * @param device The device specified for closing.
     */
    public CloseDeviceViewModel(
            final DelegatingWrapper repository,
            final CloseDeviceEntity device)
    {
        this.repository = repository;
        this.device = device;
        // The initial state is built from the device's name and location. A null device throws
        // here.
        mutableState = StateFlowKt.MutableStateFlow(new CloseDeviceWarning(device.getDeviceName(), device.getLocationName()));
        // A read-only view over mutableState, so collectors of state see every value set on
        // mutableState.
        state = FlowKt.asStateFlow(mutableState);
    }

    /** Builds the close screen's view model for the device it closes (the screen's assisted factory). */
    public interface Factory {
        CloseDeviceViewModel create(CloseDeviceEntity device);
    }
}

package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

/** The close request is running: the screen shows only its loading indicator. */
internal object CloseDeviceInitialState : CloseJalsaRenFragmentModule {
    override fun toString(): String = "Initial"
}

/** The device could not be closed. */
internal typealias CloseDeviceErrorState = CloseDeviceError

/** The device was closed. */
internal typealias CloseDeviceSuccessState = CloseDeviceSuccess

/** The close screen's view model under the name its close action takes it. */
internal typealias CloseJalsaRenViewModel = CloseDeviceViewModel

/** The device being closed. */
internal val CloseDeviceViewModel.deviceDetails: CloseDeviceEntity
    get() = device

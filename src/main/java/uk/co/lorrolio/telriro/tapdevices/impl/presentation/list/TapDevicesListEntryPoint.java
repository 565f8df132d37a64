package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

/**
 * Empty marker type. The generated component is cast to it before the cast to
 * TelriroComponentImpl.
 */
public interface TapDevicesListEntryPoint {
}

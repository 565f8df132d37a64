/*
 * Singleton list state for loading, shared through INSTANCE.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

public final class LoadingState extends TapDevicesListState {
    public static final LoadingState INSTANCE = new LoadingState();
}

/*
 * Singleton list state carrying no data, shared through INSTANCE.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

public final class EmptyState extends TapDevicesListState {
    public static final EmptyState INSTANCE = new EmptyState();
}

/*
 * Abstract base for list screen states; EmptyState and LoadingState extend it without adding
 * fields.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

public abstract class TapDevicesListState {
}

package app.injection;

/**
 * Entry point of the activity-retained component through which ComponentViewModel reaches the
 * retained lifecycle to dispatch onCleared.
 */
public interface CComponent {
}

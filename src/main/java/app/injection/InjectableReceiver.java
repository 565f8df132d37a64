package app.injection;

/** Marks the activity-retained component as the one that receivers are injected from. */
public interface InjectableReceiver {
}

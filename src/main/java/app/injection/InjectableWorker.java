package app.injection;

/** Marks the activity-retained component as the one that workers are injected from. */
public interface InjectableWorker {
}

package app.injection;

/** Marks an activity's component as the one that its services are injected from. */
public interface InjectableService {
}

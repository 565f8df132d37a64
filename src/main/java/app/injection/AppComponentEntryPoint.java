package app.injection;

/**
 * Entry point of the application's component from which each activity-retained component
 * (AppSubcomponent) is built.
 */
public interface AppComponentEntryPoint {
}

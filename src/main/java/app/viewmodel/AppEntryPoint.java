package app.viewmodel;

/**
 * Entry point of an activity's component (TelriroAppComponent) through which the activity reaches
 * the view-model keys and the components its view-model factory builds from. Callers fetch it with
 * EntryPoints.get(activity, AppEntryPoint.class) and cast it back to the component.
 */
public interface AppEntryPoint {
}

package app.navigation;

/** Marks an activity's component as the host of the screens that the activity shows. */
public interface ScreenHost {
}

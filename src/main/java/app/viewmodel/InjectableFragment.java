package app.viewmodel;

/** Marks an activity's component as the one that fragments hosted by that activity are built from. */
public interface InjectableFragment {
}

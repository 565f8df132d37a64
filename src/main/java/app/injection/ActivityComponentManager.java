package app.injection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.HiltViewModelFactory;
import app.wrapper2.TaggedWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import uk.co.lorrolio.telriro.AppSubcomponent;
import uk.co.lorrolio.telriro.TelriroAppComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity;

/**
 * Holds an activity's component. The component is built once, on the first call, from the
 * activity-retained component that survives configuration changes in a ComponentViewModel.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final ComponentActivity activity;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public TelriroAppComponent createComponent() {
        Preconditions.checkState(this.activity.getApplication() instanceof GeneratedComponentManager,
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: %s", this.activity.getApplication().getClass());
        // Kind 1 of the factory builds the ComponentViewModel that keeps the retained component.
        ComponentViewModel retained = new ViewModelProvider(this.activity, new HiltViewModelFactory(this.activity, 1)).get(ComponentViewModel.class);
        AppSubcomponent subcomponent = retained.componentProvider;
        // The activity component stores its module but reads nothing from it.
        return new TelriroAppComponent(subcomponent.app, subcomponent, null, (BaseActivity) this.activity);
    }

    /**
     * The holder of the activity's view-model creation extras, kept by the retained
     * ComponentViewModel so that it outlives configuration changes.
     */
    public TaggedWrapper taggedWrapper() {
        ComponentViewModel retained = new ViewModelProvider(this.activity, new HiltViewModelFactory(this.activity, 1)).get(ComponentViewModel.class);
        return retained.dependency;
    }

    /** The same holder, under the name MainActivity reads it by. */
    public TaggedWrapper creationHolder() {
        return taggedWrapper();
    }
}

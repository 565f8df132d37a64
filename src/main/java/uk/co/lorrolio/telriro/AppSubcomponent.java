/*
 * Retained-scope component linking back to the application component and owning one lifecycle
 * provider, created in its constructor. All fields are final.
 */
package uk.co.lorrolio.telriro;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.injection.CComponent;
import app.injection.InjectableReceiver;
import app.injection.InjectableWorker;
import dagger.hilt.internal.GeneratedComponent;

public final class AppSubcomponent implements InjectableReceiver, InjectableWorker, GeneratedComponent, CComponent {
    /**
     * Application component given at construction; shared with callers, not built here.
     */
    public final ApplicationComponent app;
    public final Provider provider;
    /**
     * Points at this object itself and is assigned first in the constructor.
     */
    public final AppSubcomponent self;

    public AppSubcomponent(ApplicationComponent applicationComponent) {
        this.self = this;
        this.app = applicationComponent;
        // Each subcomponent makes its own lifecycle factory and wraps it once; provider is never
        // reassigned.
        this.provider = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }
}

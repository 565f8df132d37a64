package uk.co.lorrolio.telriro;

import app.factory.ModuleFactory;
import app.injection.InjectableReceiver;
import app.injection.InjectableWorker;
import app.view.InjectableView;

public final class AppSubcomponent implements InjectableReceiver, InjectableWorker, InjectableView {
    public final ApplicationComponent app;
    public final dagger.internal.c_2 provider;
    public final AppSubcomponent self;

    public AppSubcomponent(ApplicationComponent applicationComponent) {
        this.self = this;
        this.app = applicationComponent;
        // Each subcomponent makes its own ModuleFactory and wraps it once; provider is never
        // reassigned.
        this.provider = dagger.internal.a.a(new ModuleFactory());
    }
}

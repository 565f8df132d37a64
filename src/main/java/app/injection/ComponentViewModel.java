/*
 * Keeps an AppSubcomponent and a wrapped dependency for as long as the ViewModel lives.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.wrapper2.TaggedWrapper;
import uk.co.lorrolio.telriro.AppSubcomponent;

public final class ComponentViewModel extends ViewModel {
    public final AppSubcomponent componentProvider;
    public final TaggedWrapper dependency;

    public ComponentViewModel(AppSubcomponent appSubcomponent, TaggedWrapper taggedWrapper) {
        this.componentProvider = appSubcomponent;
        this.dependency = taggedWrapper;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // After the base cleanup, looks up the CComponent entry point on the stored subcomponent
        // and calls dispatchOnCleared on its RetainedLifecycleImpl, so that lifecycle learns the
        // ViewModel was cleared.
        super.onCleared();
        ((RetainedLifecycleImpl) ((AppSubcomponent) EntryPoints.get(this.componentProvider, CComponent.class)).provider.get()).dispatchOnCleared();
    }
}

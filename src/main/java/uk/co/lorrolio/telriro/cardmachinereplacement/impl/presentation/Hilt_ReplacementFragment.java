/*
 * Hilt base for the replacement fragment that wraps the fragment's context, lazily builds a
 * component holder, and injects the fragment's fields from that component on attach. Attaching
 * runs the superclass first, then builds the wrapped context from the now-available super context,
 * then injects. Both attach overloads run the same steps, and the null check on componentContext
 * plus the injected flag make any repeat a no-op. getContext hands out the wrapper rather than the
 * raw context, and ViewModel lookups go through Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import factory.ReplacementViewModelFactory;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

import com.altalix.analytics.AnalyticsTracker;

public abstract class Hilt_ReplacementFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Read from FragmentGetContextFix once, when the wrapper is built; when true, getContext still
     * returns the wrapper after the fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    public ViewInflaterContext componentContext;
    public boolean injected = false;
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext componentContext = this.componentContext;
        // A fragment reattached to a different activity fails here with IllegalStateException
        // instead of keeping a wrapper around the old one.
        Preconditions.checkState(componentContext == null || ComponentHolder.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the lock ensures only one holder is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or once the fragment's own context is gone, this returns null unless the
        // fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            // Both values are set only on the first call, so later calls keep the context from the
            // first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with an ViewInflaterContext context, so views inflated for this fragment see
        // that context.
        return superInflater.cloneInContext(new ViewInflaterContext(superInflater, this));
    }

    // Field injection from the generated fragment component, done once.
    public final void inject() {
        if (!injected) {
            // The flag is set before the casts, so if a cast throws, later calls skip injection
            // instead of retrying it.
            injected = true;
            // generatedComponent() must return a TelriroComponentImpl, or the casts throw.
            ReplacementFragmentListener listener = (ReplacementFragmentListener) generatedComponent();
            ReplacementFragment fragment = (ReplacementFragment) this;
            TelriroComponentImpl component = (TelriroComponentImpl) listener;
            fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = component.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            // The ViewModel factory is built directly rather than taken from the component, one
            // per fragment instance, since this block runs once.
            fragment.viewModelFactory = new ReplacementViewModelFactory();
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}

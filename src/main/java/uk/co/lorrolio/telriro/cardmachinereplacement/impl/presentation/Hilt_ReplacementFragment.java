package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import services.FragmentService;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.FragmentComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

import com.altalix.analytics.AnalyticsTracker;

/**
 * Attaches the component context and injects fields on first attach. inject() casts this to
 * ReplacementFragment, so only that subclass may extend it.
 */
public abstract class Hilt_ReplacementFragment extends BaseComposeFragment implements K6.b_2 {
    public boolean disableGetContextFix;
    public I6.i_2 componentContext;
    public boolean injected = false;
    public volatile I6.f_2 componentManager;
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
        I6.i_2 componentContext = this.componentContext;
        // A fragment reattached to a different activity fails this check. The first attach passes
        // because componentContext is still null.
        Preconditions.checkState(componentContext == null || I6.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object a() {
        // componentManager is volatile, so a thread that sees it non-null sees a fully built
        // manager. The lock keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new I6.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is detached, unless disableGetContextFix was set when the
        // context was first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider$Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls keep the first wrapper, and disableGetContextFix stays at
        // the value read then.
        if (componentContext == null) {
            componentContext = new I6.i_2(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with an I6.i_2 context, so views inflated for this fragment see
        // that context.
        return superInflater.cloneInContext(new I6.i_2(superInflater, this));
    }

    // Field injection from the generated fragment component, done once.
    public final void inject() {
        // The injected flag stops a second injection when both onAttach overloads run or the
        // fragment attaches again.
        if (!injected) {
            injected = true;
            // a() must return a FragmentComponentImpl, or the casts throw.
            ReplacementFragmentListener listener = (ReplacementFragmentListener) a();
            ReplacementFragment fragment = (ReplacementFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) listener;
            fragment.activityDependency = component.activityComponent.activityDependency();
            ApplicationComponent applicationComponent = component.applicationComponent;
            fragment.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            fragment.appDependency = ApplicationComponent.appDependency(applicationComponent);
            fragment.fragmentService = (FragmentService) applicationComponent.fragmentServiceProvider.get();
        }
    }
}

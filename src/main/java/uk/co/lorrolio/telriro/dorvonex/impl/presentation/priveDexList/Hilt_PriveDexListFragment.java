/*
 * Hilt base for the machine list fragment, following the same flow as the edit fragment's base
 * with one extra injected field. Context lookups and layout inflation return ViewInflaterContext
 * wrappers, and generatedComponent lazily creates a single ComponentHolder under
 * componentManagerLock. The first onAttach call injects the network monitor, tracker, in-app
 * message tracker and viewModelFactory into the subclass. injectionDone and componentManager are
 * shared by both onAttach overloads, so whichever one runs first does the work.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Base for PriveDexListFragment. It wraps the context lazily and injects dependencies once,
 * including the returns navigator.
 */
public abstract class Hilt_PriveDexListFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a holder set inside the synchronized block is visible to the unlocked check.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true before any assignment, so a call that throws midway is not retried.
     */
    public boolean injectionDone = false;

    public final void initializeComponentContext() {
        // Later calls keep the first wrapper and the first flag value.
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        PriveDexListComponent component = (PriveDexListComponent) generatedComponent();
        // The cast holds only while PriveDexListFragment is the sole concrete subclass.
        PriveDexListFragment fragment = (PriveDexListFragment) this;
        TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) component;
        fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
        ApplicationComponent applicationComponent = fragmentComponent.component;
        fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
        fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        // viewModelFactory is taken from returnsNavigatorProvider on the application component,
        // and it is the only field this base sets that the edit fragment base does not.
        fragment.viewModelFactory = applicationComponent.returnsNavigatorProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips locking once the holder exists, and the inner one stops two
        // threads from both creating it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the fix is active; once the flag is
        // true, a missing base context still yields the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view model factory while keeping the superclass factory as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a ViewInflaterContext around the inflater's context rather than
        // the raw context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentManager;
        // Throws IllegalStateException when a later attach brings a different activity than the
        // one behind the existing wrapper; a first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}

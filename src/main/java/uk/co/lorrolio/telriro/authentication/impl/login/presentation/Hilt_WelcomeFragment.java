/*
 * Base for WelcomeFragment that builds a per-fragment dependency component and injects its fields.
 * Each onAttach overload wraps the host context in a ViewInflaterContext, then calls
 * injectFragment, which does its work once: it fetches the component from generatedComponent and
 * sets the network monitor, analytics tracker and in-app message tracker on the fragment.
 * getContext and onGetLayoutInflater then hand out wrapping contexts in place of the raw one.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import com.altalix.analytics.AnalyticsTracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_WelcomeFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public boolean contextInjected;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a holder fully published
     * by another thread.
     */
    public volatile ComponentHolder componentManager;
    public ViewInflaterContext componentContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentContext;
        // A repeat attach is accepted only for the activity the existing wrapper was built from; a
        // different activity fails, because the first wrapper is kept for good.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a holder.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false it returns null; otherwise it makes sure
        // the wrapper exists and returns it rather than the raw context, even once the host
        // context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.injectContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            // Records the library's fix-disabled flag for the host context; getContext reads it to
            // decide whether to keep returning the wrapper.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before the injection work, so a second attach call skips it even though both
            // overloads call this method.
            this.injected = true;
            TelriroComponentImpl componentImpl = (TelriroComponentImpl) ((LoginEventListener) this.generatedComponent());
            BaseFragment telFragment = (WelcomeFragment) this;
            telFragment.networkCapabilitiesLiveData = componentImpl.parentComponent.provideNetworkMonitor();
            telFragment.tracker = (AnalyticsTracker) componentImpl.component.analyticsTrackerProvider.get();
            telFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(componentImpl.component);
        }
    }
}

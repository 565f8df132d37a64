/*
 * Hilt base for the name edit fragment. getContext and onGetLayoutInflater both hand out
 * ViewInflaterContext wrappers built around the real context, so code that reads the context or
 * inflates views sees the wrapper. generatedComponent builds its ComponentHolder once under a
 * lock. injectMembers then uses that component to fill the tracker, network monitor and in-app
 * message fields on the subclass. The view model factory is routed through
 * DefaultViewModelFactories, so view models obtained from this fragment go through Hilt.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit;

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

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

/**
 * Base for DorvoNexEditFragment. It builds the component context lazily and injects the
 * fragment's dependencies once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_DorvoNexEditFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ViewInflaterContext componentManager;
    /**
     * Read from FragmentGetContextFix at the moment componentManager is built, and false until
     * then.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a holder fully published by
     * another thread.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before any field is assigned, so an injection that throws partway is not
     * retried.
     */
    public boolean injectionDone = false;

    public final void initializeComponentContext() {
        // The null check makes this idempotent, which matters because both onAttach overloads and
        // getContext call it.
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
        DorvoNexEditComponent component = (DorvoNexEditComponent) generatedComponent();
        // Every concrete subclass is assumed to be DorvoNexEditFragment; any other subclass
        // fails here with ClassCastException.
        BaseFragment fragment = (DorvoNexEditFragment) this;
        TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) component;
        // The network monitor comes from the parent component, while the tracker and the in-app
        // message tracker come from the application component.
        fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
        ApplicationComponent applicationComponent = fragmentComponent.component;
        fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
        fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after the first call, and the
        // inner check keeps two threads from each creating a holder.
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
        // With no base context and the fix enabled, null is returned as for a detached fragment;
        // with the fix disabled, the wrapper built earlier is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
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
        // cloneInContext keeps the inflater's settings but binds it to the wrapper, so views
        // inflated here see the same component context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentManager;
        // If a wrapper already exists, its unwrapped context must be this same activity; otherwise
        // checkState throws with this message, which stops a component tied to an earlier activity
        // from being reused.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}

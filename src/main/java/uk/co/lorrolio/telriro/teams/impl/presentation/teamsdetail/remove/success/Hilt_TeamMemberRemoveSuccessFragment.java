/*
 * Performs the attach-time setup for TeamMemberRemoveSuccessFragment. Either onAttach overload
 * builds one ViewInflaterContext and then calls injectIfNeeded, which fills the BaseFragment
 * fields from the component that generatedComponent takes from a lazily made ComponentHolder.
 * getContext and onGetLayoutInflater hand out ViewInflaterContext wrappers rather than the raw
 * context or inflater, and the view model factory goes through DefaultViewModelFactories. Null
 * checks and the fieldInjected flag keep each setup step to one run, however many attach callbacks
 * arrive.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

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

public abstract class Hilt_TeamMemberRemoveSuccessFragment extends BaseComposeFragment implements GeneratedComponentManager {
    
    /**
     * Built once, around the context of the first attach; getContext returns it, and the Activity
     * overload unwraps it for its check.
     */
    public ViewInflaterContext componentManager;
    
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the attach context; when true,
     * getContext still returns the wrapper after super.getContext() turns null.
     */
    public boolean injected;
    
    /**
     * Volatile, so a reader that finds it non-null without taking the lock also sees a fully built
     * holder.
     */
    public volatile ComponentHolder componentManagerInstance;
    
    public final Object componentManagerLock = new Object();
    
    public boolean fieldInjected = false;
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }
    
    /**
     * Unlike the Context overload, this one rejects attaching to a different Activity: an existing
     * wrapper must unwrap to this activity, or checkState fails with the message given.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = componentManager;
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, 
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
    
    @Override
    public final Object generatedComponent() {
        // The unlocked test skips locking once the holder exists; the locked test stops two
        // threads from both creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentHolder(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Detached with the flag false yields null; otherwise it returns the wrapper, created here
        // if it is still missing.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewInflaterContext(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the result get a ViewInflaterContext that wraps the parent inflater
        // and is tied to this fragment.
        return cloneInContext.cloneInContext(new ViewInflaterContext(cloneInContext, this));
    }
    
    // Injects the base fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!fieldInjected) {
            fieldInjected = true;
            // The cast requires the component to implement TeamMemberRemoveSuccessEntryPoint and
            // to be a TelriroComponentImpl. The cast of this requires the concrete class to be
            // TeamMemberRemoveSuccessFragment. Any mismatch throws ClassCastException on attach.
            TeamMemberRemoveSuccessEntryPoint teamMemberRemoveSuccessEntryPoint = (TeamMemberRemoveSuccessEntryPoint) generatedComponent();
            BaseFragment teamMemberRemoveSuccessFragment = (TeamMemberRemoveSuccessFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) teamMemberRemoveSuccessEntryPoint;
            // The network monitor comes from the parent component; the tracker and the in-app
            // message tracker come from the application component.
            teamMemberRemoveSuccessFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            teamMemberRemoveSuccessFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            teamMemberRemoveSuccessFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}

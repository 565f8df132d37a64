/*
 * Base fragment that lazily builds an injection component and fills TransactionsFragment's fields
 * from it when the fragment attaches. Both onAttach overloads call ensureContext and then
 * injectFields. ensureContext wraps the host context in a ViewInflaterContext once, and getContext
 * hands out that wrapper. generatedComponent creates the ComponentHolder under a lock on first
 * use, and injectFields runs at most once per instance. The view model factory and layout inflater
 * also go through Hilt helpers that receive this fragment.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dispatchers.DispatcherProvider;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroAppComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.DirectoryHelper;
import uk.co.lorrolio.telriro.core.common.PermissionHolder;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TransactionsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * It is volatile so the unlocked null check in generatedComponent sees a fully built holder,
     * and it is written only while the lock is held.
     */
    public volatile ComponentHolder componentManager;
    public ViewInflaterContext componentContext;
    /**
     * Set in ensureContext from FragmentGetContextFix; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean hasSuperContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag false, callers get null rather than a wrapper around a
        // missing context.
        if (super.getContext() == null && !this.hasSuperContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewInflaterContext wrappedContext = this.componentContext;
        // An existing wrapper that unwraps to a different activity means a reattach to another
        // host, which makes checkState throw with the message below.
        if (wrappedContext != null && ComponentHolder.unwrapContext(wrappedContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once a holder exists, and the
        // inner check stops two threads that both saw null from creating two holders.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built only once, so later attaches reuse it; this is why
        // onAttach(Activity) checks that it still wraps the same activity.
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            this.hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get an inflater cloned with a ViewInflaterContext
        // around the base inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectFields() {
        if (!this.injected) {
            // The flag is set before any lookup, so a repeated onAttach skips injection even if an
            // earlier attempt threw partway through.
            this.injected = true;
            TransactionsFragment transactionsFragment = (TransactionsFragment) this;
            // generatedComponent() must return an object that is both a TransactionsComponent and a
            // TelriroComponentImpl, or the casts throw.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) ((TransactionsComponent) generatedComponent());
            TelriroAppComponent telriroAppComponent = telriroComponentImpl.parentComponent;
            transactionsFragment.networkCapabilitiesLiveData = telriroAppComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            transactionsFragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            transactionsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            TelriroAppComponent telriroAppComponent2 = telriroComponentImpl.parentComponent;
            ApplicationComponent applicationComponent2 = telriroComponentImpl.component;
            // constraintAnalyzer is assembled here from a DirectoryHelper (built from the
            // application and the dispatcher provider) and the shared permission holder, then
            // passed to c_2.
            transactionsFragment.constraintAnalyzer = new androidx.constraintlayout.core.widgets.analyzer.c_2(new DirectoryHelper(applicationComponent2.application(), (DispatcherProvider) applicationComponent2.dispatcherProvider.get()), (PermissionHolder) telriroAppComponent2.permissionHolderProvider.get());
        }
    }
}

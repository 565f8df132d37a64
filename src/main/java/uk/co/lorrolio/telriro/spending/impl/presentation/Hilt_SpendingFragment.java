/*
 * Injects dependencies into SpendingFragment and supplies it with wrapped contexts. Either
 * onAttach overload first builds a ViewInflaterContext around the base context and then injects
 * the fragment once. The component holder is created lazily under a lock. injectFragment copies a
 * feature client and a network monitor from the parent component, and an analytics tracker and an
 * in-app message tracker from the application component, into the fragment's fields. getContext
 * and onGetLayoutInflater hand out ViewInflaterContext wrappers built with this fragment rather
 * than the bare base context.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import spendingapi.SpendingFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.TelriroAppComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_SpendingFragment extends BaseComposeFragment implements GeneratedComponentManager {

   public ViewInflaterContext contextWrapper;
   public boolean disableGetContextFix;
   public volatile ComponentHolder componentManager;
   /**
    * Guards the one-time creation of componentManager in generatedComponent.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Stays true after the first injection, so the second onAttach overload, or a later attach,
    * does not inject again.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContextWrapper();
      injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);

      ViewInflaterContext wrappedContext = contextWrapper;
      // If a wrapper already exists, it must wrap this same activity. initializeContextWrapper
      // never rebuilds an existing wrapper, so a reattach to another activity would keep serving
      // the old context.
      Preconditions.checkState(wrappedContext == null || ComponentHolder.unwrapContext(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      initializeContextWrapper();
      injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field is read without the lock and checked again
      // inside it, so only one ComponentHolder is ever assigned.
      if(componentManager == null) {
         Object object = componentManagerLock;
         synchronized(object) {
            if(componentManager == null) {
               componentManager = new ComponentHolder(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // A detached fragment, whose base context is null, yields null unless the fix is disabled.
      // In that case the wrapper is built if needed and returned.
      if(super.getContext() == null && !disableGetContextFix) {
         return null;
      } else {
         initializeContextWrapper();
         return contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories
            .getFragmentFactory(
               this, super.getDefaultViewModelProviderFactory()
      );
   }

   public final void initializeContextWrapper() {
      // Built only on the first call. The fix flag is read from the same base context at that time
      // and is not read again.
      if(contextWrapper == null) {
         contextWrapper = new ViewInflaterContext(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater with a new wrapper around the inflater itself. The wrapper
      // cached for getContext is not used here.
      return layoutInflater
            .cloneInContext(new ViewInflaterContext(layoutInflater, this));
   }

   public final void injectFragment() {
      if(!injected) {
         injected = true;
         // These casts assume the component is a TelriroComponentImpl and this object is a
         // SpendingFragment. Anything else throws ClassCastException.
         SpendingFragmentInjector injector = (SpendingFragmentInjector) this.generatedComponent();
         SpendingFragment fragment = (SpendingFragment) this;
         TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) injector;
         // Both the parent-component providers and the application-component providers are reached
         // through fields of the concrete TelriroComponentImpl.
         TelriroAppComponent activityComponent = fragmentComponent.parentComponent;
         fragment.ldClient = activityComponent.provideFeatureClient();
         ApplicationComponent singletonComponent = fragmentComponent.component;
         fragment.tracker = singletonComponent.analyticsTrackerProvider.get();
         fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(singletonComponent);
         fragment.networkCapabilitiesLiveData = activityComponent.provideNetworkMonitor();
      }

   }
}

/*
 * Shows the teams permissions screen as a Compose view and wires the fragment into Hilt injection
 * by hand. On attach, the fragment wraps its host context in a ViewInflaterContext. It then
 * injects the network monitor, the analytics tracker and the in-app message tracker once, from a
 * component that generatedComponent creates lazily. onCreateView passes the view model and the
 * injected network live data to TeamsPermissionsScreen, so injection in onAttach must happen
 * before the view is built. onViewCreated then forwards the view model's events to a
 * NavigationObserver tied to the view lifecycle.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import uk.co.lorrolio.telriro.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.injection.ComponentHolder as FragmentComponentManager
import app.injection.ViewInflaterContext
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier

public final class TeamsPermissionsFragment : BaseComposeFragment(), GeneratedComponentManager<Any> {
   /**
    * Null until initializeComponentContext first runs; after that, getContext returns this wrapper
    * instead of the host's own context.
    */
   public var componentContext: ViewInflaterContext? = null

   /**
    * Read from the host context once, in the same step that creates componentContext; while false,
    * getContext returns null whenever the fragment is detached.
    */
   public var disableGetContextFix: Boolean = false

   @Volatile
   public var componentManager: FragmentComponentManager? = null

   public val componentManagerLock: Any = Any()

   /**
    * Both onAttach overloads call inject, so this flag makes sure the fields are assigned only on
    * the first attach.
    */
   public final var injected: Boolean = false

   val viewModelDelegate = viewModels<TeamsPermissionsFragmentViewModel>()

   private val viewModel by viewModelDelegate

   @get:JvmName("analyticsEventValue") // the delegate's getter would clash with getAnalyticsEvent()
   private val analyticsEvent: ScreenEvent2? by lazy { ScreenArgumentsSupplier(this, 2)() as ScreenEvent2? }

   public override fun getAnalyticsEvent(): ScreenEvent2? = analyticsEvent

   public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() {
         // Hilt's fragment factory wraps the default factory so that viewModels can build view
         // models that take injected dependencies.
         return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory);
      }

   public override fun onAttach(context: Context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public override fun onAttach(activity: Activity) {
      super.onAttach(activity);
      val componentContext: ViewInflaterContext? = this.componentContext;
      // A repeated attach passes only if the existing wrapper unwraps to this same activity; any
      // other activity makes checkState throw with the message below.
      Preconditions.checkState(
         componentContext == null || FragmentComponentManager.unwrapContext(componentContext) === activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   public override fun generatedComponent(): Any {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager!!.generatedComponent();
   }

   public override fun getContext(): Context? {
      // With the fix enabled and no host context, null is returned instead of the wrapper kept
      // from an earlier attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public fun initializeComponentContext() {
      if (this.componentContext == null) {
         // Pairs the host context with this fragment, so views created from this context can reach
         // the fragment's component.
         this.componentContext = ViewInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val context: Context = requireContext();
      val composeView = ComposeView(context);
      composeView.setContent {
         TeamsPermissionsScreen(viewModel, networkCapabilitiesLiveData);
      }
      return composeView;
   }

   public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
      val superInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater around a new wrapper holding this fragment, so views
      // inflated through it resolve dependencies from this fragment.
      return superInflater.cloneInContext(ViewInflaterContext(superInflater, this));
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel.events
         .observe(this.getViewLifecycleOwner(), NavigationObserver(this, 17));
   }

   public fun inject() {
      if (!this.injected) {
         this.injected = true;
         // Field injection from the generated fragment component
         val component = this.generatedComponent() as TelriroComponentImpl;
         this.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
         val singletonComponent: ApplicationComponent = component.component;
         // The provider's value is cast to AnalyticsTracker, so any other type would throw
         // ClassCastException during attach.
         this.tracker = singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker;
         this.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(singletonComponent);
      }
   }

   public companion object {
   }
}

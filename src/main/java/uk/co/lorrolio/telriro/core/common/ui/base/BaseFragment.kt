/*
 * Fragment base that sends an optional analytics screen event and an optional in-app message event
 * on every start, and offers up-navigation through the navigation controller. Subclasses opt in by
 * overriding the two event getters, and the tracker fields are only read when a getter returns
 * non-null.
 */
package uk.co.lorrolio.telriro.core.common.ui.base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import inappmessage.InAppMessageScreenTracker
import logging.Logger
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

abstract class BaseFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * Must be assigned before onStart whenever getInAppMessageEvent returns non-null, or the
     * lateinit read throws.
     */
    lateinit var inAppMessageScreenTracker: InAppMessageScreenTracker
    /**
     * Must be assigned before onStart whenever getAnalyticsEvent returns non-null, or the lateinit
     * read throws.
     */
    lateinit var tracker: AnalyticsTracker
    lateinit var networkCapabilitiesLiveData: NetworkStateLiveData

    open fun getAnalyticsEvent(): ScreenEvent2? = null

    open fun getInAppMessageEvent(): CustomInAppMessageEvent? = null

    /**
     * Common back navigation behavior
     */
    open fun navigateBack() {
        findNavController().navigateUp()
        Logger.d("onNavigatingBack")
    }

    override fun onStart() {
        super.onStart()
        Logger.d("onStart: ${this::class.java.simpleName}")
        // Runs on each start, so the screen event is sent again whenever the fragment becomes
        // visible after being stopped.
        getAnalyticsEvent()?.let { event ->
            tracker.track(event)
        }
        getInAppMessageEvent()?.let {
            inAppMessageScreenTracker.trackInAppEvent(it)
        }
    }

    companion object
}

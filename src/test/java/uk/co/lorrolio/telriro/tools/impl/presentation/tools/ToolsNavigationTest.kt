package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R

/** J14 / J110: the app links the Tools rows post (ToolsFragment navigates to each) reach their screens in navigation_home. */
@RunWith(RobolectricTestRunner::class)
class ToolsNavigationTest {

    @Test
    fun toolsRowLinksReachTheirScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(androidx.navigation.ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.navigation_home)
        val rows = mapOf(
            NavigateToSpending to R.id.spendingFragment,
            NavigateToPaymentDevices to R.id.paymentDevicesFragment,
            NavigateToInsights to R.id.insightsFragment,
            NavigateToCyteVio to R.id.paymentLinkListFragment,
            NavigateToQueuesBookings to R.id.queuesFragment,
            NavigateToCyteVioOnboarding to R.id.cyteVioOnboardingFragment,
        )
        for ((action, destination) in rows) {
            val match = graph.matchDeepLink(NavDeepLinkRequest(Uri.parse(action.deeplink), null, null))
            assertEquals(action.deeplink, destination, match?.destination?.id)
        }
    }
}

package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R

/** J56: the payments applink (O0_2, as Tools builds it) opens the payments list with its location; J57: its filter route. */
@RunWith(RobolectricTestRunner::class)
class PaymentsListNavigationTest {
    @Test
    fun paymentsApplinkOpensTheList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        val graph = NavInflater(activity, provider).inflate(R.navigation.navigation_home)

        val link = O0_2.a("loc-1").build()
        val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(link).build())!!

        assertEquals(R.id.paymentLinkListFragment, match.destination.id)
        assertEquals(PaymentsListFragment::class.java.name, (match.destination as FragmentNavigator.Destination).className)
        assertEquals("loc-1", match.matchingArgs?.getString("location_id_payment_link"))
        // The list's all-filters button navigates to the route of the payments filter.
        val filter = graph.findNode("PaymentsFilter") as FragmentNavigator.Destination
        assertEquals("uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterFragment", filter.className)
        assertEquals("PaymentsFilter", filter.arguments["filterId"]?.defaultValue)
    }
}

package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J104: the open banking error's try again (its route, BusinessFundingTryAgainRequest) leads back to the banks. */
@RunWith(RobolectricTestRunner::class)
class FundingTryAgainRouteTest {
    @Test
    fun `try again on the open banking error opens the bank selection`() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "bfLoading") {
                composable("bfLoading") {}
                composable("error") {}
                composable("bankSelection") {}
            }
        }
        val activity = Robolectric.buildActivity(BusinessFundingActivity::class.java).get()
        BusinessFundingActivity.handleEvent(activity, ErrorState, nav)
        assertEquals("error", nav.currentDestination?.route)
        BusinessFundingActivity.handleEvent(activity, BusinessFundingTryAgainRequest, nav)
        assertEquals("bankSelection", nav.currentDestination?.route)
    }
}

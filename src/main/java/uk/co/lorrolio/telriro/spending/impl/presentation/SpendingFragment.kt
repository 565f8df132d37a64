/*
 * Hosts the spending feature as one Compose navigation graph inside a Hilt-injected fragment.
 * onCreateView returns a ComposeView whose content creates a NavHostController and wraps
 * NavigationContent in Theme, which also receives the injected ldClient. Every NavigationEvent a
 * screen raises goes to handleOnNavigation together with that same controller. NavigationContent
 * registers each SpendingScreen destination through entry, giving all of them the same fragment,
 * ViewModelStoreOwner and callback, and opens the graph at the "loading" route.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.launchdarkly.sdk.android.F_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation4.NavigationEvent

/**
 * Hilt generates Hilt_SpendingFragment, the base class extended here, and that class performs the
 * field injection when the fragment attaches.
 */
@AndroidEntryPoint
internal class SpendingFragment : Hilt_SpendingFragment() {

    /**
     * Hilt sets this before onCreateView runs; as with any lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ldClient: F_2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated: the fragment's whole UI is the Compose tree set on this view.
        return ComposeView(requireContext()).apply {
            setContent {
                // rememberNavController keeps one controller across recompositions, and that
                // single instance is shared by the NavHost and the navigation callback. Both must
                // act on the same back stack.
                val navController = rememberNavController()
                // ldClient is read here, inside composition, so injection must already have
                // happened by the time content is first composed.
                Theme(
                    content = {
                        NavigationContent(
                            navController = navController,
                            onNavigation = {
                                handleOnNavigation(navController, it)
                            }
                        )
                    },
                    ldClient = ldClient
                )
            }
        }
    }

    /**
     * Builds the navigation graph. onNavigation is handed unchanged to every destination, so all
     * screens report events through the single handler supplied by onCreateView.
     */
    @Composable
    fun NavigationContent(
        navController: NavHostController,
        onNavigation: (NavigationEvent) -> Unit
    ) {
        // This is read outside NavHost, so it is the owner enclosing the whole graph, not any
        // destination's back stack entry. The same instance is passed to every entry.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // The start route must be the route of one of the entries registered below; the order of
        // the entry calls doesn't choose the first screen.
        NavHost(
            navController = navController,
            startDestination = "loading"
        ) {
            // Each entry call registers one screen with identical fragment, owner and callback
            // arguments; only the screen differs between calls.
            entry(
                screen = SpendingScreen.Loading,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.AddMoneyDetailsScreen,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.AddMoneyInformationScreen,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.ActivationLanding,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.ActivateCard,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.ActivationSuccess,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.Transactions,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            // Listed separately from Transactions, so each is its own destination in this graph.
            entry(
                screen = SpendingScreen.TransactionDetails,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.Settings,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.LostCard,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.CloseAccount,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            // The statement screens (history, months, custom dates, error) are separate
            // destinations that reach each other only through navigation events.
            entry(
                screen = SpendingScreen.StatementHistory,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.StatementMonths,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.StatementCustomDates,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.StatementError,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.SendMoneyOverview,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.SendMoneyStatus,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            // The OTP send and verify steps are registered as two destinations.
            entry(
                screen = SpendingScreen.SendOtp,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.VerifyOtp,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            entry(
                screen = SpendingScreen.KbaLanding,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
            // This is the last destination registered. A route not registered in this block can't
            // be navigated to within this NavHost.
            entry(
                screen = SpendingScreen.KbaQuestions,
                fragment = this@SpendingFragment,
                viewModelStoreOwner = viewModelStoreOwner,
                onNavigation = onNavigation
            )
        }
    }
}

package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LazyColumnContent

/**
 * The queues fragment's content in the theme: the queues nav host, whose screens leave the flow
 * through the fragment's manager and open web pages through [launchWeb] (a title, an address).
 */
@Composable
fun QueuesLandingScreen(fragmentNavController: NavController, launchWeb: (String, String) -> Unit) {
    val fragmentManager = LocalView.current.findFragment<Fragment>().parentFragmentManager
    DojoTheme {
        QueuesNavHost(fragmentManager, launchWeb, fragmentNavController)
    }
}

/**
 * The queues flow's nav host, starting at the landing; its destinations (landing, the form steps,
 * direct debit, review, result, FAQ and application details) are registered by the queues graph.
 */
@Composable
internal fun QueuesNavHost(
    fragmentManager: FragmentManager,
    launchWeb: (String, String) -> Unit,
    fragmentNavController: NavController,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "queues-landing") {
        queuesGraph(navController, fragmentManager, fragmentNavController, launchWeb)
    }
}

/** Registers the queues destinations on this builder (the graph's kind 8). */
private fun NavGraphBuilder.queuesGraph(
    navController: androidx.navigation.NavHostController,
    fragmentManager: FragmentManager,
    fragmentNavController: NavController,
    launchWeb: (String, String) -> Unit,
) {
    LazyColumnContent(navController, fragmentManager, fragmentNavController, launchWeb, 8).invoke(this)
}

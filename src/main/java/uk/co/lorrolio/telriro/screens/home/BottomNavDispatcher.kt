/*
 * A single function object whose behaviour depends on kind. Kinds 0 and 1 treat target as the view
 * model and map a deep link option to a tab. Any other kind treats target as the fragment and
 * applies a BottomNavState to its navigation controller and bottom menu. It then posts deep link
 * handling to the main looper.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2
import kotlin.jvm.functions.Function1 as OneArgAction
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption

class BottomNavDispatcher(private val target: Any, private val kind: Int) : OneArgAction<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> { with(target as BottomNavViewModel) { mapDeeplinkOption(arg as DeeplinkBottomNavOption) } }
      1 -> { with(target as BottomNavViewModel) { mapDeeplinkOption(arg as DeeplinkBottomNavOption) } }
      else -> {
        // A null state leaves the fragment untouched, and the call still returns Unit.
        val state = arg as BottomNavState?
        if (state != null) {
          val fragment = target as BottomNavFragment
          val menu = fragment.binding.bottomNavigationView.menu
          try {
            // With no current destination on the home graph, only the start destination changes
            // and no navigation is attempted.
            if (fragment.navController.currentDestination == null &&
              fragment.navController.graph.id == R.id.navigation_home
            ) {
              fragment.navController.graph.setStartDestination(R.id.navigation_homepage)
            } else {
              val destinationItem = DestinationItem(state.selected.destination)
              // a second attempt is made when the first navigation is not performed
              if (!k5_2.a(destinationItem, fragment.navController)) {
                k5_2.a(destinationItem, fragment.navController)
              }
            }
          } catch (e: IllegalStateException) {
            // no graph set yet: inflate it with the selected destination as start
            val graph = fragment.navController.navInflater.inflate(R.navigation.navigation_home)
            graph.setStartDestination(state.selected.destination)
            fragment.navController.setGraph(graph, null)
            // The menu is inflated only on this path, that is, when the graph is first created.
            fragment.requireActivity().menuInflater.inflate(R.menu.menu_bottom_navigation, menu)
          }
          // findItem returns null for ids the menu lacks, and the safe calls then skip those
          // items.
          menu.findItem(R.id.navigation_transactions)?.setVisible(state.canViewTransactions)
          menu.findItem(R.id.navigation_transfer)?.setVisible(state.canViewTransfers)
          menu.findItem(R.id.navigation_tools)?.setVisible(state.canViewTools)
          menu.findItem(state.selected.destination)?.setChecked(true)
          val arguments = fragment.arguments
          val deeplinkIntent: Intent? = if (arguments != null) {
            // From API 33 the typed lookup is used. Older versions use the untyped call, where a
            // non-Intent value becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
              arguments.getParcelable("deeplink", Intent::class.java)
            } else {
              @Suppress("DEPRECATION")
              arguments.getParcelable<Parcelable>("deeplink") as? Intent
            }
          } else {
            null
          }
          // An intent passed in the fragment arguments takes precedence over the activity's launch
          // intent.
          val intent = deeplinkIntent ?: fragment.activity?.intent
          if (intent != null) {
            // Posting makes the deep link run after the current message, once the graph and menu
            // updates above are applied.
            Handler(Looper.getMainLooper()).post(DeeplinkRunnable(fragment, intent))
          }
        }
        kotlin.Unit
      }
    }
  }
}

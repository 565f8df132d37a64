package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.y7

// The card machine list's navigation events ([PriveDexListConstants]) that the fragment handles
// (PriveDexListCallback2 with id 0), beside the help page event [NavigateHelpItem].

/** The help page to open: the view model's help event. */
internal typealias ClickedHelpItem = NavigateHelpItem

/** Order more card machines (the sheet's order more item): opens card machine ordering. */
object OrderMoreMachinesNavigation : PriveDexListConstants()

/** The sheet's orders and returns item: opens the card machine orders list. */
object OrdersReturnsNavigation : PriveDexListConstants()

/** The sheet's activate item: opens activation with the camera. */
object ActivationNavigation : PriveDexListConstants()

internal typealias ClickedOnOrderNewCard = OrderMoreMachinesNavigation
internal typealias ClickedOnHowToActivateCard = OrdersReturnsNavigation
internal typealias OnActivateDorvoNexClick = ActivationNavigation

/**
 * What runs when the help page can't open in a custom tab: the page titled [title] at [url] is
 * handed to the app that views it ([kind] is always 8, the list fragment's help page).
 */
internal class HelpPageFallback(
    private val fragment: PriveDexListFragment,
    @Suppress("unused") private val kind: Int,
    private val title: String,
    private val url: String,
) : () -> Any? {
    override fun invoke(): Any? = y7.c(fragment.findNavController(), title, url)
}

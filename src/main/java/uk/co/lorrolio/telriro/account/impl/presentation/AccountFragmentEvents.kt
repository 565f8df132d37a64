package uk.co.lorrolio.telriro.account.impl.presentation

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import com.google.android.gms.internal.mlkit_vision_barcode.y7
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink

/**
 * The account screen's one-off actions (AccountViewModel.eventChannel), as the fragment hands them on:
 * menu rows to their destinations in the home graph, web pages to a custom tab (with the browser as
 * the fallback), a content card's deep link to the graph, back to the previous screen.
 * A finished logout hands the activity the welcome screen in place of the signed-in app.
 */
internal fun AccountFragment.onAccountAction(action: AccountAction) {
    when (action) {
        MyDetailsNavigation -> findNavController().navigate(R.id.myDetailsFragment)
        AccountDetailsNavigation -> findNavController().navigate(R.id.accountDetailsFragment)
        BillingNavigation -> findNavController().navigate(R.id.invoicesListFragment)
        NotificationSettingsNavigation -> findNavController().navigate(R.id.notificationCategoryFragment)
        ReferFriendNavigation -> findNavController().navigate(R.id.referFragment)
        PciComplianceNavigation -> findNavController().navigate(R.id.pciHomeFragment)
        // Location details: the business's locations, each row opening its details.
        LocationDetailsNavigation -> findNavController().navigate(R.id.locationSelectionFragment)
        TeamMembersTab.INSTANCE -> findNavController().navigate(R.id.teamsListFragment)
        DebugSettingsNavigation -> findNavController().navigate(R.id.settingsFragment)
        BackNavigation -> findNavController().navigateUp()
        is WebPageEvent -> u5_2.a(viewModelFactory, requireActivity(), action.url) {
            y7.c(findNavController(), action.title, action.url)
        }
        is DeeplinkEvent -> findNavController().navigateToDeepLink(Uri.parse(action.deeplink))
        LogoutCompleted -> (requireActivity() as uk.co.lorrolio.telriro.account.api.WelcomeNavigator)
            .navigateTo(uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeFragment())
        else -> Unit
    }
}

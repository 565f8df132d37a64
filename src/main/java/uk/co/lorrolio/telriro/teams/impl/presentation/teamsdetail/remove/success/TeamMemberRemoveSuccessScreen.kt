package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success

import androidx.compose.runtime.Composable
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2

/**
 * The removed member's screen as the fragment draws it: the member's and the business's names
 * from [args]' fragment, Done through [navigateToTeamsListFragment] (which tracks the click itself).
 */
@Composable
internal fun TeamMemberRemoveSuccessContent(
    args: TeamMemberRemoveSuccessArguments,
    @Suppress("UNUSED_PARAMETER") tracker: AnalyticsTracker,
    navigateToTeamsListFragment: () -> Unit,
) {
    a7_2.b(args.fragment.contactName.value, args.fragment.customerName.value, navigateToTeamsListFragment)
}

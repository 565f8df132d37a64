/*
 * Shows the notification settings' location sheet with the owner from LocationSheetBase and checks
 * where its open event is filed. The repository and NotificationCategoryViewModel are built from
 * the base's client, customers and location config, and they share its tracker. That lets the
 * sheet's events and the settings' events be read from one list. Events are read as
 * category/action strings. The test waits for a location title and then for the open event under
 * notificationSettings.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.labels.LabelMapper
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.firebase.crashlytics.internal.common.i_2
import notifications.NotificationStatusChecker
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushnotifications.PushNotificationsRepo
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSheetBase
import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl

/** J21: the notification settings' location picker reports itself under the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationLocationsSheetTest : LocationSheetBase() {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Joins category and action, so the check tells the same action filed under different
     * categories apart.
     */
    private val tracked get() = tracker.events.map { "${it.category}/${it.action}" }
    private val categories = NotificationCategoriesRepoImpl(apolloClient, customers, z_2(), y_2())
    /**
     * The view model gets the same tracker as the sheet's view model, so events from either land
     * in one list.
     */
    private val viewModel = NotificationCategoryViewModel(
        i_2(categories), categories, LabelMapper(context.resources),
        NotificationStatusChecker(PushNotificationsRepo(context)), E_2(15), tracker, config.locations,
    )

    @Test
    fun pickerIsTrackedUnderNotificationSettings() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        compose.setContent {
            // owner is provided so composables asking the store owner for a view model receive
            // sheetViewModel.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                notificationLocationsSheet(viewModel, emptyList())
            }
        }
        // A location title appearing shows the sheet has loaded its locations.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quayside").fetchSemanticsNodes().isNotEmpty() }
        // A timeout here is absorbed, so the assertion below fails with the full list of recorded
        // events as its message.
        runCatching { compose.waitUntil(5_000) { "notificationSettings/openedLocationSwitcher" in tracked } }
        assertTrue(tracked.toString(), "notificationSettings/openedLocationSwitcher" in tracked)
    }
}

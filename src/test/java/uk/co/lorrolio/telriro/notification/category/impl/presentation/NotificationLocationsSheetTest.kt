package uk.co.lorrolio.telriro.notification.category.impl.presentation

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.firebase.crashlytics.internal.common.i_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import notifications.NotificationStatusChecker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushnotifications.PushNotificationsRepo
import standin.backend.BackendStandIn
import standin.backend.Store
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel
import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl

/** J21: the notification settings' location picker reports itself under the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationLocationsSheetTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val tracked = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: TrackingEvent) {}
        override fun identify(userId: String, properties: Map<*, *>) {}
        override fun trackAnalyticsEvent(event: AnalyticsEvent2) { synchronized(tracked) { tracked += "${event.category}/${event.action}" } }
        override fun trackScreen(screen: ScreenEvent2) {}
        override fun reset() {}
    }
    private val customers = customersRepoOf(apolloClient, preferences)
    private val locations = GetSelectableLocationsInteractor(
        LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao()),
    )
    private val sheetViewModel = LocationsBottomSheetViewModel(
        GetLocationsInteractor(locations, LocalizedLabels(context.resources, DateFormatter(context.resources, LocalDateTimes), b_2())),
        y_2(),
        tracker,
    )
    private val categories = NotificationCategoriesRepoImpl(apolloClient, customers, z_2(), y_2())
    private val viewModel = NotificationCategoryViewModel(
        i_2(categories), categories, LabelMapper(context.resources),
        NotificationStatusChecker(PushNotificationsRepo(context)), E_2(15), tracker, locations,
    )
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = sheetViewModel as T
        }
    }

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun pickerIsTrackedUnderNotificationSettings() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                notificationLocationsSheet(viewModel, emptyList())
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quayside").fetchSemanticsNodes().isNotEmpty() }
        runCatching { compose.waitUntil(5_000) { synchronized(tracked) { "notificationSettings/openedLocationSwitcher" in tracked } } }
        assertTrue(synchronized(tracked) { tracked.toString() }, synchronized(tracked) { "notificationSettings/openedLocationSwitcher" in tracked })
    }
}

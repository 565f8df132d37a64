/*
 * Holds the remote payment screen state: a list of UI entities and a loading flag, each exposed
 * read-only through LiveData. Loading turns true in onJobsActive and false in onAllJobsDone, the
 * two BaseViewModel hooks, while RemotePaymentStateCollector fills the list.
 */
package uk.co.lorrolio.telriro.remotepayment

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altalix.analytics.AnalyticsTracker
import graphqlsupport.GraphqlDataSource as DependencyHolder
import dispatchers.DispatcherProvider
import app.ui.entity.UiEntity
import kotlin.Any as Event
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class RemotePaymentViewModel(
    val navigator: DependencyHolder,
    val dispatcherProvider: DispatcherProvider,
    val resources: Resources,
    val tracker: AnalyticsTracker,
) :
    BaseViewModel() {

    /**
     * Internal rather than private so the collector in this module can write the list; outside
     * readers use items.
     */
    internal val mutableItems: MutableLiveData<List<UiEntity>> = MutableLiveData()
    val items: LiveData<List<UiEntity>> = mutableItems
    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading
    val events = SingleUpdateLiveData<Event>()

    override fun onAllJobsDone() {
        mutableLoading.value = false
    }

    override fun onJobsActive() {
        mutableLoading.value = true
    }
}

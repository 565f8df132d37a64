package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.MachineListView
import javax.inject.Inject
import navigation.ReturnsNavigator
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel

class PriveDexListFragment : Hilt_PriveDexListFragment() {

    @Inject
    lateinit var viewModelFactory: ReturnsNavigator

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: PriveDexListViewModel by viewModels()

    override val analyticsScreen: ScreenEvent2 = MachineListView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PriveDexListScreenHost(fragment = this@PriveDexListFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {

            // Tied to viewLifecycleOwner, so a recreated view adds no duplicate observer and
            // events stop after the view is destroyed.
            helpUrlEvent.observe(viewLifecycleOwner, Observer(::openUrlInCustomTab))
        }
    }
}

package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

/**
 * Full-screen picker for choosing a filter value
 */
@AndroidEntryPoint
internal class PickerFragment : BaseComposeFragment(), GeneratedComponentManager<Any> {
    private val navArgs: PickerFragmentArgs by navArgs()
    internal val viewModel: PickerViewModel by viewModels()

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** The fragment's Hilt component, as a Hilt_ base builds it for an entry point. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hilt's view-model factory, as a Hilt_ base gives it: the view model comes from the fragment's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent { PickerScreen(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to this screen sets the args and
        // loads again. FullScreenConfig gets the nav args' fieldId as pickerId.
        viewModel.setArgs(
            FullScreenConfig(
                filterId = navArgs.filterId,
                pickerId = navArgs.fieldId,
            ),
        )
        viewModel.load()
    }
}

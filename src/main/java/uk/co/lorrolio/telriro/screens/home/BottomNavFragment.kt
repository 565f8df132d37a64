/*
 * Hosts the home screen's bottom navigation bar and the tabs' nested nav graph, tying the bar, the
 * child NavHostFragment and BottomNavViewModel together. Once the view exists it registers
 * listeners and LiveData observers, then starts the view model presenting. View model state
 * decides which tab is shown, whether the settings item is visible and when an account switch
 * dialog appears. Taps on the bar go through BottomNavItemSelectedListener back into the view
 * model. Each resume reports the device and per-channel notification settings to analytics.
 */
package uk.co.lorrolio.telriro.screens.home

import analytics.NotificationSettingsEvent
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.home.bottomnav.BottomNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorVisualiser
import javax.inject.Inject
import kotlinx.coroutines.launch
import notifications.NotificationChannelSetting
import notifications.NotificationsEnabled
import tabhost.TabHost
import tabs.HomeTabNavigator
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.Screen
import uk.co.lorrolio.telriro.databinding.FragmentHomeBinding
import com.google.android.material.navigation.NavigationBarView
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2
import android.view.MenuItem
import homepage.state.Navigation
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageNavigationEffect

@AndroidEntryPoint
internal class BottomNavFragment : Hilt_BottomNavFragment(0), Screen, TabHost {
    private val viewModelDelegate: BottomNavViewModel by viewModels()
    private val bindingDelegate = BottomNavController(this, FragmentHomeBinding::bind)
    internal val binding: FragmentHomeBinding by bindingDelegate
    /**
     * Looks up the child NavHostFragment on every access, so the cast fails if home_host_container
     * holds no NavHostFragment at that moment.
     */
    internal val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.home_host_container) as NavHostFragment).findNavController()
    internal val viewModel: BottomNavViewModel get() = viewModelDelegate

    @Inject lateinit var errorVisualiser: ErrorVisualiser
    @Inject lateinit var homeTabNavigator: HomeTabNavigator

    override fun onResume() {
        super.onResume()
        val notificationSettingsTracker = viewModel.notificationSettingsTracker
        // The first entry is device-wide: "on" only when the status provider reports
        // NotificationsEnabled, while any other status gives "off".
        val deviceSettings = listOf(
            mapOf(
                "name" to "deviceNotificationSettings",
                "value" to if (notificationSettingsTracker.notificationStatusProvider.getStatus() is NotificationsEnabled) "on" else "off"
            )
        )
        // Each notification channel becomes one entry. A channel counts as enabled unless its
        // importance is IMPORTANCE_NONE, so a channel at IMPORTANCE_LOW still reports "on".
        val channelSettings = NotificationManagerCompat.from(notificationSettingsTracker.channelReader.contextProvider.context)
            .notificationChannels
            .map { channel ->
                NotificationChannelSetting(
                    channel.id,
                    channel.name.toString(),
                    channel.importance != NotificationManager.IMPORTANCE_NONE
                )
            }
            .map { setting ->
                mapOf(
                    "name" to setting.id,
                    "ui_name" to setting.name,
                    "value" to if (setting.isEnabled) "on" else "off"
                )
            }
        // The device entry comes first, followed by the channels in the order
        // NotificationManagerCompat lists them; the event is sent again on every resume.
        notificationSettingsTracker.analytics.track(NotificationSettingsEvent(deviceSettings + channelSettings))
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackContactAndSelectedCustomer()
    }

    override fun onStop() {
        navController.F()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController.addOnDestinationChangedListener(DestinationVisibilityListener(this))

        binding.bottomNavigationView.setOnItemSelectedListener(BottomNavItemSelectedListener(this))

        // distinctUntilChanged means the settings item is touched only when the flag flips, not on
        // every state emission.
        viewModel.state
            .map { it.isSettingsAvailable }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::onIsSettingsAvailable)
        // Every state emission reaches handleState, so the account switch event guards against
        // repeats by being consumed there.
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        // The selected tab of the state is shown: its graph is navigated to and its item checked.
        viewModel.state.map { it.bottomNavState }.distinctUntilChanged().observe(viewLifecycleOwner, BottomNavDispatcher(this, 2)::invoke)
        viewModel.errors.observe(viewLifecycleOwner, ::renderError)

        // Consumes back presses at this level
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is enabled from the start and bound to viewLifecycleOwner, so back
            // presses are swallowed while this view exists, and it is removed when the view is
            // destroyed.
            override fun handleOnBackPressed() {
                // NO-OP
            }
        })

        initTabNavigator()
        // Presenting starts only after every observer and the tab navigator collection are in
        // place.
        viewModel.startPresenting()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation the bundle is null and nothing is restored; otherwise the whole saved
        // bundle is passed to the nav controller.
        savedInstanceState?.let { navController.restoreState(it) }
    }

    private fun initTabNavigator() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        // Setting selectedItemId fires the listener set in onViewCreated, so emitted options take
        // the same path as a tap.
        viewLifecycleOwner.lifecycleScope.launch {
            homeTabNavigator.state.collect { option ->
                binding.bottomNavigationView.selectedItemId = option.destination
            }
        }
    }

    private fun handleState(homeState: HomeState) {
        // Shows the account switch dialog, consuming the event
        val shouldSwitchAccount = homeState.switchAccount?.let { event ->
            val content = event.content
            // Clearing content makes the event one-shot: a later emission carrying the same event
            // finds null and shows no dialog.
            event.content = null
            // Only content equal to true opens the dialog; false, null or a missing event all give
            // false.
            content == true
        } ?: false
        if (shouldSwitchAccount) {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.global_account_switch_dialog_title)
                setMessage(getString(R.string.global_account_switch_dialog_body, homeState.accountName))
                // The positive button carries the state's navigationAction, while the negative
                // button only dismisses.
                setPositiveButton(R.string.global_account_switch_dialog_ok, SwitchAccountDialogClickListener(this@BottomNavFragment, homeState.navigationAction))
                setNegativeButton(R.string.global_account_switch_dialog_cancel, DismissOnClickListener())
                show()
            }
        }
    }

    private fun onIsSettingsAvailable(isSettingsAvailable: Boolean) {
        // If the menu has no settingsFragment item, findItem returns null and nothing changes.
        binding.bottomNavigationView.menu.findItem(/* id = */ R.id.settingsFragment)?.isVisible = isSettingsAvailable
    }

    private fun renderError(throwable: Throwable) {
        errorVisualiser.showErrorSnackbar(
            anchorView = binding.root,
            throwable = throwable,
            canNavigateHome = true
        )
    }

    /** The Home tab's navigations: a tab is selected here (the bar follows it), a link opens on the tabs' nav controller. */
    override fun navigate(navController: NavController, destination: Navigation) =
        HomepageNavigationEffect.navigate({ navController }, this, destination)

    /**
     * The string is wrapped in an ACTION_VIEW intent without validation and handed to the view
     * model with the tabs' nav controller and the activity.
     */
    fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        viewModel.handleDeepLink(intent, navController, requireActivity())
    }

    companion object {
        internal val topLevelDestinationIds = setOf(
            R.id.homePageFragment,
            R.id.transactionsFragment,
            R.id.toolsFragment,
            R.id.transfersFragment,
        )
    }
}

/**
 * A tap on a bottom tab: the matching option becomes the selected one (tracked as a tab choice)
 * and the tab's graph is shown. Items that are no tab are refused.
 */
internal class BottomNavItemSelectedListener(
    private val fragment: BottomNavFragment,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The tapped item's id is matched against each option's destination. Returning false for
        // an unmatched item keeps the bar on its current selection.
        val option = BottomNavOption.values().firstOrNull { it.destination == item.itemId } ?: return false
        val viewModel = fragment.viewModel
        // Re-selecting the current tab is not tracked again.
        if (viewModel.state.value?.bottomNavState?.selected != option) {
            viewModel.selectOption(option, true)
        }
        // The boolean returned here decides whether the bar shows the item as selected.
        return k5_2.a(item, fragment.navController)
    }
}

/*
 * Hosts the app's main screen. On create it sets up the splash object and edge-to-edge drawing,
 * runs the base onCreate, registers one result launcher per required permission, binds
 * activity_main by hand, and starts four flow collectors on the start-up and maintenance view
 * models. Injection comes from a lazily created ActivityComponentManager and from a
 * context-available callback that sets dispatchers; that callback must run before onCreate
 * launches the collectors that use dispatchers. Top-level navigation goes through Throttler, and a
 * notification-permission answer comes back through launcherCache. On each resume it reads display
 * and accessibility settings and submits them to the start-up view model.
 */
package uk.co.lorrolio.telriro.screens

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.camera.camera2.internal.compat.l_2
import androidx.core.os.bundleOf
import androidx.core.splashscreen.c_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import accessibility.AccessibilitySettings
import colorcorrection.ColorCorrectionType
import colorcorrection.Deuteranomaly
import colorcorrection.Monochromacy
import colorcorrection.NoColorCorrection
import colorcorrection.OtherColorCorrection
import colorcorrection.Protanomaly
import colorcorrection.Tritanomaly
import com.google.android.gms.internal.mlkit_vision_barcode.U7
import com.google.android.gms.internal.mlkit_vision_barcode.W0_2
import dagger.hilt.EntryPoints
import androidx.core.content.ContextCompat as PermissionCompat
import dagger.hilt.internal.GeneratedComponentManager
import container.ContainerHost
import databinding.ActivityMainBinding
import deeplink.DeepLinkHost
import host.ActivityHost
import app.injection.ActivityComponentManager
import auth.StartupHost
import invites.InvitesHost
import invite.model.Invite
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.compose.lambdas.MultiActivityContract
import logging2.Logger2
import app.navigation.ContextAvailableCallback
import notificationprompt.NotificationPromptViewModel as NotificationsViewModel
import app.navigation.ScreenHost
import throttle.Throttler
import uk.co.lorrolio.telriro.TelriroAppComponent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.TaggedAction
import uk.co.lorrolio.telriro.core.common.PermissionHolder
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler
import uk.co.lorrolio.telriro.invite.impl.InvitesActivity
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment
import uk.co.lorrolio.telriro.screens.home.DeeplinkNavigationRunnable
import uk.co.lorrolio.telriro.screens.startup.StartUpViewModel
import uk.co.lorrolio.telriro.screens.startup.HomeDestination
import dispatchers.DispatcherProvider
import app.viewmodel.AppEntryPoint
import app.viewmodel.ViewModelFactory
import app.wrapper2.TaggedWrapper

/**
 * Acts as host for navigation, deep links, permissions, start-up, invites and the welcome screen,
 * and as a GeneratedComponentManager whose component comes from componentManager().
 */
class MainActivity :
    BaseActivity(),
    ActivityHost,
    ScreenHost,
    ContainerHost,
    DeepLinkHost,
    PermissionHolder,
    StartupHost,
    InvitesHost,
    uk.co.lorrolio.telriro.account.api.WelcomeNavigator,
    GeneratedComponentManager<Any> {
    /**
     * Each of the three view models is created lazily on first access, using the factory from
     * defaultViewModelProviderFactory.
     */
    val startupViewModel: StartUpViewModel by viewModels()
    internal val maintenanceViewModel: MaintenanceViewModel by viewModels()
    val notificationViewModel: NotificationsViewModel by viewModels()
    /**
     * Set by the context-available callback and read in onCreate when launching the navigation and
     * maintenance collectors, so it must be set before those lines run.
     */
    lateinit var dispatchers: DispatcherProvider
    /**
     * Kept so onDestroy can clear its delegate; stays null when the application is not a
     * GeneratedComponentManager.
     */
    var creationHolder: TaggedWrapper? = null
    /**
     * Monitor for the double-checked creation in componentManager().
     */
    val lock = Any()
    var created = false

    /** Set once the context-available callback (kind 2) has injected [dispatchers]. */
    @JvmField
    var injected = false

    /** [maintenanceViewModel] as the Java dialog listener reads it. */
    @JvmName("maintenanceViewModel")
    internal fun maintenanceViewModel(): MaintenanceViewModel = maintenanceViewModel

    /**
     * Holds one launcher per permission in PermissionHolder.requiredPermissions, registered in
     * onCreate; a permission outside that set has no launcher here.
     */
    val permissionLaunchers = mutableMapOf<String, ActivityResultLauncher<Any?>>()
    val permissionResults = mutableMapOf<String, Boolean>()

    /** What waits on each permission's request, by permission: PermissionResultCallback hands it the result. */
    @JvmField
    val launcherCache = mutableMapOf<String, (Boolean) -> Unit>()
    /**
     * Assigned in onCreate only after all three required views are found; hideSplashScreen and the
     * sandbox catch both read it.
     */
    lateinit var binding: ActivityMainBinding

    init {
        // Registered in init so the listener is in place before the base onCreate dispatches
        // context availability.
        addOnContextAvailableListener(ContextAvailableCallback(this, 2))
    }

    /**
     * Component held by the activity's [ActivityComponentManager]
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Creates the [ActivityComponentManager] once, with double-checked locking
     */
    fun componentManager(): ActivityComponentManager {
        // The unlocked first check avoids taking the lock once the manager exists; the second
        // check inside the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Volatile pointer to [ActivityComponentManager]
     * Created on first use by [componentManager]
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    // Overrides

    /**
     * Provider of view model factory
     * Used by the view model lazy delegate
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The framework's default factory is passed into ViewModelFactory together with the keys
        // and the built component.
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        // The cast requires the entry point to be a TelriroAppComponent; any other implementation
        // throws ClassCastException.
        val component = EntryPoints.get(this, AppEntryPoint::class.java) as TelriroAppComponent
        val viewModelKeys = component.viewModelKeys()
        val retainedComponent = component.retainedComponent
        val appComponent = component.appComponent
        val componentBuilder = kotlin.reflect.jvm.internal.impl.load.kotlin.h(appComponent, 15, retainedComponent)
        // A new factory is built on every read of this property.
        return ViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder)
    }

    /** [hideSplashScreen], under the name the start-up flow collector calls. */
    fun hideSplash() = hideSplashScreen()

    /**
     * Hides the loading spinner and replaces the splash background with a fixed grey colour; it
     * reads binding, so it must not run before onCreate binds the layout.
     */
    fun hideSplashScreen() {
        binding.splashLoading.visibility = View.GONE
        val stubbedSplashBackgroundColor = getColor(R.color.brand_ramps_secondary_color_grey_day_02)
        binding.root.setBackgroundColor(stubbedSplashBackgroundColor)
    }

    // Local functions
    override fun navigateTo(fragment: Fragment) {
        // All top-level navigation shares the TopLevelNavigation key; the TaggedAction carries the
        // fragment and this activity to Throttler.
        Throttler.throttle(
            ThrottlingHandler.Key.TopLevelNavigation,
            TaggedAction(fragment, 22, this),
        )
    }

    /**
     * Opens BottomNavFragment, passing the intent under "deeplink" when there is one, then checks
     * the notification permission.
     */
    fun handleLaunchIntent(intent: Intent?) {
        if (intent != null) {
            navigateTo(BottomNavFragment().apply { arguments = bundleOf("deeplink" to intent) })
        } else {
            navigateTo(BottomNavFragment())
        }
        notificationViewModel.run {
            val onPermissionGranted = TaggedWrapper(this, 12)
            // Below API 33 there is no runtime notification permission, so the granted action runs
            // at once.
            if (buildVersion.sdkInt >= 33) {
                val isGranted =
                    PermissionCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED
                if (isGranted) {
                    onPermissionGranted.execute()
                } else {
                    // When a rationale is due, the user has denied before: only a log is written,
                    // and neither the action nor a new request follows.
                    if (this@MainActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        Logger2.instance.log("User has previously denied the permission")
                    } else {
                        // The answer reaches PermissionResultCallback, which hands it to what waits here.
                        launcherCache[Manifest.permission.POST_NOTIFICATIONS] = { granted -> if (granted) onPermissionGranted.execute() }
                        // If no launcher was registered for this permission, the safe call does
                        // nothing and the stored callback is not invoked.
                        permissionLaunchers[Manifest.permission.POST_NOTIFICATIONS]?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {
                onPermissionGranted.execute()
            }
        }
    }

    override fun openInvites(invites: List<Invite>) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type.
        val invitesIntent = Intent(
            this@MainActivity,
            InvitesActivity::class.java,
        ).putParcelableArrayListExtra(
            "invites_list",
            ArrayList(invites),
        )
        startActivity(invitesIntent)
    }

    /**
     * Signed in on the welcome screen: Home opens, as after a start with the user signed in; the start-up
     * keeps it as its destination (LoggedIn), so a resume leaves the user where they are.
     */
    override fun handleLoginSuccessful() = startupViewModel.showScreen(HomeDestination(intent))

    /**
     * Runs the base onCreate and keeps the creation extras for this activity's components
     */
    fun injectDependencies(savedInstanceState: Bundle?) {
        // The base onCreate fires the context-available listener registered in init, so
        // dispatchers is set before the creation holder is read.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().creationHolder()
            creationHolder = holder
            // Only an empty delegate is filled, so a holder that already has extras keeps them.
            if (holder.delegate == null) {
                holder.delegate = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash object is built one of two ways, depending on whether the device runs API 31
        // or later.
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) {
            c_2(this)
        } else {
            l_2(this, 18)
        }
        splashScreen.F()
        enableEdgeToEdge()
        // Must come before the collector launches below, since those use dispatchers, which is set
        // during the base onCreate.
        injectDependencies(savedInstanceState)
        // Launchers are registered during onCreate because result launchers must be registered
        // before the activity reaches STARTED.
        PermissionHolder.requiredPermissions.forEach { permission ->
            permissionLaunchers[permission] =
                registerForActivityResult(MultiActivityContract(3), PermissionResultCallback(this, permission))
        }
        // Bind activity_main, failing when a required view is missing
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // missingId tracks the view being looked for and advances after each successful lookup, so
        // on failure it names the first view not found; for example, if main_container exists but
        // sand_box_warning_container does not, the error names sand_box_warning_container.
        var missingId = R.id.main_container
        if ((U7.b(view, R.id.main_container) as FrameLayout?) != null) {
            val root = view as LinearLayout
            missingId = R.id.sand_box_warning_container
            val sandBoxWarningContainer = U7.b(view, R.id.sand_box_warning_container) as LinearLayout?
            if (sandBoxWarningContainer != null) {
                missingId = R.id.splash_loading
                val splashLoading = U7.b(view, R.id.splash_loading) as ProgressBar?
                if (splashLoading != null) {
                    binding = ActivityMainBinding(root, sandBoxWarningContainer, splashLoading)
                    setContentView(binding.root)
                    W0_2.a(this, binding.root)
                    // uiState and sandboxMode are collected only while STARTED and restart on each
                    // start; navigationEvents and maintenance state are collected on the
                    // dispatcher from dispatchers for the whole lifecycleScope.
                    lifecycleScope.launch {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            startupViewModel.uiState.collect(MainActivityCollector(this@MainActivity, 3))
                        }
                    }
                    lifecycleScope.launch(dispatchers.dispatcher()) {
                        startupViewModel.navigationEvents.collect(MainActivityCollector(this@MainActivity, 1))
                    }
                    lifecycleScope.launch(dispatchers.dispatcher()) {
                        maintenanceViewModel.state.collect(MainActivityCollector(this@MainActivity, 0))
                    }
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            startupViewModel.sandboxMode
                                .catch {
                                    binding.sandBoxWarningContainer.visibility = View.GONE
                                }.collect(MainActivityCollector(this@MainActivity, 2))
                        }
                    }
                    // This return is the only successful exit; falling through means a required
                    // view was missing.
                    return
                }
            }
        }
        // The activity cannot continue without its layout, so it throws with the resource name of
        // the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the extras stored in injectDependencies.
        creationHolder?.delegate = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as in handleLoginSuccessful, see the newest
        // intent.
        setIntent(intent)
        // A link reaching the running app opens on the home screen when it shows; before then, the start hands it on.
        (supportFragmentManager.findFragmentById(R.id.main_container) as? BottomNavFragment)?.let { DeeplinkNavigationRunnable(it, intent).run() }
    }

    override fun onResume() {
        super.onResume()
        // Maintenance state is reloaded on each resume; the result arrives through the maintenance
        // collector started in onCreate.
        maintenanceViewModel.onLoad()
        val fontScale = resources.configuration.fontScale
        // fontWeightAdjustment exists from API 31, so earlier versions report null.
        val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
            resources.configuration.fontWeightAdjustment
        } else {
            null
        }
        // When the secure inversion setting is absent, the system high_contrast value is used
        // instead, defaulting to 0; only a value of 1 counts as enabled.
        val inversionSetting = try {
            Settings.Secure.getInt(
                this@MainActivity.contentResolver,
                "accessibility_display_inversion_enabled",
            )
        } catch (e: Settings.SettingNotFoundException) {
            Settings.System.getInt(this@MainActivity.contentResolver, "high_contrast", 0)
        }
        val isInversionEnabled = inversionSetting == 1
        // Each runCatching turns a missing setting into null without logging and logs any other
        // error; null compared with 1 gives false.
        val colorCorrectionEnabled = runCatching {
            Settings.Secure.getInt(
                this@MainActivity.contentResolver,
                "accessibility_display_daltonizer_enabled",
            )
        }.onFailure {
            if (it !is Settings.SettingNotFoundException) {
                Logger2.instance.error(it, "Color correction enabled error")
            }
        }.getOrNull() == 1
        val colorCorrectionMode = runCatching {
            Settings.Secure.getInt(
                this@MainActivity.contentResolver,
                "accessibility_display_daltonizer",
            )
        }.onFailure {
            if (it !is Settings.SettingNotFoundException) {
                Logger2.instance.error(it, "Color correction type error")
            }
        }.getOrNull()
        // For example, with correction on and a mode equal to Deuteranomaly.value, that object is
        // chosen; a mode matching none of the four, null included, becomes OtherColorCorrection
        // with that mode.
        val colorCorrectionType = when (colorCorrectionEnabled) {
            true ->
                listOf<ColorCorrectionType>(
                    Protanomaly,
                    Deuteranomaly,
                    Tritanomaly,
                    Monochromacy,
                ).firstOrNull { it.value == colorCorrectionMode }
                    ?: OtherColorCorrection(colorCorrectionMode)

            false -> NoColorCorrection
        }
        val isHighTextContrastEnabled = runCatching {
            Settings.Secure.getInt(
                this@MainActivity.contentResolver,
                "high_text_contrast_enabled",
            )
        }.onFailure {
            if (it !is Settings.SettingNotFoundException) {
                Logger2.instance.error(it, "High contrast enabled error")
            }
        }.getOrNull() == 1
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        val enabledServices =
            accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        // A screen reader counts only when at least one spoken-feedback service is enabled and the
        // manager reports accessibility as enabled.
        val isScreenReaderEnabled = enabledServices != null &&
            enabledServices.isNotEmpty() &&
            accessibilityManager != null &&
            accessibilityManager.isEnabled
        // Masking uiMode keeps only the night bits; a null anywhere in the resources chain gives
        // null, which counts as not dark.
        val nightMode = this@MainActivity.resources?.configuration?.uiMode?.and(
            Configuration.UI_MODE_NIGHT_MASK,
        )
        val isDarkModeEnabled = nightMode == Configuration.UI_MODE_NIGHT_YES
        // All values are read fresh on each resume and submitted together as one
        // AccessibilitySettings.
        startupViewModel.accessibilitySettings.submit(
            AccessibilitySettings(
                fontScale,
                fontWeightAdjustment,
                isInversionEnabled,
                colorCorrectionType.label,
                isHighTextContrastEnabled,
                isScreenReaderEnabled,
                isDarkModeEnabled,
            ),
        )
    }
}

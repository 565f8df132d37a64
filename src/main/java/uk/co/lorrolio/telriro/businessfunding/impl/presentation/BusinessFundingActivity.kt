/*
 * Hosts the business funding flow as a Compose screen. It wires the activity's generated
 * component, builds the view model factory, and draws a themed NavHost that starts on the loading
 * route. Once content is composed, a collector observes the view model's events and passes each
 * FundingRoute to handleEvent. handleEvent then navigates the graph, finishes the activity or
 * starts an outside intent. Later VIEW intents go through onNewIntent to the view model, and
 * onStop cancels an open polling ticker.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.internal.mlkit_vision_barcode.W0_2
import dagger.hilt.EntryPoints
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import com.launchdarkly.sdk.android.F_2
import dagger.hilt.internal.GeneratedComponentManager
import app.compose.UiAction
import app.wrapper2.TaggedWrapper
import app.injection.ActivityComponentManager
import androidx.browser.customtabs.CustomTabsIntent as ReturnsNavigator
import throttle.Throttler
import uk.co.lorrolio.telriro.TelriroAppComponent
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler
import app.viewmodel.AppEntryPoint
import app.viewmodel.ViewModelFactory
import com.ui.dojo.theme.DojoTheme

class BusinessFundingActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Set in initComponent only when the application is itself a GeneratedComponentManager, and
     * null otherwise; onDestroy clears its delegate through a null-safe call, so the null case is
     * harmless there.
     */
    private var componentHelper: TaggedWrapper? = null
    private var commonHelper: NetworkStateLiveData? = null
    /**
     * Read by handleEvent for every OpenUrl event; being lateinit, it must be assigned before such
     * an event arrives, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var customTabsIntent: ReturnsNavigator
    /**
     * Read by handleEvent for OpenDialer events, with the same lateinit rule as customTabsIntent:
     * it must be set before the first such event.
     */
    lateinit var dialerNavigator: F_2

    var injected = false

    /** The network state the manual upload's top bar follows (the activity component's monitor). */
    val networkCapabilitiesLiveData: NetworkStateLiveData by lazy {
        (generatedComponent() as TelriroAppComponent).provideNetworkMonitor()
    }

    /**
     * Recomputed on every read. It gets the entry point from this activity, takes the screen class
     * map and both the singleton and activity-retained components, and wraps the platform default
     * factory in a ViewModelFactory. viewModels() below builds BusinessFundingViewModel through
     * this getter.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory
            // The cast requires the entry point object to also be a TelriroAppComponent; if it is
            // not, the getter throws ClassCastException.
            val entryPoint =
                EntryPoints.get(
                    this,
                    AppEntryPoint::class.java,
                ) as TelriroAppComponent
            val screenClassMap = entryPoint.provideScreenClassMap()
            val activityRetainedComponent = entryPoint.activityRetainedComponent
            val singletonComponent = entryPoint.singletonComponent
            return ViewModelFactory(
                screenClassMap,
                defaultFactory,
                kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                    singletonComponent,
                    15,
                    activityRetainedComponent,
                ),
            )
        }

    /**
     * Registered in the initializer so the listener is in place before onCreate dispatches the
     * context-available callbacks.
     */
    init {
        addOnContextAvailableListener(ContextAvailableInjector(this))
    }

    /**
     * Created on first access through defaultViewModelProviderFactory above, then kept for the
     * activity's lifetime.
     */
    val viewModel: BusinessFundingViewModel by viewModels()

    override fun generatedComponent(): Any = activityComponentManager().generatedComponent()

    /**
     * Volatile so that a manager written inside the lock is visible to threads reading it on the
     * unlocked path.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    fun activityComponentManager(): ActivityComponentManager =
        if (componentManager == null) {
            // The second check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
            // Non-null here: the block either found a manager or assigned one, and nothing sets
            // the field back to null.
            componentManager!!
        } else {
            componentManager!!
        }

    /**
     * Calls super.onCreate first. Then, when the application is a GeneratedComponentManager, it
     * stores the manager's tagged wrapper and gives it the default creation extras, but only if
     * its delegate is still empty. A delegate that is already set is kept.
     */
    private fun initComponent(savedInstanceState: Bundle?) {
        // super.onCreate must run before enableEdgeToEdge and setContent in onCreate, and it is
        // where the listener added in init is called.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            componentHelper = activityComponentManager().taggedWrapper().also {
                if (it.delegate == null) {
                    it.delegate = defaultViewModelCreationExtras
                }
            }
        }
    }

    /**
     * The order matters: component wiring and super.onCreate come first, then edge-to-edge, and
     * the Compose content last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)
        enableEdgeToEdge()

        val view = window.decorView
        W0_2.a(this, view)
        setContent { ActivityContent() }
    }

    @Composable
    internal fun ActivityContent() {
        DojoTheme { MainScreen() }
    }

    /**
     * Clears the wrapper's delegate after super.onDestroy, so the wrapper stops holding the
     * creation extras given to it in initComponent.
     */
    override fun onDestroy() {
        super.onDestroy()
        componentHelper?.delegate = null
    }

    /**
     * Only ACTION_VIEW intents that carry a data URI reach the view model; a VIEW intent without
     * data, or any other action, is ignored after super.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val url = intent.data
        if (intent.action == Intent.ACTION_VIEW && url != null) {
            viewModel.handleDeeplink(
                url,
            )
        }
    }

    /**
     * The controller is remembered across recompositions. The effect restarts only when the
     * controller or view model instance changes, so the collector is not started again on every
     * recomposition.
     */
    @Composable
    private fun MainScreen() {
        val navController: NavHostController = rememberNavController()
        LaunchedEffect(navController, viewModel) {
            BusinessFundingCollector(
                activity = this@BusinessFundingActivity,
                owner = this@BusinessFundingActivity,
                navController = navController,
            ).invoke()
        }

        NavHost(navController)
    }

    /**
     * Reads the store owner once and hands it to every route builder, so their destinations share
     * it. If no owner is present, checkNotNull throws IllegalStateException with the given
     * message.
     */
    @Composable
    fun NavHost(navController: NavHostController) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Starts on bfLoading; system bar padding is needed because enableEdgeToEdge lets content
        // draw behind the bars.
        androidx.navigation.compose.NavHost(
            navController,
            "bfLoading",
            modifier = Modifier
                .systemBarsPadding()
                .statusBarsPadding(),
        ) {
            telriroGraph(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            openBankingRoutes(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            bankStatementDeclinedRoutes(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            openBankingSuccessRoute(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            verifyUploadRoutes(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            manualUploadRoutes(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            loadingRoute(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
            supportRoutes(
                navController = navController,
                viewModelStoreOwner = viewModelStoreOwner,
            )
        }
    }

    /**
     * Runs on every stop, including when the app goes to the background, so the ticker does not
     * keep running while the activity is hidden.
     */
    override fun onStop() {
        super.onStop()
        // Stops the polling ticker if it is still open.
        val interactor = viewModel.pollingInteractor
        val ticker = interactor.tickerChannel
        if (ticker != null && !ticker.isClosedForReceive) {
            interactor.tickerChannel?.cancel()
        }
    }

    /**
     * handleEvent lives in the companion and takes the activity as an argument, so the collector
     * can call it without holding a reference to the companion itself.
     */
    companion object {
        /** Read (and ignored) by the Java actions that hold this activity. */
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Maps each FundingRoute to a navigation, an activity finish or an external intent. Route
         * strings must match those registered in NavHost. Arguments go into the path unencoded,
         * except the account name, which is encoded, so each must form a single segment.
         */
        fun handleEvent(
            activity: BusinessFundingActivity,
            event: FundingRoute,
            navController: NavController,
        ) {
            // NavigateBack pops when an entry lies below the current one and finishes the activity
            // at the root; BackNavigationEvent always finishes. For the success route, an account
            // name such as "A/B Ltd" is encoded to A%2FB%20Ltd, so it stays one path segment.
            // InitiateOpenBankingRequest uses a plain VIEW intent, which throws
            // ActivityNotFoundException if no app can handle the URL.
            when (event) {
                is NavigateBack -> if (navController.previousBackStackEntry == null) activity.finish() else navController.popBackStack()
                is BackNavigationEvent -> activity.finish()
                is OpenUrl -> u5_2.a(
                    activity.customTabsIntent,
                    activity,
                    event.url,
                    com.braze.ui.inappmessage.views.b_2(9),
                )
                is GoToBfLanding -> navController.navigateToRoute("bfLanding")
                is FundingScreen -> navController.navigateToRoute("bfStatus")
                is GoToInstantStatus -> navController.navigateToRoute("bfInstantStatus")
                is InitiateOpenBankingRequest -> activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        event.authorisationUrl.toUri(),
                    ),
                )
                is BespokeEditRequested -> navController.navigateToRoute("bfOffers")
                is OffersRoute -> navController.navigateToRoute("bfOffers")
                is GoToSubBankSelection -> navController.navigateToRoute("subBankSelect/${event.bankId}")
                is GoToPermissionToAccess -> navController.navigateToRoute("permissionToAccess/${event.bankId}")
                is GoToOpenBankingVerificationSuccess -> navController.navigateToRoute(
                    "success/${Uri.encode(event.accountName)}/${event.accountNumber}",
                )
                is GoToPreApprovedOffers -> navController.navigateToRoute("bfPreApprovedOffers")
                is GoToOffersLoading -> navController.navigateToRoute("bfOffersLoading")
                is GoToOffersErrorScreen -> navController.navigateToRoute("bfOffersError/${event.errorCode}")
                is GoToBespokeOfferScreen -> navController.navigateToRoute("bfBespokeOffer")
                is GoToReviewOfferScreen -> navController.navigateToRoute("bfReviewOffer/${event.selectedOfferId}")
                is GoToFlexibleOffers -> navController.navigateToRoute("bfFlexibleOffers")
                is GoToFlexibleOffersLearnMore -> navController.navigateToRoute("bfFlexibleOffersLearnMore/${event.offerType}")
                is GoToNextSteps -> navController.navigateToRoute("bfNextSteps")
                is GoToSignAgreement -> navController.navigateToRoute("bfSignAgreement")
                is GoToLoading -> {
                    // Polling is requested before the navigation, so it is already running when
                    // bfLoading is composed.
                    activity.viewModel.observeStatePolling()
                    navController.navigateToRoute("bfLoading")
                }
                is GoToSignature -> {
                    navController.navigateToRoute("bfSignature")
                }
                is OpenContract -> {
                    // Queued with the Throttler under the Pdf key, which is separate from the Mail
                    // key that OpenEmail uses.
                    Throttler.triggerAfterDelay(
                        ThrottlingHandler.Key.Pdf,
                        OpenPdfAction(
                            event.url,
                            activity,
                        ),
                    )
                }
                is GoToSelectBankAccount -> {
                    navController.navigateToRoute("selectBankAccount")
                }
                is NoOfferState -> navController.navigateToRoute("verifyUpload")
                is OpenDialer -> event.phoneNumber.let {
                    activity.dialerNavigator.b(it)
                }
                is OpenEmail -> Throttler.triggerAfterDelay(
                    ThrottlingHandler.Key.Mail,
                    UiAction(
                        activity,
                        event.emailAddress,
                        "",
                        "",
                        1,
                    ),
                )
                is GoToBankSelection -> navController.navigateToRoute("bankSelection")
                // The open banking error's try again (ErrorTryAgainAction): the bank is chosen again.
                BusinessFundingTryAgainRequest -> navController.navigateToRoute("bankSelection")
                is BusinessFundingManualUploadRequest -> navController.navigateToRoute("manualSelection")
                // ManualPermissionToAccess and ContinueFromManualUpload both lead to
                // manualPermissionToShareInformation.
                ManualPermissionToAccess -> navController.navigateToRoute("manualPermissionToShareInformation")
                // UploadStatementPermissionToAccess and BusinessFundingAccountVerifiedRequest
                // share the permissionToShareInformation route.
                UploadStatementPermissionToAccess -> navController.navigateToRoute("permissionToShareInformation")
                // The account verified (or the statements uploaded): the permission to share them, then the application.
                BusinessFundingAccountVerifiedRequest -> navController.navigateToRoute("permissionToShareInformation")
                ContinueFromManualUpload -> navController.navigateToRoute("manualPermissionToShareInformation")
                NoBankStatementPermissionToAccess -> navController.navigateToRoute("noBankStatementPermissionToShareInformation")
                // The two connect events differ only in where they enter: one opens the about
                // screen, the other goes straight to consent.
                SwitchToYapilyConnect -> navController.navigateToRoute("yapilyAbout")
                YapilyConnect -> navController.navigateToRoute("yapilyConnectConsent")
                is ErrorState -> navController.navigateToRoute("error")
            }
        }
    }
}

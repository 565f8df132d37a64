/*
 * Starts the app process through onCreate, which returns early in a process whose name ends with
 * ":phoenix". Otherwise it takes dependencies from the generated component and sets up Firebase,
 * RxJava error handling, Crashlytics logging and activity logging. It then starts the LaunchDarkly
 * flag client with a bounded wait, registers Braze callbacks, creates notification channels and
 * assigns the permission-denied interceptor's interactor. The lateinit fields are assigned only in
 * initDependencies, so the later steps of onCreate rely on it having run. onTerminate closes the
 * flag client, then unregisters the activity logger.
 */
package uk.co.lorrolio.telriro

import android.app.ActivityManager
import android.app.Application
import app.bridge2.DependencyHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.injection.ComponentHolder
import app.logging.ActivityLifecycleLogger
import app.notifications.ChannelFactory
import app.notifications.NotificationSetup
import app.wrapper2.TaggedWrapper
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.firebase.FirebaseApp
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDConfig.Builder.AutoEnvAttributes
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.CrashlyticsLogTree
import logging2.LogTree
import logging2.Logger2
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.core.common.UndeliverableErrorLogger
import uk.co.lorrolio.telriro.data.common.extensions.runBlockingIo
import uk.co.lorrolio.telriro.data.di.DataDiHelper
import uk.co.lorrolio.telriro.data.graphql.PermissionDeniedInterceptor
import java.util.concurrent.TimeUnit

class DojoApplication :
    Application(),
    GeneratedComponentManager<Any> {

    /**
     * Created with the application object itself, so the component exists before onCreate runs and
     * Hilt's GeneratedComponentManager lookup can be answered.
     */
    val component: ComponentHolder =
        ComponentHolder(DependencyHolder(this))

    override fun generatedComponent(): Any = component.generatedComponent()

    /**
     * Guards the injection block so a repeated initDependencies call does not fetch from the
     * providers again.
     */
    var dependenciesInitialized: Boolean = false

    lateinit var activityLifecycle: ActivityLifecycleLogger

    lateinit var interceptorInitializer: kotlin.reflect.jvm.internal.impl.load.kotlin.h

    lateinit var mockWebServerDispatcher: DataDiHelper

    lateinit var brazeTracking: BrazeTrackingImpl

    // Injects the dependencies once, then sets up the application
    fun initDependencies() {
        // Only the first call injects; setupApplication below still runs on every call.
        if (!dependenciesInitialized) {
            dependenciesInitialized = true

            // Each cast throws ClassCastException if the component or a provider returns a
            // different type.
            val applicationComponent = (component.generatedComponent() as ApplicationComponent)
            mockWebServerDispatcher = applicationComponent.dispatcherProviderFactory.get() as DataDiHelper
            activityLifecycle = ActivityLifecycleLogger()

            interceptorInitializer =
                kotlin.reflect.jvm.internal.impl.load.kotlin.h(
                    applicationComponent.permissionDeniedInterceptorProvider.get() as PermissionDeniedInterceptor,
                    applicationComponent.refreshAppConfigInteractorProvider.get() as RefreshAppConfigInteractorImpl
                )

            brazeTracking = applicationComponent.brazeTrackingProvider.get() as BrazeTrackingImpl
        }

        setupApplication()
    }

    fun setupApplication() {
        // Application.onCreate is invoked here, not in the overriding onCreate, so it is skipped
        // in the ":phoenix" process.
        super.onCreate()
        val logger = Logger2.logger
        logger.info("Initialising Firebase")
        // Sets up the default FirebaseApp; initializeApp returns null when no Firebase options are
        // found in resources.
        FirebaseApp.initializeApp(this)
        // Set the handler for undeliverable errors
        RxJavaPlugins.setErrorHandler(UndeliverableErrorLogger)

        // Plant the Crashlytics log tree
        val crashlyticsTree: LogTree = CrashlyticsLogTree()
        if (crashlyticsTree === logger) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logger2.trees
        // Adding to the list and rebuilding treeArray under the same lock keeps the array equal to
        // the list's current contents.
        synchronized(trees) {
            trees.add(crashlyticsTree)
            Logger2.treeArray = trees.toArray(arrayOfNulls<LogTree>(0))
        }

        // tearDown unregisters this same instance, so the field must stay assigned.
        registerActivityLifecycleCallbacks(activityLifecycle)
    }

    fun tearDown() {
        Logger2.logger.info("Terminating PsApplication")
        unregisterActivityLifecycleCallbacks(activityLifecycle)

        super.onTerminate()
    }

    override fun onCreate() {
        Logger2.logger.info("onCreate DojoApplication")

        // Skip initialisation when running in the ":phoenix" process
        val myPid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null runningAppProcesses is treated as an empty list, so no process matches and
        // initialisation goes ahead.
        for (processInfo in manager.runningAppProcesses ?: emptyList()) {
            if (processInfo.pid == myPid) {
                // For example, a process named with the suffix ":phoenix" returns here, so none of
                // the setup below happens in it.
                if (processInfo.processName.endsWith(":phoenix")) {
                    return
                }
            }
        }
        initDependencies()

        // Initialise the feature flag client
        runBlockingIo {
            // LDClient.init returns a Future, and get waits at most 2000 ms on the thread running
            // this block before startup continues.
            try {
                // Start the LD Config Setup
                val sdkKey: String = getString(R.string.ld_api_key)
                // Enabled lets the SDK add device and application attributes to the context
                // automatically.
                val autoEnv: AutoEnvAttributes = AutoEnvAttributes.Enabled

                val diagnosticOptOut: Boolean = true
                val toCloudLogTags: String = "LaunchDarklySdk"

                val config = Components.httpConfiguration()
                // Connections may take up to 5000 ms, longer than the 2000 ms wait below, so get
                // can time out while a connection is still being attempted.
                config.connectTimeoutMillis(5000)

                val anonUser: String = "anonymous"
                // Every install is evaluated as the same anonymous default-kind context keyed
                // "anonymous", plus the app version and OS attributes.
                val userContextBuilder = LDContext.builder(ContextKind.DEFAULT, anonUser)
                userContextBuilder.anonymous(true)

                userContextBuilder.set("version_app", "3.26.1.182")
                userContextBuilder.set("os_type", "android")
                val userContext: LDContext = userContextBuilder.build()

                LDClient.init(
                    this@DojoApplication,
                    LDConfig.Builder(autoEnv)
                        .mobileKey(sdkKey)
                        .http(config)
                        .diagnosticOptOut(diagnosticOptOut)
                        .loggerName(toCloudLogTags)
                        .build(),
                    userContext

                ).get(2000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                // Any Exception, including the TimeoutException from get, is logged at debug level
                // and dropped, so startup continues even if the client is not ready.
                Logger2.logger.debug(e)
                Unit
            }
        }

        Logger2.logger.info("Initialising Braze")
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // Consent starts as false on every launch; this needs brazeTracking, which only
        // initDependencies assigns.
        brazeTracking.consentGiven.value = false

        // The notification channels are set up on every start, before Home's resume reports each one's setting.
        TaggedWrapper(NotificationSetup(NotificationSetup.Preferences(), lazy { ChannelFactory(this) }), 0).createNotificationChannels()

        (interceptorInitializer.b as PermissionDeniedInterceptor).interactor =
            interceptorInitializer.c as RefreshAppConfigInteractorImpl
    }

    override fun onTerminate() {
        Logger2.logger.info("Terminating DojoApplication")

        // Closes the flag client started in onCreate before tearDown calls
        // Application.onTerminate.
        LDClient.get().close()

        tearDown()
    }

    companion object
}

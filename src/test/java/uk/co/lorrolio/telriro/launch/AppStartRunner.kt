package uk.co.lorrolio.telriro.launch

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Starts the application as Android does: the manifest's content providers (FirebaseInitProvider,
 * androidx startup, ...) are created before Application.onCreate. Robolectric can do this but leaves it
 * off by default (its AndroidTestEnvironment.setInstallContentProviders), so this runner turns it on.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Android always has a default handler for uncaught exceptions (it ends the app); Crashlytics, which the start
        // installs in front of it, ends the JVM when there is none. Here one reports them.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("uncaught in $thread: ${error.stackTraceToString()}") }
        }
        val environment = (sandbox as org.robolectric.internal.AndroidSandbox).testEnvironment
        val install = environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
        install.invoke(environment, true)
        // The environment is shared with the sandbox's other test classes: only this start installs them.
        try { super.beforeTest(sandbox, method, bootstrappedMethod) } finally { install.invoke(environment, false) }
    }
}

package uk.co.lorrolio.telriro.launch

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import uk.co.lorrolio.telriro.DojoApplication
import java.io.File
import java.lang.reflect.Method

/**
 * Starts the application as Android does: the manifest's content providers (FirebaseInitProvider,
 * androidx startup, ...) are created before Application.onCreate. Robolectric can do this but leaves it
 * off by default (its AndroidTestEnvironment.setInstallContentProviders), so this runner turns it on.
 */
class AppStartRunner(testClass: Class<*>) : AppClassesRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Android always has a default handler for uncaught exceptions (it ends the app); Crashlytics, which the start
        // installs in front of it, ends the JVM when there is none. Here one reports them.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("uncaught in $thread: ${error.stackTraceToString()}") }
        }
        // The app's sign-in client (made as the application starts) is to trust the sign-in stand-in's certificate.
        sandbox.bootstrappedClass<Any>(standin.backend.BackendStandIn::class.java).getMethod("trustItsCertificate").invoke(null)
        val environment = (sandbox as org.robolectric.internal.AndroidSandbox).testEnvironment
        val install = environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
        install.invoke(environment, true)
        // The environment is shared with the sandbox's other test classes: only this start installs them.
        try { super.beforeTest(sandbox, method, bootstrappedMethod) } finally { install.invoke(environment, false) }
    }
}

/**
 * Robolectric's runner, with the app's own classes that sit under `kotlin.` (the shared text composables
 * `kotlin.collections.o_2`, ...) loaded inside the sandbox like the app's other classes: Robolectric leaves all of
 * `kotlin.` to the JVM's loader, which would then load the Compose classes they call outside the sandbox (a LinkageError
 * on Composer). For the app's start and for tests that draw such screens.
 */
open class AppClassesRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AppClassesUnderKotlin(super.createClassLoaderConfig(method))
}

private class AppClassesUnderKotlin(base: InstrumentationConfiguration) : InstrumentationConfiguration(
    base.field("classNameTranslations"), base.field("interceptedMethods"), base.field("instrumentedPackages"),
    base.field("instrumentedClasses"), base.field("classesToNotAcquire"), base.field("packagesToNotAcquire"),
    base.field("classesToNotInstrument"), base.field("packagesToNotInstrument"), base.field("classesToNotInstrumentRegex"),
) {
    override fun shouldAcquire(name: String): Boolean =
        (name.startsWith("kotlin.") && File(appClasses, name.replace('.', '/') + ".class").isFile) || super.shouldAcquire(name)

    // Robolectric keeps a sandbox per configuration: this one is not that of the plain runner.
    override fun equals(other: Any?): Boolean = other is AppClassesUnderKotlin && super.equals(other)

    override fun hashCode(): Int = super.hashCode() * 31 + 1

    private companion object {
        val appClasses = File(DojoApplication::class.java.protectionDomain.codeSource.location.toURI())

        @Suppress("UNCHECKED_CAST")
        fun <T> InstrumentationConfiguration.field(name: String): T =
            InstrumentationConfiguration::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
    }
}

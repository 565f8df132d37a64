/*
 * Holds a navigation helper for the PCI home route and a reporter for repeated RxJava
 * subscriptions.
 */
@file:JvmName("PciCompleteNavigationKt")

package uk.co.lorrolio.telriro.pci.impl.presentation.complete

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute

/**
 * The inclusive popUpTo removes any existing pci-home entry and everything above it, leaving a
 * single pci-home on top.
 */
internal fun NavHostController.navigateToPciHome() =
    navigateToRoute("pci-home", navOptions { popUpTo("pci-home") { inclusive = true } })

fun reportRepeatedSubscription(consumer: Class<*>) {
    val name = consumer.name
    // The exception is handed to RxJavaPlugins.onError rather than thrown, so the caller keeps
    // running.
    RxJavaPlugins.onError(
        ProtocolViolationException(
            "It is not allowed to subscribe with a(n) " + name +
                " multiple times. Please create a fresh instance of " + name +
                " and subscribe that to the target source instead."
        )
    )
}

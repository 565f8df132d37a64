package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.action.DispatchLambda

/** App composables under this merged name (PCI compliance). */
object R2_2 {

    /**
     * The PCI compliance flow's nav host: it starts at the PCI home screen; its graph (home, learn
     * more, agree, complete) is DispatchLambda kind 3, and [onExit] leaves the flow from home.
     */
    @Composable
    @JvmStatic
    fun a(navController: NavHostController, onExit: () -> Unit) {
        val graph = remember(navController, onExit) { DispatchLambda(navController, 3, onExit) }
        NavHost(navController, startDestination = "pci-home") { graph(this) }
    }
}

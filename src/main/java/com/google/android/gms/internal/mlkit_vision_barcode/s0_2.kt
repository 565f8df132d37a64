package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController

/** R8-merged app composables; role a = the home screen's back handling. */
object s0_2 {

    /**
     * Back on the home screen goes through the host's NavController (asked at each composition):
     * while it has an entry to go back to, the press pops it; otherwise the press goes on to the
     * activity.
     */
    @Composable
    @JvmStatic
    fun a(navControllerProvider: () -> NavController) {
        val navController = navControllerProvider()
        val currentEntry by navController.currentBackStackEntryFlow
            .collectAsState(initial = navController.currentBackStackEntry)
        BackHandler(enabled = currentEntry != null && navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }
}

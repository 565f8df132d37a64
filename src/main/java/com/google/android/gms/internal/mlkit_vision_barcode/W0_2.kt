package com.google.android.gms.internal.mlkit_vision_barcode

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * An R8-merged class of the app's helpers. Only the roles whose callers are built are written here.
 */
object W0_2 {

    /**
     * Window/view set-up of the activities (MainActivity, InvitesActivity, BusinessFundingActivity):
     * makes the activity the lifecycle, view-model, saved-state and back-press owner of [view]'s
     * tree, so Compose content and view models found from that view resolve to the activity.
     */
    @JvmStatic
    fun a(activity: ComponentActivity, view: View) {
        view.setViewTreeLifecycleOwner(activity)
        view.setViewTreeViewModelStoreOwner(activity)
        view.setViewTreeSavedStateRegistryOwner(activity)
        view.setViewTreeOnBackPressedDispatcherOwner(activity)
    }

    /** The character predicate the ellipsizing text trims with: whitespace. */
    @JvmStatic
    fun e(c: Char): Boolean = c.isWhitespace()
}

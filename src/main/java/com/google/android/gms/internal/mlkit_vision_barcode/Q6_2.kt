package com.google.android.gms.internal.mlkit_vision_barcode

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** Role labels as string resources. */
object Q6_2 {
    /** The label of [role]; None shares the viewer label, as LabelMapper's UNKNOWN does. */
    @JvmStatic
    fun a(role: CustomerRole): Int = when (role) {
        CustomerRole.Owner -> R.string.global_role_owner
        CustomerRole.Admin -> R.string.global_role_admin
        CustomerRole.Manager -> R.string.global_role_manager
        CustomerRole.Staff -> R.string.global_role_staff
        CustomerRole.Viewer -> R.string.global_role_viewer
        CustomerRole.Developer -> R.string.global_role_developer
        CustomerRole.None -> R.string.global_role_viewer
    }
}

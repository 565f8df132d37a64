package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.fragment.app.FragmentActivity
import app.wrapper.SwitchLambda

/** Opens this app's page of the system notification settings (SwitchLambda, kind 1). */
fun FragmentActivity.openSystemNotifications() {
    SwitchLambda(this, 1).invoke()
}

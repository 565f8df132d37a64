/*
 * Pairs each payment device type, card machines and then tap to pay devices, with the drawable
 * icon and string resource title shown for it.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.lorrolio.telriro.R

enum class DevicesItem(@DrawableRes val icon: Int, @StringRes val title: Int) {
    CARD_MACHINES(
        R.drawable.ic_card_machine_24dp,
        R.string.global_navigation_card_machines_menu_item
    ),
    TAP_TO_PAY_DEVICES(
        R.drawable.ic_tap_to_pay,
        R.string.global_navigation_tap_to_pay_devices_menu_item
    );
}

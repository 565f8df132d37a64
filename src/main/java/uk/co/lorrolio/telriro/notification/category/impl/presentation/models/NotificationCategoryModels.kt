package uk.co.lorrolio.telriro.notification.category.impl.presentation.models

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2
import notification.AllChannelsEnabledState
import notification.NotificationChannelState

/**
 * The channel state before the first check of the system channels: taken as all on, so no
 * banner shows while the screen loads.
 */
val InitialContent: NotificationChannelState
    get() = AllChannelsEnabledState

/**
 * The location picker sheet is closed (the other sheet state is LocationSheetVisible).
 */
object LocationSheetHidden : A5_2()

package uk.co.lorrolio.telriro.locations.details.items

import locationinfo.ClickableInfoItem
import locationinfo.EditableInfoItem
import locationinfo.InfoItem

/**
 * One row of the location details screen. The location's own rows come first (name, address,
 * transfer reference, remote payments), then its card machines; a tap on a row hands the row to
 * the fragment, which acts on the kinds below that carry an action.
 */
sealed class UiLocationDetailsEntity : InfoItem {

    /** A row that only shows its text (the trading address). */
    data class Info(
        override val title: String?,
        override val subtitle: String?,
    ) : UiLocationDetailsEntity()

    /** The location's name: a tap edits its nickname where the user may. */
    data class LocationEdit(
        override val title: String?,
        override val subtitle: String?,
        val locationId: String,
        val locationNickname: String?,
        val isLocationEditable: Boolean,
    ) : UiLocationDetailsEntity(), EditableInfoItem

    /** The location's transfer reference: a tap edits it where the user may. */
    data class TransferReferenceEvent(
        override val title: String?,
        override val subtitle: String?,
        val locationId: String,
        val locationAddress: String?,
        val transferReference: String?,
        val canEdit: Boolean,
    ) : UiLocationDetailsEntity(), EditableInfoItem

    /** One remote payments setup of the location: a tap opens it. */
    data class RemotePaymentEvent(
        override val title: String?,
        override val subtitle: String?,
        val locationId: String,
        val remoteId: String,
        val remoteName: String?,
    ) : UiLocationDetailsEntity(), ClickableInfoItem

    /** One card machine of the location: a tap opens its details. */
    data class SaveEvent(
        override val title: String?,
        override val subtitle: String?,
        val locationId: String,
        val terminalId: String,
    ) : UiLocationDetailsEntity(), ClickableInfoItem
}

/*
 * Turns one loaded SolviTiaEntity into the whole return detail screen. It builds a status banner,
 * then an ordered list of rows (machine rows first, then detail rows), then a cancellation
 * deadline and a cancellable flag. All of these are written into the view model's state in a
 * single copy of the earlier state. Only after that state write is DorvoNexReturnsDetailEvent
 * emitted, carrying the same store name and return id, so the event and the toolbar title always
 * agree.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import app.ui.entity2.ReturnItemRow
import app.ui.entity2.UiDetailItemEntity
import app.ui.entity2.UiItemEntity
import presentation.events.DorvoNexReturnsDetailEvent
import presentation.formatting.ReturnUiMapper
import presentation.labels.ReturnCancelledLabels
import presentation.ui.text.PlainText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import app.order.model.SolviTiaEntity
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Handle success action is invoked by
 *  [LoadReturnDetailsAction.invoke]
 *  it handles the success action of getting return details from [SolviTiaInteractor]
 *  [receiver] is the [DorvoNexReturnDetailFragmentViewModel]
 *  [invoke] handles the [SolviTiaEntity] by emitting the necessary value and sending the UI event [DorvoNexReturnsDetailEvent].
 */
class HandleSuccessAction(
    private val receiver: DorvoNexReturnDetailFragmentViewModel
) : (SolviTiaEntity) -> Unit {
    /**
     * Builds the whole detail screen from one return, writes it into state, then emits
     * DorvoNexReturnsDetailEvent with the same store name and return id.
     */
    override fun invoke(it: SolviTiaEntity) {
        val tradingName = it.tradingName
        val locationNickname = it.locationNickname
        val address = it.tradingLocationAddress

        // The first non-null value wins: nickname, then address, then trading name. For example,
        // if the nickname is null and an address is present, the address is used. The same chain
        // is repeated in each machine row's caption.
        val storeName = locationNickname ?: address ?: tradingName

        // The state is captured before the screen is built, so the later copy keeps every field
        // that this method does not overwrite.
        val prevState = receiver.stateHolder.flow.value
        // Prepare the info banner and its content
        val courierName = it.carrier.name

        // Every banner shares this subtitle, which is the created date formatted by the banner
        // builder's dateFormatter.
        val bannerSubtitle = with(receiver.bannerBuilder) {
            ResArgsText(
                resId = R.string.card_machines_returns_return_information_banner_created_text,
                formatArgs = listOf(dateFormatter.formatLocalDayMonthYear(it.createdDate))
            )
        }

        // Any mode other than COLLECTION falls back to the drop-off text. The title is only shown
        // in the REQUESTED banner for COLLECTION or DROP_OFF.
        val bannerTitle = when (it.returnMode) {
            ReturnMode.DROP_OFF -> R.string.card_machines_returns_return_information_banner_drop_off_package_text
            ReturnMode.COLLECTION -> R.string.card_machines_returns_return_information_banner_collection_booked_text
            else -> R.string.card_machines_returns_return_information_banner_drop_off_package_text
        }

        // Unlike the subtitle, this title formats returnedDate rather than createdDate.
        val bannerCollectionTitle = with(receiver.bannerBuilder) {
            ResArgsText(
                resId = bannerTitle,
                formatArgs = listOf(dateFormatter.formatLocalDayMonthYear(it.returnedDate))
            )
        }

        // Each status gets its own banner. A null status, or REQUESTED with ReturnMode.NONE, gives
        // no banner at all.
        val bannerEntity = when (it.returnStatus) {
            SolviTiaStatus.REQUESTED -> {
                when (it.returnMode) {
                    ReturnMode.COLLECTION, ReturnMode.DROP_OFF -> {
                        with(receiver.bannerBuilder) {
                            // A collection shows a fixed message, while a drop-off shows the
                            // preferred-location text with the courier name filled in.
                            val bannerMessage = if (it.returnMode == ReturnMode.COLLECTION) {
                                StringResource(R.string.card_machines_returns_return_information_banner_collection_booked_message)
                            } else {
                                ResArgsText(
                                    resId = R.string.card_machines_return_drop_off_courier_preferred_location_body,
                                    formatArgs = listOf(courierName)
                                )
                            }
                            // Only the REQUESTED banner combines the date-bearing title with a
                            // clock icon and a message.
                            build(
                                title = bannerCollectionTitle,
                                subtitle = bannerSubtitle,
                                icon = R.drawable.ic_access_time_40px,
                                message = bannerMessage
                            )
                        }
                    }

                    ReturnMode.NONE -> null
                }
            }

            // IN_PROGRESS and COLLECTED banners carry a fixed title and the subtitle, with no
            // message.
            SolviTiaStatus.IN_PROGRESS -> receiver.bannerBuilder.build(
                title = StringResource(
                    id = R.string.card_machines_returns_return_information_banner_package_collection_in_progress_text
                ),
                subtitle = bannerSubtitle,
                icon = R.drawable.ic_dispatched
            )

            SolviTiaStatus.COLLECTED -> receiver.bannerBuilder.build(
                title = StringResource(
                    id = R.string.card_machines_returns_return_information_banner_package_received_text
                ),
                subtitle = bannerSubtitle,
                icon = R.drawable.ic_check_circle_40px
            )

            // Only the CANCELLED banner adds a button, ReturnCancelledLabels.
            SolviTiaStatus.CANCELLED -> receiver.bannerBuilder.build(
                title = StringResource(
                    id = R.string.card_machines_returns_return_information_banner_cancelled_text
                ),
                subtitle = bannerSubtitle,
                message = StringResource(R.string.card_machines_returns_return_information_banner_cancelled_message),
                buttons = listOf(ReturnCancelledLabels)
            )

            null -> null
        }

        // Prepare the list of returned card machines
        val returnDetailsList = mutableListOf<UiItemEntity>()
        // One row per card machine, in the order of priveDex. An empty list adds no rows, and
        // the detail rows follow directly.
        val products = with(receiver.productMapper) {
            // Each machine row's second caption combines its terminalId with the same store name
            // that is used in the toolbar.
            it.priveDex.map { dorvoNexDetails ->

                ReturnItemRow(
                    caption1 = PlainText(dorvoNexDetails.dorvoNexName),
                    caption2 = ResArgsText(
                        R.string.card_machine_returns_card_machine_detail_caption,
                        listOf(
                            dorvoNexDetails.terminalId,
                            locationNickname
                                ?: address ?: tradingName
                        )
                    ),
                    thumbnail = thumbnailMapper.mapThumbnail(dorvoNexDetails.modelId)
                )
            }
        }
        // Machine rows are added before any detail rows, so the list order is machines, method,
        // courier, date, address (for collection only), contact, return id, reason.
        returnDetailsList.addAll(products)

        // Prepare Return details
        returnDetailsList.add(
            UiDetailItemEntity(
                caption = StringResource(R.string.card_machines_return_detail_return_method_label),
                value = ReturnUiMapper.methodTitle(it.returnMode),
                detailCaption = null
            )
        )

        // The courier row's caption under the value comes from preferredLocationBody and depends
        // on the return mode.
        returnDetailsList.add(
            UiDetailItemEntity(
                caption = StringResource(R.string.card_machines_card_machine_collection_details_collection_courier_label),
                value = PlainText(courierName),
                detailCaption = ReturnUiMapper.preferredLocationBody(
                    courierName,
                    it.returnMode
                )
            )
        )

        // The date is written as the full weekday name, the day without a leading zero, the full
        // month name and the year. Only DROP_OFF adds the extra date caption.
        returnDetailsList.add(
            UiDetailItemEntity(
                caption = ReturnUiMapper.dateLabel(it.returnMode),
                value = PlainText(
                    it.returnedDate.format(
                        DateTimeFormatter
                            .ofPattern("EEEE, d MMMM uuuu")
                            .withLocale(i0.b())
                    )
                ),
                detailCaption = if (it.returnMode == ReturnMode.DROP_OFF) StringResource(
                    R.string.card_machines_return_detail_date_caption
                ) else null
            )
        )

        // The address row exists only for COLLECTION. A null returnAddress shows as empty text
        // rather than removing the row.
        if (it.returnMode == ReturnMode.COLLECTION) {
            returnDetailsList.add(
                UiDetailItemEntity(
                    caption = StringResource(R.string.card_machines_return_collection_address_title),
                    value = PlainText(it.returnAddress ?: ""),
                    detailCaption = null
                )
            )
        }

        // The first and last names are joined with one space, so the row shows a single space when
        // both are empty.
        returnDetailsList.add(
            UiDetailItemEntity(
                caption = ReturnUiMapper.contactLabel(it.returnMode),
                value = with(it.contact) {
                    ReturnUiMapper.nameValueEntity(
                        name = "$firstName $lastName",
                        value = email
                    )
                },
                detailCaption = null
            )
        )

        returnDetailsList.add(
            UiDetailItemEntity(
                caption = StringResource(R.string.card_machines_returns_details_return_id_label),
                value = PlainText(it.returnId),
                detailCaption = null
            )
        )

        // A null reason keeps the reason row but gives it empty text.
        val returnReason = when (it.returnReason) {
            null -> PlainText("")
            ReturnReason.SWAPOUT -> StringResource(R.string.card_machines_return_detail_reason_swap_out_text)
            ReturnReason.NO_LONGER_NEEDED -> StringResource(R.string.card_machines_return_detail_reason_text)
        }
        returnDetailsList.add(
            UiDetailItemEntity(
                caption = StringResource(R.string.card_machines_return_detail_reason_label),
                value = returnReason,
                detailCaption = null
            )
        )

        // Only Requested status and if Now is before 1 date before returnedDate and 1 minute
        val isCancellable =
            LocalDateTime.now().isBefore(
                it.returnedDate.truncatedTo(ChronoUnit.DAYS).minusDays(1).minusMinutes(1)
            ) &&
                    it.returnStatus == SolviTiaStatus.REQUESTED

        // The deadline is the start of the return day, minus one day, minus one minute. For a
        // return on day D at 14:00, that is D-2 at 23:59, shown in 12-hour form such as "11:59
        // PM". isCancellable uses the same expression, so the two must be changed together. Both
        // compare against LocalDateTime.now() in the system default zone, and cancelling also
        // needs REQUESTED status.
        receiver.state.value = prevState.copy(
            isLoading = false,
            toolBarTitle = storeName,
            bannerItemEntity = bannerEntity,
            returnDetails = returnDetailsList,
            locationId = it.locationId,
            cancellationLimitDate = it.returnedDate
                .truncatedTo(ChronoUnit.DAYS)
                .minusDays(1)
                .minusMinutes(1)
                .format(
                    DateTimeFormatter.ofPattern("d MMM yyyy, hh:mm a")
                        .withLocale(i0.b())
                ),
            isCancellable = isCancellable
        )

        // The status label is resolved through productMapper's resources, and a null status gives
        // an empty string.
        val eventStatus = with(receiver.productMapper.resources) {
            when (it.returnStatus) {
                SolviTiaStatus.REQUESTED -> getString(R.string.card_machines_returns_return_created_status)
                SolviTiaStatus.IN_PROGRESS -> getString(R.string.card_machines_returns_in_progress_status)
                SolviTiaStatus.COLLECTED -> getString(R.string.card_machines_returns_returned_status)
                SolviTiaStatus.CANCELLED -> getString(R.string.card_machines_returns_return_cancelled_status)
                null -> ""
            }
        }
        // The event is emitted only after the state above has been written.
        receiver.events.emit(
            DorvoNexReturnsDetailEvent(
                returnName = storeName, returnStatus = eventStatus, returnNumber = it.returnId
            )
        )
    }
}

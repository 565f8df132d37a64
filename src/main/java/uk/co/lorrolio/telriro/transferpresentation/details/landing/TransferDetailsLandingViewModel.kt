/*
 * Loads one transfer by id and turns it into a screen title plus an ordered list of display rows,
 * both published through LiveData. fetchDetails fetches inside viewModelScope. On success it sets
 * the title, sends an analytics event, then starts a second coroutine that builds the rows and
 * assigns them in one step. On failure it clears the loading flag and passes the error on. The
 * loading flag in stateLiveData is switched by the two job callbacks.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import dateformat.DateFormatter
import detailrows.DetailRow
import detailrows.ReferenceRow
import detailrows.StatusRow
import dispatchers.DispatcherProvider
import events.AnalyticsEvent
import kotlinx.coroutines.launch
import app.ui.labels.LabelMapper
import app.security.PhoneNumberLogoutHandler
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber
import transfer2.TransferDetailEntity
import sources.SourceUseCase as DependencyHolder
import dateformat.formatLongDate
import dateformat.formatShortDate

class TransferDetailsLandingViewModel(
    val tracker: AnalyticsTracker,
    private val transferDetailsMapper: LabelMapper,
    private val repositoryHolder: DependencyHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: Resources,
    private val phoneNumberProvider: PhoneNumberLogoutHandler,
) : BaseViewModel() {

    /**
     * Copies the current state with isLoading cleared and the title kept; a null state stays null
     * through the safe call. fetchDetails also calls this directly on failure.
     */
    override fun onAllJobsDone() {
        stateLiveData.value = stateLiveData.value?.copy(isLoading = false)
    }

    /**
     * Same as onAllJobsDone but sets isLoading to true.
     */
    override fun onJobsActive() {
        stateLiveData.value = stateLiveData.value?.copy(isLoading = true)
    }
    /**
     * Starts with an empty title and no loading, so the copy calls have a value to work on.
     */
    val stateLiveData = MutableLiveData(
        TransferDetailState(
            title = "",
            isLoading = false
        )
    )
    /**
     * Holds StatusRow, DetailRow and ReferenceRow objects in one list, hence the Any element type.
     */
    private val itemsLiveData = MutableLiveData<List<Any>>()
    val items = itemsLiveData

    /**
     * Each call launches a new coroutine, so two calls run two fetches and whichever finishes last
     * writes the state.
     */
    fun fetchDetails(transferId: String) {
        viewModelScope.launch {
            val detailsResult =
                (repositoryHolder.repository as TransfersRepositoryImpl).fetchTransferDetails(transferId)
            detailsResult.fold(
                { transferDetails ->
                    val title = when (transferDetails.status) {
                        TransferStatus.NO_TRANSFER ->
                            resources.getString(R.string.global_transfer_status_no_transfer)
                        TransferStatus.FULLY_RELEASED ->
                            resources.getString(R.string.global_transfer_status_fully_released)
                        TransferStatus.PARTIALLY_RELEASED ->
                            resources.getString(R.string.global_transfer_status_partially_released)
                        else -> transferDetails.amount
                    }
                    stateLiveData.value =
                        stateLiveData.value?.copy(
                            title = title,
                        )
                    // handleTransferDetails launches its own coroutine, so this lambda returns
                    // before the rows exist.
                    trackTransferDetails(transferDetails)
                    handleTransferDetails(transferDetails)
                },
                { appError ->
                    onAllJobsDone()
                    // Loading is cleared before the error is posted.
                    postError(appError)
                },
            )
        }.trackJob()
    }

    /**
     * Sends one event named details in the transfers category. listOfNotNull drops the status pair
     * when status or its statusString is null, so in that case the map holds only transferId.
     */
    private fun trackTransferDetails(transferDetails: TransferDetailEntity) {
        tracker.track(
            AnalyticsEvent(
                "details",
                TrackingCategory.TRANSFERS.trackedValue,
                listOfNotNull(
                    "transferId" to transferDetails.id,
                    transferDetails.status?.statusString?.let { status ->
                        "transferStatus" to status
                    },
                ).toMap(),
            ),
        )
    }

    /**
     * Adds rows in a fixed order: status, held amount, released amount, transfer amount, date,
     * transactions range, payment reference, location, address. Each optional row is skipped when
     * its value is null. Labels come from the mapper's resources, not the injected ones.
     */
    private fun handleTransferDetails(transferDetails: TransferDetailEntity) {
        viewModelScope.launch {
            val phoneNumber =
                phoneNumberProvider.updatePhoneNumber(PhoneNumber.CustomerService)
            val labels = transferDetailsMapper.resources
            val detailsContent = ArrayList<Any>()
            val status = transferDetails.status
            if (status != null) {
                detailsContent.add(
                    StatusRow(
                        status,
                        labels.getString(R.string.transfers_transfer_details_status_label),
                        phoneNumber,
                    ),
                )
            }
            // Held and released amount rows need a released status and a non-null amount, so a
            // PENDING transfer with a held amount shows no held row.
            val isReleased =
                status == TransferStatus.PARTIALLY_RELEASED || status == TransferStatus.FULLY_RELEASED
            val heldAmount = transferDetails.heldAmount
            if (isReleased && heldAmount != null) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_held_amount_label),
                        12,
                        heldAmount,
                        false,
                    ),
                )
            }
            val releasedAmount = transferDetails.releasedAmount
            if (isReleased && releasedAmount != null) {
                // This row passes 4 and true where the other detail rows pass 12 and false.
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_released_amount_label),
                        4,
                        releasedAmount,
                        true,
                    ),
                )
            }
            // The transfer amount row has no condition.
            detailsContent.add(
                DetailRow(
                    labels.getString(R.string.transfers_transfer_details_transfer_amount_label),
                    12,
                    transferDetails.amount,
                    false,
                ),
            )
            // A null transferDate gives no date row; for PENDING the formatted date goes into the
            // due-date label as a format argument instead of standing bare.
            val transferDateText = transferDetails.transferDate?.let { transferDate ->
                val formatted = DateFormatter.formatDateTime(transferDate, false)
                when (status) {
                    TransferStatus.PENDING ->
                        labels.getString(R.string.transfers_transfer_details_due_date_label, formatted)
                    else -> formatted
                }
            }
            if (transferDateText != null) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_transfer_date_and_time_label),
                        12,
                        transferDateText,
                        false,
                    ),
                )
            }
            // A missing end date becomes an empty string, which selects the single-date branches
            // below.
            val endDateText =
                transferDetails.transactionsEndDate?.let { DateFormatter.formatDate(it, false) } ?: ""
            val startDate = transferDetails.transactionsStartDate?.toLocalDate()
            // Without an end date only the start date is shown
            val startDateText =
                if (endDateText.isEmpty()) {
                    // A lone start date uses the long format; inside a range it uses the short
                    // format.
                    startDate?.let { DateFormatter.formatLongDate(it, false) }
                } else {
                    startDate?.let { DateFormatter.formatShortDate(it, false) }
                }
            // The range row needs p0_2.c to hold for the start text and a non-empty end text. When
            // p0_2.c holds but the end text is empty, the start text is shown alone. Otherwise no
            // transactions row is added, even if an end date exists.
            if (p0_2.c(startDateText) && endDateText.isNotEmpty()) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_transactions_date_label),
                        12,
                        labels.getString(
                            R.string.transfers_transfer_details_date_range_label,
                            startDateText,
                            endDateText,
                        ),
                        false,
                    ),
                )
            } else if (p0_2.c(startDateText)) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_transactions_date_label),
                        12,
                        startDateText,
                        false,
                    ),
                )
            }
            val paymentReference = transferDetails.paymentReference
            if (paymentReference != null) {
                // The payment reference uses ReferenceRow, which takes only a label and the value.
                detailsContent.add(
                    ReferenceRow(
                        labels.getString(R.string.transfers_transfer_details_payment_reference_label),
                        paymentReference,
                    ),
                )
            }
            val location = transferDetails.location
            if (location != null) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_location_label),
                        12,
                        location,
                        false,
                    ),
                )
            }
            val address = transferDetails.address
            if (address != null) {
                detailsContent.add(
                    DetailRow(
                        labels.getString(R.string.transfers_transfer_details_address_label),
                        12,
                        address,
                        false,
                    ),
                )
            }
            // Setting value must happen on the main thread, which is viewModelScope's default
            // dispatcher. The whole list is replaced in one assignment.
            itemsLiveData.value = detailsContent
        }
    }
}

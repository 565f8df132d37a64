/*
 * Drives the manual bank-statement upload screen. It reads the tracking category from the
 * saved-state "category" key and keeps one LiveData state with the loading flag, the upload list
 * and the current validation error. Each picked file is checked on the calling thread, and only a
 * file that passes every check starts a coroutine. BaseViewModel's job tracking sets isLoading
 * while that coroutine runs. Any failure during the upload is logged and shown as the generic
 * error.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.t5_2
import app.presets.OnceValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import openbanking.entity.ManualUploadDocumentEntity
import logging.Logger
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.ApplicationInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import validation.DuplicateFileError
import validation.FileFormatError
import validation.FileLimitError
import validation.FileSizeError
import validation.FileValid
import validation.FileValidationResult
import validation.FileValidator
import app.base.GenericError

internal class BusinessFundingManualUploadViewModel(
    internal val getUploadsInteractor: ApplicationInteractor,
    internal val removeUploadInteractor: ApplicationInteractor,
    internal val statementInteractor: FundingInteractor,
    internal val fileValidator: FileValidator,
    internal val tracker: AnalyticsTracker,
    internal val resources: Resources,
    handle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Every update below calls copy on the current value, so the state must be non-null from the
     * start; if it were null, each ?.copy would leave it null.
     */
    private val _uiState = MutableLiveData(BusinessFundingManualState(false, emptyList(), null, null, null, null))
    val uiState: MutableLiveData<BusinessFundingManualState>
        get() = _uiState

    internal var trackingCategory = TrackingCategory.DOJO_ADVANCE_TRANSACTION

    private val _events = SingleUpdateLiveData<BusinessFundingManualEvent>()

    /**
     * Must stay above trackingContext: Kotlin runs initializers in declaration order, so
     * trackingContext copies the category chosen here, and if moved below this block it would keep
     * TRANSACTION.
     */
    init {
        // A missing key gives null, which matches neither category and falls through to
        // TRANSACTION.
        trackingCategory = handle.get<String>("category").let {
            when (it) {
                BusinessFundingCategory.ACCOUNT.category -> TrackingCategory.DOJO_ADVANCE_ACCOUNT
                BusinessFundingCategory.SHORTCUT.category -> TrackingCategory.DOJO_ADVANCE_SHORTCUT
                else -> TrackingCategory.DOJO_ADVANCE_TRANSACTION
            }
        }
    }

    /** The category and tracker under the names the Java click handlers read. */
    @JvmField
    val trackingContext: TrackingCategory = trackingCategory

    @JvmField
    val analytics: AnalyticsTracker = tracker

    /** The screen's navigation events (back, continue). */
    internal val events get() = _events

    /** Clears the validation error once its dialog is dismissed. */
    fun resetFileValidationError() {
        _uiState.value = _uiState.value?.copy(fileValidationError = null)
    }

    /** A failed upload or delete: logged and shown as the generic upload error. */
    internal fun onUploadFailed(throwable: Throwable) = handleError(throwable)

    /** Removes one uploaded statement. */
    internal suspend fun deleteBankStatement(document: ManualUploadDocumentEntity) = deleteUpload(document)

    /** Loads the statements already uploaded to the application. */
    internal suspend fun accountVerification() = loadAccountVerification()

    private fun addJob(job: Job) = job.trackJob()

    /** Tracks [job] so the screen shows loading while it runs. */
    internal fun trackJob(job: Job) = job.trackJob()

    /** A valid statement is uploaded through the application's upload mutation. */
    @Suppress("UnusedReceiverParameter")
    private suspend fun FundingInteractor.uploadBankStatement(uri: Uri) = sendBankStatement(uri)

    /**
     * Replaces any pending validation error with the generic message, so a failure after
     * validation passed reaches the same error field.
     */
    private fun handleError(throwable: Throwable) {
        Logger.d(throwable)
        _uiState.value = _uiState.value?.copy(
            fileValidationError = OnceValue(GenericError(resources.getString(R.string.funding_upload_generic_error)))
        )
    }

    /**
     * Together with onJobsActive, this keeps isLoading true only while tracked jobs are running.
     */
    override fun onAllJobsDone() {
        _uiState.value = _uiState.value?.copy(isLoading = false)
    }

    override fun onJobsActive() {
        _uiState.value = _uiState.value?.copy(isLoading = true)
    }

    /**
     * The checks run in a fixed order and the first failure wins: count limit, duplicate name,
     * MIME type, then size. For example, with ten uploads already listed, even a duplicate file
     * gets the limit error, and the content resolver is never queried.
     */
    fun uploadBankStatement(uri: Uri) {
        val existingUploads = _uiState.value?.uploads ?: emptyList()
        val context = fileValidator.context
        val fileName = t5_2.a(context, uri)
        // The limit is ten: with nine uploads listed a new file passes this check, and with ten it
        // fails.
        val validationResult: FileValidationResult = if (existingUploads.size >= 10) {
            FileLimitError(context.getString(R.string.funding_upload_validate_file_limit_error))
        } else if (existingUploads.any { it.fileName == fileName }) {
            DuplicateFileError(context.getString(R.string.funding_upload_validate_duplicate_error))
        } else {
            // A provider that reports no type is treated as an unsupported format.
            val type = context.contentResolver.getType(uri)
            if (type !in FileValidator.SUPPORTED_MIME_TYPES) {
                FileFormatError(context.getString(R.string.funding_upload_validate_format_error))
            } else {
                // File size in megabytes, 0 when the provider returns no cursor
                val sizeInMegabytes = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex("_size")
                    cursor.moveToFirst()
                    val sizeInBytes = cursor.getLong(sizeIndex)
                    cursor.close()
                    // Converts bytes to binary megabytes. For example, 12,582,912 bytes gives 12.0
                    // and is rejected, while exactly 10,485,760 gives 10.0 and passes, because the
                    // check is strictly greater than 10.
                    sizeInBytes / 1024.0 / 1024.0
                } ?: 0.0
                // Any size above 10 megabytes (10,485,760 bytes) is rejected.
                if (sizeInMegabytes > 10.0) {
                    FileSizeError(
                        context.getString(R.string.funding_upload_validate_size_limit_error, t5_2.a(context, uri))
                    )
                } else {
                    FileValid
                }
            }
        }

        // Only FileValid leads to an upload; every other result is shown instead.
        if (validationResult == FileValid) {
            // The job is tracked so the loading state covers the whole upload, and the catch keeps
            // an upload failure from escaping the coroutine.
            addJob(viewModelScope.launch {
                try {
                    statementInteractor.uploadBankStatement(uri)
                } catch (exception: Exception) {
                    handleError(exception)
                }
            })
        } else {
            // Nothing is uploaded; the error is stored in the state for the screen to show.
            _uiState.value = _uiState.value?.copy(fileValidationError = OnceValue(validationResult))
        }
    }
}

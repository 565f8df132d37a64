/*
 * Robolectric tests drive the manual upload view model over a local GraphQL backend seeded from
 * Store, and check results both in the view model's uiState and in what the backend stored. Each
 * test builds the same chain: ApplicationInteractor over ManualUploadRepositoryImpl over the
 * Apollo client, with cust-1 written as the selected customer before the view model is built. A
 * picked document is a content URI. Its name, size and type come from a test ContentProvider
 * registered under an authority, and its bytes come from the shadow content resolver. The compose
 * rule hosts the real screen for the tracking and camera tests.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.ManualUploadRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.ApplicationInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import validation.FileValidator
import java.io.ByteArrayInputStream

/** J105: a bank statement PDF picked by hand is uploaded to the funding application, and the screen lists it. */
@RunWith(RobolectricTestRunner::class)
class BusinessFundingManualUploadViewModelTest {
    private val store = Store.seeded()
    /**
     * The backend serves the seeded store, so tests read uploads back through store.files(); it is
     * closed in stop().
     */
    private val backend = BackendStandIn.start(0, store)
    /**
     * The endpoint is backend.url() with "local/graphql" appended directly, so that URL has to end
     * in a slash for the path to join.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Tests write the selected customer into these preferences, and customersRepoOf is given the
     * same instance.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        // Client and backend are fields, so each test instance creates its own and closes them
        // here.
        apolloClient.close()
        backend.close()
    }

    /** The document picker's provider: small files named as picked, typed by their extension (a PDF, a photo, a text file). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * The type is chosen by the text after the last dot of the path: "/march.pdf" gives "pdf",
         * so "application/pdf". A path with no dot yields the whole path, which matches no key and
         * falls back to "text/plain".
         */
        override fun getType(uri: Uri) = mapOf("pdf" to "application/pdf", "png" to "image/png").getOrDefault(uri.path.orEmpty().substringAfterLast('.'), "text/plain")
        /**
         * The cursor has one row: the display name is the URI's last segment ("march.pdf"), and
         * the size is PDF.size (18 bytes), so the reported size matches the bytes registered for
         * the URI.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment.orEmpty(), PDF.size.toLong())) }
        /**
         * The provider is read-only: inserts return no URI, and deletes and updates report zero
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun pickedStatementReachesTheApplication() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // One ApplicationInteractor fills both of the view model's first two parameters.
        val uploads = ApplicationInteractor(ManualUploadRepositoryImpl(apolloClient, LabelMapper(context.resources), customersRepoOf(apolloClient, preferences)))
        // This test passes a FundingInteractor with no repository; only screenViewModel passes an
        // account verification repository.
        val viewModel = BusinessFundingManualUploadViewModel(
            uploads, uploads, FundingInteractor(null), FileValidator(context), RudderAnalyticsClient(context, "key"), context.resources, SavedStateHandle(),
        )

        val picked = Uri.parse("content://picked/march.pdf")
        // PickedFiles does not open files, so the upload reads the file's contents from this
        // registered stream.
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(PDF))
        viewModel.uploadBankStatement(picked)

        // takeIf turns an empty list into null, so the wait is not satisfied by an empty documents
        // list, only by one with an entry.
        val listed = awaitOnMain { viewModel.uiState.value?.documents?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("march.pdf"), listed.map { it.documentName })
        // The backend keeps the file under "funding/" plus the listed document's id; single() also
        // asserts exactly one document was listed.
        assertArrayEquals(PDF, store.files().getValue("funding/" + listed.single().documentId))
    }

    /** A picked PDF of 11,000,000 bytes, over the 10 MB (10,485,760 bytes) limit. */
    class LargeFile : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Every URI reports 11,000,000 bytes, which is 514,240 bytes over the 10,485,760-byte
         * limit, whatever its name.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment.orEmpty(), 11_000_000L)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** J105: a statement over the 10 MB limit is refused with the size error and not uploaded. */
    @Test
    fun statementOverTenMegabytesIsRefused() {
        // No input stream is registered and no customer is selected in this test, so only the size
        // check is exercised.
        Robolectric.setupContentProvider(LargeFile::class.java, "large")
        val uploads = ApplicationInteractor(ManualUploadRepositoryImpl(apolloClient, LabelMapper(context.resources), customersRepoOf(apolloClient, preferences)))
        val viewModel = BusinessFundingManualUploadViewModel(
            uploads, uploads, FundingInteractor(null), FileValidator(context), RudderAnalyticsClient(context, "key"), context.resources, SavedStateHandle(),
        )

        viewModel.uploadBankStatement(Uri.parse("content://large/april.pdf"))

        // The state is read right after the call, without awaiting, so the size error must already
        // be in uiState when uploadBankStatement returns.
        assertEquals(true, viewModel.uiState.value?.fileValidationError?.content is validation.FileSizeError)
    }

    /**
     * The annotation targets the getter so JUnit finds the Kotlin property as a rule.
     */
    @get:org.junit.Rule
    val compose = androidx.compose.ui.test.junit4.createComposeRule()

    /** J105: the upload screen, shown, is tracked as its start effect tracks it (fileTable). */
    @Test
    fun uploadScreenIsTracked() {
        val tracker = com.altalix.analytics.RecordingTracker()
        val viewModel = screenViewModel(tracker)
        compose.setContent {
            com.ui.dojo.theme.DojoTheme { BusinessFundingManualUploadScreen(uk.co.lorrolio.telriro.core.common.NetworkConnected, viewModel) {} }
        }
        compose.waitForIdle()
        // Exactly one screen event is expected, named "fileTable", so a repeated tracking on
        // recomposition would fail this.
        assertEquals(listOf("fileTable"), tracker.screens.map { it.screenName })
    }

    /** J105: a photo taken for upload still reaches the screen when it redraws while the camera is open (here: cancelled, so its file goes). */
    @Test
    fun cameraResultReachesTheScreenAfterItRedraws() {
        // With CAMERA granted, onShowCameraClick can launch the camera rather than ask for the
        // permission.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val viewModel = screenViewModel(com.altalix.analytics.RecordingTracker())
        lateinit var activity: androidx.activity.ComponentActivity
        compose.setContent {
            activity = androidx.compose.ui.platform.LocalContext.current as androidx.activity.ComponentActivity
            com.ui.dojo.theme.DojoTheme { BusinessFundingManualUploadScreen(uk.co.lorrolio.telriro.core.common.NetworkConnected, viewModel) {} }
        }
        compose.runOnIdle { viewModel.onShowCameraClick() }
        // Robolectric records the activity started for result instead of running it; its request
        // code is reused to answer it.
        val camera = compose.runOnIdle { shadowOf(activity).nextStartedActivityForResult }
        // Counts files in filesDir whose names start with "IMG_", the files prepared for the
        // camera's photo.
        val photos = { context.filesDir.listFiles { file -> file.name.startsWith("IMG_") }!!.size }
        // One photo file exists before the camera answers.
        assertEquals(1, photos())
        // the screen redraws (loading) while the camera is open, then the camera answers
        compose.runOnIdle { viewModel.uiState.value = viewModel.uiState.value?.run { copy(isLoading = !isLoading) } }
        // The cancelled result is sent through the activity's result registry under the captured
        // request code, as the camera's answer would be.
        compose.runOnIdle { activity.activityResultRegistry.dispatchResult(camera.requestCode, android.app.Activity.RESULT_CANCELED, null) }
        // After the cancel, the prepared photo file is deleted.
        compose.runOnIdle { assertEquals(0, photos()) }
    }

    /**
     * Builds the view model with a real OpenBankingRepositoryImpl behind FundingInteractor, and
     * reports to the given tracker.
     */
    private fun screenViewModel(tracker: com.altalix.analytics.AnalyticsTracker): BusinessFundingManualUploadViewModel {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val uploads = ApplicationInteractor(ManualUploadRepositoryImpl(apolloClient, LabelMapper(context.resources), customersRepoOf(apolloClient, preferences)))
        // the account verification's repository as ApplicationComponent builds it
        val verification = uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepositoryImpl(
            apolloClient,
            uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl(
                uk.co.lorrolio.telriro.core.common.signedInCredentials(context, backend.url()),
                uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl(apolloClient, null),
            ),
            app.compat.bridge.TaggedWrapper(context, 16), LabelMapper(app.mapper.PaymentMapper(6), context.resources),
            com.google.android.gms.internal.mlkit_common.o_2(6), customersRepoOf(apolloClient, preferences), context.resources,
        )
        return BusinessFundingManualUploadViewModel(
            uploads, uploads, FundingInteractor(verification), FileValidator(context), tracker, context.resources, SavedStateHandle(),
        )
    }

    companion object {
        /**
         * An 18-byte payload starting with the PDF header; the same bytes are expected back in the
         * backend's file store.
         */
        val PDF = "%PDF-1.4 statement".toByteArray()
    }
}

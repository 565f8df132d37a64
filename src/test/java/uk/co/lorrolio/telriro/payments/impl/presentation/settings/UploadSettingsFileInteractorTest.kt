/*
 * Registers a content provider under the authority "picked" that answers a query with one row
 * whose size is the URI's last path segment, and checks what
 * UploadSettingsFileInteractor.getFileSize reads from it. A numeric segment such as 2000000 yields
 * that size; a non-numeric one yields no cursor, for which 0 is expected.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl

/** The branding upload refuses files over 1 MB by the size the picked document's provider reports. */
@RunWith(RobolectricTestRunner::class)
class UploadSettingsFileInteractorTest {

    /**
     * Robolectric builds this provider from its class, so it keeps a no-argument constructor.
     */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * toLongOrNull turns "none" into null, so query returns null instead of a cursor, while
         * "2000000" becomes the single row (logo.png, 2000000).
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? =
            uri.lastPathSegment?.toLongOrNull()?.let { size ->
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("logo.png", size)) }
            }
        /**
         * The remaining provider methods answer null or 0 rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun fileSizeIsWhatTheProviderReportsAndZeroWithoutARow() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:1/graphql").build()
        val interactor = UploadSettingsFileInteractor(PaymentSettingsRepoImpl(apollo, DispatcherProvider()), Any())

        // 2,000,000 bytes, over the 1 MB limit, comes back unchanged as a Long.
        assertEquals(2_000_000L, interactor.getFileSize(context, Uri.parse("content://picked/2000000")))
        // With no cursor at all the size read must be 0.
        assertEquals(0L, interactor.getFileSize(context, Uri.parse("content://picked/none")))
    }
}

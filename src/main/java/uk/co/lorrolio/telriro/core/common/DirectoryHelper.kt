/*
 * Looks up the Downloads directory once, at construction, on the IO dispatcher, and keeps the
 * result for callers to read.
 */
package uk.co.lorrolio.telriro.core.common

import android.app.Application
import android.content.Context
import android.os.Environment
import dispatchers.DispatcherProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Resolves the application's external Downloads files directory.
 */
class DirectoryHelper(
    application: Application,
    private val dispatchers: DispatcherProvider
) {
    val directory: File? = externalStorageForAndroidQ(application)

    /**
     * runBlocking holds the constructing thread until the lookup returns, so the field is set
     * before the constructor ends.
     */
    private fun externalStorageForAndroidQ(context: Context): File? = runBlocking {
        withContext(dispatchers.io()) {
            context.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            )
        }
    }

    companion object
}

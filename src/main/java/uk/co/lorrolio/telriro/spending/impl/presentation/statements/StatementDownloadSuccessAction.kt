/*
 * Writes the downloaded statement bytes to a PDF in the app's files directory and exposes the file
 * through a FileProvider URI. It then posts a NavigateToPath event for that URI, or passes any
 * write or URI failure to StatementDownloadErrorAction.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import app.navigation4.NavigateToPath
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import app.statement.StatementContentEntity

internal class StatementDownloadSuccessAction(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
) : (StatementContentEntity) -> Unit {
    override fun invoke(content: StatementContentEntity) {
        // Loading is cleared before the write starts, so it is off whether the write succeeds or
        // fails.
        viewModel.uiState.value = viewModel.uiState.value?.copy(isLoading = false)
        val context = viewModel.featureFlags.a_2
        val directory = context.filesDir
        val fileName = "${directory}/${content.fileName}.pdf"
        val file = File(fileName)
        // Opened before the try with append set to false, so a file of the same name is
        // overwritten, and an exception from opening it is not caught here.
        val fileOutputStream = FileOutputStream(file, false)
        val result: Results<Uri> = try {
            fileOutputStream.write(content.content)
            // FileProvider resolves the URI only if this authority, the package name plus
            // ".provider", matches a provider declared for the app.
            val fileUri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)
            Results.success(fileUri)
        } catch (e: Exception) {
            Results.error(e)
        } finally {
            fileOutputStream.flush()
            fileOutputStream.close()
        }
        val onError = StatementDownloadErrorAction(viewModel)
        when (result) {
            is SuccessResult -> viewModel.errorEvent.value = NavigateToPath(result.data)
            is ErrorResult -> onError(result.error)
        }
    }
}

package media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick local, openable content of the given MIME type and returns the Uris
 * of the picked items, without duplicates.
 */
public class MultipleContentPicker : ActivityResultContract<String, List<Uri>>() {
    /**
     * Whether the picker is asked to allow picking more than one item.
     */
    public val allowMultiple: Boolean = true

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = input
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled or failed pick gives an empty list, never null.
        if (resultCode != Activity.RESULT_OK) {
            return emptyList()
        }

        // A null result intent also gives an empty list.
        return intent?.let { nonNullIntent ->
            val destination = mutableSetOf<Uri>()
            nonNullIntent.data?.let { destination.add(it) }
            val clipData = nonNullIntent.clipData

            if (clipData == null && destination.isEmpty()) {
                return@let emptyList()
            }

            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    // Clip items without a Uri are skipped.
                    clipData.getItemAt(index).uri?.let { nonNullUri -> destination.add(nonNullUri) }
                }
            }

            destination.toList()
        }.orEmpty()
    }

    public companion object
}

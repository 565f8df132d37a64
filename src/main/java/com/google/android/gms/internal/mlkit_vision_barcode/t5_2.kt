package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The app's helpers for files picked through a content Uri, under the name their callers use.
 */
object t5_2 {

    /** The display name the provider gives for [uri], or null when it has none. */
    @JvmStatic
    fun a(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        }

    /**
     * Copies the content behind [uri] into the app's cache, under its display name, and returns the
     * copy's path; null when the content can't be opened.
     */
    @JvmStatic
    fun b(context: Context, uri: Uri): String? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val name = a(context, uri) ?: uri.lastPathSegment ?: "upload"
        val file = File(context.cacheDir, File(name).name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}

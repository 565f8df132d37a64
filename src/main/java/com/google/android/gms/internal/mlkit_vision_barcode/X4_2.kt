package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Intent
import androidx.fragment.app.Fragment

/** Merged app helpers; role b opens the system share sheet. */
object X4_2 {

    /**
     * Shares [text] (a link) as plain text through the system chooser titled [title], started
     * from [fragment].
     */
    @JvmStatic
    fun b(fragment: Fragment, title: String, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(send, title))
    }
}

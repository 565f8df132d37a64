package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uk.co.lorrolio.telriro.presentation.showLoadingList

/**
 * App composables under this merged name. Role a is the placeholder list a scaffold body shows
 * while its rows load.
 */
object p5 {

    /** The loading rows, under [modifier] when one is given. */
    @Composable
    @JvmStatic
    @JvmName("loadingList")
    fun a(modifier: Modifier?) {
        showLoadingList(modifier ?: Modifier)
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (loadingList as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, composer, 0)
    }

    private val loadingList: @Composable (Modifier?) -> Unit = { a(it) }
}

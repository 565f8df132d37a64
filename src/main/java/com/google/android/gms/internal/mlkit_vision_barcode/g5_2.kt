package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * String resources read in composition (Compose's stringResource and pluralStringResource, under
 * the name their callers use). The forms that take a Composer serve the hand-expanded composables,
 * which hold the composer themselves; they read the same resources as the composable forms.
 */
object g5_2 {

    @JvmStatic
    @Composable
    fun h(@StringRes id: Int): String = stringResource(id)

    @JvmStatic
    fun h(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @JvmStatic
    @Composable
    fun g(@StringRes id: Int, formatArgs: Array<out Any?>): String = stringResource(id, *nonNull(formatArgs))

    @JvmStatic
    @JvmName("gVararg")
    @Composable
    fun g(@StringRes id: Int, vararg formatArgs: Any?): String = stringResource(id, *nonNull(formatArgs))

    @JvmStatic
    fun g(@StringRes id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    @JvmStatic
    @Composable
    fun f(@PluralsRes id: Int, count: Int, vararg formatArgs: Any?): String =
        pluralStringResource(id, count, *nonNull(formatArgs))

    @JvmStatic
    fun f(@PluralsRes id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        resources(composer).getQuantityString(id, count, *formatArgs)

    // Format arguments go to String.format, which prints a null as "null".
    @Suppress("UNCHECKED_CAST")
    private fun nonNull(formatArgs: Array<out Any?>): Array<out Any> = formatArgs as Array<out Any>

    // Reads the configuration too, as stringResource does, so a configuration change is seen.
    @OptIn(InternalComposeApi::class)
    private fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}

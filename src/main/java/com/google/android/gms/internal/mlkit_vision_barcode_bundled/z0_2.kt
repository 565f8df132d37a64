package com.google.android.gms.internal.mlkit_vision_barcode_bundled

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Static helpers that R8 outlined from the app's own code and its callers reach under this name.
 */
public object z0_2 {
    /** A map of the single entry [key] to [value] (`mapOf(key to value)`). */
    @JvmStatic
    public fun <K, V> q(key: K, value: V): Map<K, V> = mapOf(key to value)

    /** Ends a `toString()` built in [builder]: appends [value], then [suffix]. */
    @JvmStatic
    public fun n(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** A flow of one-shot events holding [value] at first (`MutableStateFlow(OnceValue(value))`). */
    @JvmStatic
    public fun <T> s(value: T?): kotlinx.coroutines.flow.MutableStateFlow<app.presets.OnceValue<T>> =
        kotlinx.coroutines.flow.MutableStateFlow(app.presets.OnceValue(value))

    /**
     * Sets [scope]'s width from a dimension symbol, as ConstraintLayout writes them: "spread" fills
     * the constraints, "wrap" wraps the content, "parent" matches the parent.
     */
    @JvmStatic
    public fun D(unused: Any?, dimension: String, scope: ConstrainScope) {
        scope.width = when (dimension) {
            "spread" -> Dimension.fillToConstraints
            "parent" -> Dimension.matchParent
            else -> Dimension.wrapContent
        }
    }

    /**
     * The error for a download handed to the system DownloadManager with request headers, which
     * that path does not send: names the first header of [headers].
     */
    @JvmStatic
    public fun g(headers: Iterator<*>): Throwable =
        IllegalArgumentException("Download headers are not supported: ${headers.next()}")

    /**
     * The entry checks of a `composable { }` destination: reads the changed flags and requires the
     * animated scope and the back-stack entry, under the parameter names the compiler gives them.
     */
    @JvmStatic
    public fun A(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        changed.toInt()
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName)
    }
}

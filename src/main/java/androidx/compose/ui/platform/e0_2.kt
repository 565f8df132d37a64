package androidx.compose.ui.platform

/** Composition locals under the names compiled callers read. */
object e0_2 {
    /** LocalFocusManager. */
    @JvmField
    val g = LocalFocusManager
}

package androidx.compose.ui.layout

/** ContentScale's constants under the R8 name the camera activation screen uses. */
object i_2 {
    /** ContentScale.FillWidth: the camera target scales to the width it is given. */
    @JvmField
    val c: ContentScale = ContentScale.FillWidth
}

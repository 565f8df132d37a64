package androidx.compose.ui.text

/**
 * AnnotatedString's constructor in the compiled default form the hand-expanded code calls under
 * its R8 name: the defaults mask (bits 1 and 2: no span styles, no paragraph styles), the text,
 * and the unused default-constructor marker.
 */
fun g(defaults: Int, text: String, marker: Any?): AnnotatedString = AnnotatedString(text)

package androidx.compose.ui.text

/** An [AnnotatedString] of plain [text], as compiled callers make it (bits 1-2 of [defaults]: no styles). */
fun g(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?): AnnotatedString =
    if (defaults and 2 != 0 || spanStyles == null) AnnotatedString(text) else AnnotatedString(text, spanStyles)

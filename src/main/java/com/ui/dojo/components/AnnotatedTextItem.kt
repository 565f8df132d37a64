package com.ui.dojo.components

/**
 * What a link in running text opens; [key] tags its string annotation, so code that reads the
 * annotations can tell a web address, an email address and a phone number apart.
 */
enum class AnnotatedTextItem(val key: String) {
    URL("url"),
    EMAIL("email"),
    PHONE("phone"),
}

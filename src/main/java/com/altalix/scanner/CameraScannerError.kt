/*
 * Carries a nullable error text; the scanner fills it with stack traces.
 */
package com.altalix.scanner

data class CameraScannerError(val messages: String?)

/*
 * Pairs file bytes with a file name; the generated equals compares the array by reference.
 */
package app.statement

data class StatementContentEntity constructor(val content: ByteArray, val fileName: String)

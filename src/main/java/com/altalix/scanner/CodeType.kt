/*
 * Lists the two code kinds callers pass to DojoCameraScanner as codeTypes.
 */
package com.altalix.scanner

enum class CodeType{
    BARCODE,QR_CODE
}

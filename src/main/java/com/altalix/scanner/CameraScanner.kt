package com.altalix.scanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The camera scanner as the camera activation screen calls it: [DojoCameraScanner], reading
 * [codeTypes] (QR codes when null).
 */
@Composable
fun CameraScanner(
    modifier: Modifier,
    codeTypes: List<CodeType>?,
    onPermissionDenied: (Boolean) -> Unit,
    onError: (CameraScannerError) -> Unit,
    onCodesRead: (List<String>) -> Unit,
) = DojoCameraScanner(modifier, codeTypes ?: listOf(CodeType.QR_CODE), onPermissionDenied, onError, onCodesRead)

/*
 * Shows a camera preview in Compose and passes its frames to an analyzer built from codeTypes and
 * onCodesRead. When it first enters the composition, a launched effect checks the camera
 * permission and either reports an earlier refusal or asks for it. Once the Box has a nonzero
 * size, the AndroidView factory builds the analysis and preview use cases, picks a camera with
 * BackCameraFilter and binds them to the lifecycle owner. Binding failures go to onError, and
 * releasing the view unbinds every use case from the shared provider.
 */
package com.altalix.scanner

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * onPermissionDenied gets true on an earlier or a new refusal and false when the request is
 * granted; it is not called if the permission is already held.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
@Composable
fun DojoCameraScanner(
    modifier: Modifier,
    codeTypes: List<CodeType> = listOf(CodeType.QR_CODE),
    onPermissionDenied: (Boolean) -> Unit,
    onError: (CameraScannerError) -> Unit,
    onCodesRead: (List<String>) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // No camera in previews, so only a placeholder is drawn there
    if (LocalInspectionMode.current) {
        // Uses the caller's modifier so the placeholder takes the scanner's size.
        Box(modifier = modifier.background(Color.Black))
        return
    }

    // Remembered so one future serves binding in the factory and unbinding in onRelease.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val permissionState = com.google.accompanist.permissions.rememberPermissionState(Manifest.permission.CAMERA)

    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionDenied.invoke(!isGranted)
        }

    // permissionState is used only as this key, which stays the same, so the check runs once when
    // the scanner enters the composition.
    LaunchedEffect(permissionState) {
        if (!permissionGranted(context)) {
            // The rationale flag marks an earlier refusal, which is reported without asking again.
            if (permissionsAlreadyDenied(context)) {
                onPermissionDenied.invoke(true)
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    // These are zero until the first measure; onSizeChanged then stores the real sizes, and the
    // Box content recomposes.
    val previewHeight = remember { mutableIntStateOf(0) }
    val previewWidth = remember { mutableIntStateOf(0) }

    Box(modifier = modifier.onSizeChanged { size ->
        previewHeight.intValue = size.height
        previewWidth.intValue = size.width
    }) {
        // The camera is only bound once the layout size is known
        if (previewHeight.intValue != 0 && previewWidth.intValue != 0) {
            // The factory runs once, so the first nonzero size becomes the target: a 1080x1920 box
            // gives Size(1080, 1920). Frames are analyzed on the main thread, and only the newest
            // is kept while one is still in work.
            AndroidView(
                factory = { ctx ->
                    val outputSize = Size(previewWidth.intValue, previewHeight.intValue)

                    // Fallback rule 4: take the closest resolution below the layout size
                    val resolutionSelector = ResolutionSelector.Builder()
                        .setResolutionStrategy(ResolutionStrategy(outputSize, 4))
                        .build()

                    val analysis = ImageAnalysis.Builder()
                        .setResolutionSelector(resolutionSelector)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    analysis.setAnalyzer(
                        ContextCompat.getMainExecutor(context),
                        androidx.camera.lifecycle.h(onCodesRead, codeTypes)
                    )

                    val previewView = PreviewView(ctx)

                    val preview = Preview.Builder().build()

                    val cameraSelector = CameraSelector.Builder()
                        .addCameraFilter(BackCameraFilter())
                        .build()

                    preview.setSurfaceProvider(previewView.surfaceProvider)

                    runCatching {
                        // get() waits for the provider; any failure in it or in binding reaches
                        // onError with the stack trace text.
                        cameraProviderFuture.get().bindToLifecycle(
                            lifecycleOwner, cameraSelector, analysis, preview
                        )
                    }.onFailure { error ->
                        onError.invoke(CameraScannerError(error.stackTraceToString()))
                    }

                    previewView
                },
                modifier = Modifier.fillMaxSize().clipToBounds(),
                onRelease = {
                    cameraProviderFuture.get().unbindAll()
                }
            )
        }
    }
}

private fun permissionGranted(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * With no ComponentActivity the let yields null, which is not true, so the result is false and a
 * request is made.
 */
private fun permissionsAlreadyDenied(context: Context): Boolean {
    return findComponentActivity(context = context)?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(
            it, Manifest.permission.CAMERA
        )
    } == true
}

/**
 * ComponentActivity is itself a ContextWrapper, so it is matched first; other wrappers are
 * unwrapped through baseContext until a non-wrapper gives null.
 */
fun findComponentActivity(context: Context): ComponentActivity? =
    when (context) {
        is ComponentActivity -> context
        is ContextWrapper -> findComponentActivity(context.baseContext)
        else -> null
    }

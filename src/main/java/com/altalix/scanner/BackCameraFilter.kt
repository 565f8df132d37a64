package com.altalix.scanner

import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector

// Keeps only the first back-facing camera, or every camera when none faces back
class BackCameraFilter : CameraFilter {
    override fun filter(it: List<CameraInfo>): List<CameraInfo> {
        // find keeps only the first back camera; an empty input list yields an empty list.
        return it.find { cameraInfo -> cameraInfo.lensFacing == CameraSelector.LENS_FACING_BACK }
            ?.let { cameraInfo -> arrayListOf(cameraInfo) }
            ?: ArrayList(it)
    }
}

package com.google.android.gms.internal.mlkit_vision_barcode

import app.metadata.types.Task
import app.metadata.types.TaskImpl

object B0_2 {
    /** A task that has already succeeded with [result]. */
    @JvmStatic
    fun e(result: Any?): Task {
        val task = TaskImpl()
        task.setResult(result)
        return task
    }
}

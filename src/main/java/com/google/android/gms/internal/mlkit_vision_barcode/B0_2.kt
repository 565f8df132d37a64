package com.google.android.gms.internal.mlkit_vision_barcode

import app.metadata.types.Continuation2
import app.metadata.types.Task
import app.metadata.types.TaskExecutors
import app.metadata.types.TaskImpl
import app.metadata.types.WhenAllListener

object B0_2 {
    /**
     * A task that succeeds with the results of all [tasks], in their order, once every one has
     * succeeded; it fails or is canceled when one of them does. No tasks give an empty list.
     */
    @JvmStatic
    fun e(tasks: List<*>?): Task {
        val all = TaskImpl()
        if (tasks.isNullOrEmpty()) {
            all.setResult(emptyList<Any?>())
            return all
        }
        val listener = WhenAllListener(tasks.size, all)
        for (task in tasks) {
            val each = task as Task
            each.addOnSuccessListener(TaskExecutors.IMMEDIATE, listener)
            each.addOnFailureListener(TaskExecutors.IMMEDIATE, listener)
            each.addOnCanceledListener(TaskExecutors.IMMEDIATE, listener)
        }
        return all.continueWith(TaskExecutors.IMMEDIATE, Continuation2 { tasks.map { (it as Task).result } })
    }
}

/*
 * Adapts three completion styles, a Play services Task listener, an Auth0 Callback and an RxJava
 * SingleObserver, to one suspended coroutine. Whichever entry point fires resumes continuation
 * with a value or an exception. A continuation can be resumed only once, so each instance should
 * serve a single source.
 */
package app.auth.callbacks

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resumeWithException

class ResultCallback(
    @JvmField val continuation: CancellableContinuation<Any?>,
    // Selects how onSuccess treats its result: 1 expects Credentials.
    @JvmField val kind: Int
) : OnCompleteListener<Any?>, Callback<Any, AuthenticationException>, SingleObserver<Any>
{
    override fun onSuccess(result: Any) {
        when (kind) {
            1 -> {
                // For kind 1, a result that is not Credentials throws ClassCastException here, and
                // the continuation is not resumed.
                val credentials = result as Credentials
                continuation.resumeWith(Result.success(credentials))
            }

            else -> continuation.resumeWith(Result.success(result))
        }
    }

    override fun onFailure(error: AuthenticationException) {
        val exception = (error as Auth0Exception)
        continuation.resumeWithException(exception)
    }

    override fun onError(error: Throwable) {
        continuation.resumeWithException(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Cancelling the waiting coroutine disposes the Rx subscription, so the source stops work
        // nobody will receive.
        continuation.invokeOnCancellation(
            { disposable.dispose() }
        )
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // A failure takes precedence over cancellation, and result is read only when the task
        // neither failed nor was canceled.
        if (exception != null) {
            continuation.resumeWithException(exception)
            return
        }

        if (task.isCanceled) {
            // cancel(null) cancels the waiting coroutine with a default CancellationException
            // instead of resuming it with a failure.
            continuation.cancel(null)
            return
        }

        continuation.resumeWith(Result.success(task.result))
    }
}

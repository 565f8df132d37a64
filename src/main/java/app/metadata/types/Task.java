/*
 * Abstract contract for an asynchronous result: callers attach success, failure, cancel or
 * completion listeners, chain continuations, and read state and outcome once it is done. Each
 * registration and chaining method returns a TaskImpl, so calls can be chained on the concrete
 * type.
 */
package app.metadata.types;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract TaskImpl addOnCompleteListener(OnCompleteListener listener);

    public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract TaskImpl continueWith(Executor executor, Continuation2 continuation);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TaskImpl onSuccessTask(SuccessContinuation successContinuation);
}

/*
 * Turns a successful task result into a follow-on Task, and may throw.
 */
package app.metadata.types;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SuccessContinuation {
    Task then(Object result) throws InterruptedException, ExecutionException, JSONException;
}

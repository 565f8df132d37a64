/*
 * Callback that maps a finished Task to a new value and may throw I/O or JSON errors.
 */
package app.metadata.types;

import java.io.IOException;

import org.json.JSONException;

public interface Continuation2 {
    Object then(Task task) throws IOException, JSONException;
}

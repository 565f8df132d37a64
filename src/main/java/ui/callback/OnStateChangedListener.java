/*
 * Callback that receives the ClickedElementName whose state changed.
 */
package ui.callback;

import app.flags.ClickedElementName;

public interface OnStateChangedListener {
    void onStateChanged(final ClickedElementName element);
}

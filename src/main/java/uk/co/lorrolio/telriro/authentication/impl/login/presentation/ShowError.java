/*
 * Login event that carries two integer resource ids, one for an error title and one for its
 * message, with value equality over both.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

import app.dispatch2.CommonUtils;

public final class ShowError extends LoginEvent {
    public final int titleResId;
    public final int messageResId;

    public ShowError(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object object) {
        ShowError other = null;
        if (this == object) {
            return true;
        } else if (object instanceof ShowError) {
            other = (ShowError) object;
        } else {
            return false;
        }
        // Equal only when both ids match in their places, so (1, 2) does not equal (2, 1).
        int titleResId = other.titleResId;
        if (this.titleResId != titleResId) {
            return false;
        }
        return messageResId == other.messageResId;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * title + message, because Integer.hashCode returns the int itself; ids 1
        // and 2 give 33, and equal events always give equal hashes.
        int result = Integer.hashCode(this.titleResId);
        return result * 31 + Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowError(titleResId=").append(this.titleResId).append(", messageResId=");
        return CommonUtils.appendIntAndString(this.messageResId, ")", builder);
    }
}

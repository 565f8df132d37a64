package androidx.profileinstaller;

import java.io.Serializable;

/**
 * The app's profile-installer callback: k() on a diagnostic, e() on a result code with its data.
 */
public interface b_2 {
    void k();

    void e(int code, Serializable data);
}

package app.subject;

import io.reactivex.rxjava3.subjects.d_2;

public final class SubjectHolder {
    /**
     * Each holder creates its own subject, and the field is never reassigned.
     */
    public final d_2 subject = new d_2();
}

/*
 * Holds one RxJava PublishSubject, created with the holder and never replaced.
 */
package app.subject;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SubjectHolder {
    public final PublishSubject subject = PublishSubject.create();
}

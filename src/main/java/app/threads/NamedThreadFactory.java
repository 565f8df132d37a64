/*
 * Builds threads from the JDK default factory, wrapping each task in RunnableTask with code 2
 * before creating the thread.
 */
package app.threads;

import threading.RunnableTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that gives every thread it creates the same name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread t = delegate.newThread(new RunnableTask(2, runnable));
        // Renaming after creation replaces the default factory's pool-thread name, so every thread
        // made here carries threadName.
        t.setName(threadName);
        return t;
    }
}

package androidx.datastore.core;

/**
 * The app's data-store corruption handler: c gives the value that replaces data that can't be read.
 */
public interface b_2 {
    Object c(CorruptionException e);
}

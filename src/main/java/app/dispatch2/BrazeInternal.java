package app.dispatch2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.braze.Braze;

import kotlin.Unit;

/**
 * Runs a Braze method that the SDK's jar marks synthetic (Kotlin-internal), so javac can't name it;
 * the method is looked up on Braze by name and parameter types. Returns Unit.
 */
final class BrazeInternal {
    private BrazeInternal() {
    }

    static Object call(Braze braze, String name, Class<?>[] types, Object... args) {
        try {
            Method method = Braze.class.getMethod(name, types);
            method.invoke(braze, args);
            return Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(name, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}

/*
 * Static helpers for WebView and text input. loadWebViewProviderFactory finds the class loader of
 * the installed WebView implementation and reflectively calls a static factory in its
 * support-library glue class, returning the result as an InvocationHandler. findViewRoot walks up
 * a TextView's parents, but only when an input connection exists and no hint text is set.
 */
package vision.detect;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewCompatUtils {
    public static InvocationHandler loadWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        // API 28 and later expose WebView.getWebViewClassLoader publicly, so no reflection is
        // needed on that path.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            // Before API 28 the class loader comes from the hidden WebView factory.
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                declaredMethod.setAccessible(true);
                webViewClassLoader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                // Reflection failures on the older path are wrapped as unchecked
                // RuntimeExceptions, while the final lookup below still throws the declared
                // checked exceptions.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
        }
        // Passing false to Class.forName loads the glue class without running its static
        // initializer; the method is static, so invoke gets null as its target.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static void findViewRoot(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view parents without acting on them.
            ViewParent parent = textView.getParent();
            // The loop stops at the first parent that is not a View, such as a null parent.
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }
}

package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** androidx.webkit's BoundaryInterfaceReflectionUtil: gives a WebView object the boundary interface. */
public final class BoundaryReflection {
    public static <T> T castToSupportClass(Class<T> boundaryInterface, InvocationHandler handler) {
        return boundaryInterface.cast(Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler));
    }
}

package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import target.ProxyTarget;

public final class DelegatingInvocationHandler implements InvocationHandler {

    public final ProxyTarget target;
    
    public DelegatingInvocationHandler(final ProxyTarget target) {
        this.target = target;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        final var target = this.target;
        final var loader = ProxyTarget.class.getClassLoader();

        try {
            // Resolves the declaring type and its parameter types by name through ProxyTarget's
            // loader, so the proxy's interface may come from another loader; getDeclaredMethod
            // finds only methods declared directly on it.
            var cls = Class.forName(method.getDeclaringClass().getName(), true, loader);
            var types = method.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                if (!types[i].isPrimitive()) types[i] = Class.forName(types[i].getName(), false, loader);
            }
            var pmt = cls.getDeclaredMethod(method.getName(), types);
            return pmt.invoke(target, args);
            
        } catch (InvocationTargetException ite) {
            // Rethrows the target's own exception so callers never see the reflection wrapper.
            throw ite.getTargetException();
        } catch (ReflectiveOperationException roe) {
            throw new RuntimeException("Reflection failed for method " + method, roe);
        }
    }
}

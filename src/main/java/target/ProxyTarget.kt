package target

// The delegate of DelegatingInvocationHandler: it implements the proxied interfaces.
interface ProxyTarget

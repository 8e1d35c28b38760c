/*
 * Supplies the ordered list of proxies to try for one URL. An explicitly set proxy wins; otherwise
 * the address's proxy selector is asked. A direct connection is the fallback when the URL has no
 * host or the selector gives no answer.
 */
package app.network;

public final class ProxyListSupplier extends cast.Lambda<java.util.List<? extends java.net.Proxy>> implements functions.Function0<java.util.List<? extends java.net.Proxy>> {
    public final app.network.ConnectionRoutes engine;

    public final java.net.Proxy proxy;

    public final http.WebUrl request;

    public ProxyListSupplier(app.network.ConnectionRoutes engine, java.net.Proxy proxy, http.WebUrl request) {
        super(0);
        this.engine = engine;
        this.proxy = proxy;
        this.request = request;
    }

    @Override // functions.Function0
    public final java.util.List<java.net.Proxy> invoke() {
        // An explicit proxy, even NO_PROXY, skips the selector and is the only route tried.
        java.net.Proxy proxy = this.proxy;
        if (proxy != null) {
            return lists.Lists.singletonListOf(proxy);
        }
        java.net.URI uri = this.request.toUri();
        // A URI without a host is never passed to the selector; it gets a direct connection.
        if (uri.getHost() == null) {
            return executor.ImmutableLists.immutableListOf(new java.net.Proxy[]{java.net.Proxy.NO_PROXY});
        }
        java.util.List<java.net.Proxy> list = this.engine.address.proxySelector.select(uri);
        // No proxies reported by the selector means a direct connection
        if ((list == null || list.isEmpty()) != false) {
            return executor.ImmutableLists.immutableListOf(new java.net.Proxy[]{java.net.Proxy.NO_PROXY});
        }
        // A selector answer such as [HTTP proxy, DIRECT] is copied into an immutable list in the
        // same order.
        return executor.ImmutableLists.toImmutableList(list);
    }
}

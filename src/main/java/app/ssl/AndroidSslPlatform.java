package app.ssl;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.net.tls.AndroidChainCleaner;
import app.net.tls.AndroidSocketAdapter;
import app.net.tls.BouncyCastleSocketAdapter;
import app.net.tls.ConscryptSocketAdapter;
import app.net.tls.FactorySocketAdapter;
import app.net.tls.SocketAdapter;
import app.net.tls.SocketAdapterFactories;
import app.util.AppUtils;

import certificates.BasicChainCleaner;

import collections.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import network.Protocol;

/**
 * Android TLS platform that hands each socket to the first supported adapter that matches it.
 */
public final class AndroidSslPlatform extends MigrationImpl {
    public static final Companion companion = new Companion();
    public static final boolean sniSupported;
    public final ArrayList adapters;

    public static final class Companion {

    }

    static {
        // True only when running on Android at API level 29 or later.
        sniSupported = MigrationImpl.companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSslPlatform() {
        // List order sets priority, because the lookups below take the first match. The first
        // adapter is built only on the Dalvik VM at API level 29 or later.
        List lookingForAdapters = Lists.of(new SocketAdapter[]{AppUtils.equalsNullSafe("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null, new FactorySocketAdapter(SocketAdapterFactories.factory), new FactorySocketAdapter(ConscryptSocketAdapter.factory), new FactorySocketAdapter(BouncyCastleSocketAdapter.factory)});
        ArrayList supportedAdapters = new ArrayList();
        // Unsupported adapters are dropped once here, so later lookups only scan usable ones.
        for (Object next : (Iterable) lookingForAdapters) {
            if (((SocketAdapter) next).isSupported()) {
                supportedAdapters.add(next);
            }
        }
        this.adapters = supportedAdapters;
    }

    @Override
    public final android.support.v4.media.d_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        android.support.v4.media.d_2 androidChainCleaner = null;
        X509TrustManagerExtensions trustManagerExt = null;
        // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
        // wrap. In that case this falls back to a BasicChainCleaner built from the trust root
        // index.
        try {
            trustManagerExt = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
        }
        if (trustManagerExt != null) {
            androidChainCleaner = new AndroidChainCleaner(trustManager, trustManagerExt);
        }
        return androidChainCleaner == null ? new BasicChainCleaner(createTrustRootIndex(trustManager)) : androidChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        AppUtils.checkNotNullParameter(protocols, "protocols");
        // The first adapter that matches the socket wins. With no match, the socket is left as it
        // is.
        Iterator it = this.adapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) next;
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Iterator it = this.adapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) next;
        // Null when no adapter claims the socket.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        AppUtils.checkNotNullParameter(hostname, "hostname");
        // Defers to the platform network security policy for this host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}

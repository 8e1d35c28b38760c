/*
 * Android TLS platform for OkHttp. It picks the socket adapters that can run on this device once,
 * at construction, and then sends each socket to the first one that claims it. It also builds
 * certificate chain cleaners and answers cleartext-traffic questions through Android's network
 * security policy.
 */
package app.ssl;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import app.net.tls.AndroidSocketAdapter;
import app.net.tls.BouncyCastleSocketAdapter;
import app.net.tls.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import app.net.tls.SocketAdapterFactories;
import app.util.AppUtils;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

import collections.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public final class AndroidSslPlatform extends MigrationImpl {
    public static final Companion companion = new Companion();
    public static final boolean sniSupported;
    public final ArrayList adapters;

    public static final class Companion {

    }

    static {
        // True only on Android with API level 29 or higher.
        sniSupported = MigrationImpl.companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSslPlatform() {
        // Candidates in priority order. The first is an AndroidSocketAdapter only on a Dalvik VM
        // at API 29 or higher, and the others are deferred adapters built from their factories.
        List lookingForAdapters = Lists.of(new SocketAdapter[]{AppUtils.equalsNullSafe("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null, new DeferredSocketAdapter(SocketAdapterFactories.factory), new DeferredSocketAdapter(ConscryptSocketAdapter.factory), new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)});
        ArrayList supportedAdapters = new ArrayList();
        for (Object next : (Iterable) lookingForAdapters) {
            if (((SocketAdapter) next).isSupported()) {
                supportedAdapters.add(next);
            }
        }
        // Only adapters whose isSupported returns true are kept, in their original order, so an
        // earlier adapter wins when more than one matches a socket.
        this.adapters = supportedAdapters;
    }

    @Override
    public final okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        okhttp3.internal.tls.CertificateChainCleaner androidChainCleaner = null;
        X509TrustManagerExtensions trustManagerExt = null;
        // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
        // wrap. In that case this falls back to a BasicCertificateChainCleaner built from the trust root
        // index.
        try {
            trustManagerExt = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
        }
        if (trustManagerExt != null) {
            androidChainCleaner = new AndroidCertificateChainCleaner(trustManager, trustManagerExt);
        }
        // The Android cleaner is used whenever the trust manager could be wrapped; otherwise the
        // basic cleaner is built from the trust root index.
        return androidChainCleaner == null ? new BasicCertificateChainCleaner(createTrustRootIndex(trustManager)) : androidChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        AppUtils.checkNotNullParameter(protocols, "protocols");
        // Linear search for the first kept adapter whose matchesSocket accepts this socket.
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
        // When no adapter matches, the socket is left unconfigured and no error is raised.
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
        // Returns null when no adapter matches the socket, so callers must handle a missing
        // protocol.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        AppUtils.checkNotNullParameter(hostname, "hostname");
        // The answer comes from the platform's per-host NetworkSecurityPolicy rather than from
        // OkHttp settings.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}

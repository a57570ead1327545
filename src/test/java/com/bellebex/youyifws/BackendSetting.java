package com.bellebex.youyifws;

import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;

import standin.Backend;

/**
 * Starts the backend stand-in (stubs/backend) once per class loader and points the app's
 * settings (AppState's system properties) at it.
 */
public final class BackendSetting {
    private static Backend backend;

    private BackendSetting() {
    }

    public static synchronized Backend useStandIn() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
            keepTrafficOnThisMachine();
        }
        // Runs on every call, not only the first one.
        backend.useAsAppBackend();
        return backend;
    }

    /** Whether the stand-in is answering a request now. */
    static synchronized boolean busy() {
        return backend != null && backend.busy() > 0;
    }

    /** Each test starts from the seeded data: the stand-in lives as long as the class loader. */
    static synchronized void reseed() {
        if (backend != null) {
            try {
                backend.reseed();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * SDKs of the app (Bugly's crash reports) call their own servers: route every connection that
     * is not for this machine to a closed local port, so runs and tests send nothing outside.
     */
    private static void keepTrafficOnThisMachine() {
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                String host = uri.getHost();
                if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) {
                    return java.util.List.of(java.net.Proxy.NO_PROXY);
                }
                // Port 9 on the loopback address; connectFailed below ignores the failures this
                // gives.
                return java.util.List.of(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                        new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 9)));
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
    }

    /**
     * For runs that start behind the launcher's key exchange (e.g. at LoginActivity): the client
     * key that the exchange would have handed over.
     */
    public static void handOverClientKey() {
        AppState.baseUrlOverride = useStandIn().issueClientKey(StringUtils.getDeviceNo());
    }

    /** The stand-in's record ID of COLL as the app's bean TYPE reads it from a reply (an extra its list screens hand on). */
    public static Serializable record(String coll, String id, Class<? extends Serializable> type) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Going through a JSON tree gives the bean as Gson would read it from a reply carrying
        // that record.
        return gson.fromJson(gson.toJsonTree(useStandIn().find(coll, "id", id)), type);
    }
}

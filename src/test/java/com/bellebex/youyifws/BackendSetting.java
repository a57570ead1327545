package com.bellebex.youyifws;

import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.io.IOException;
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
        }
        backend.useAsAppBackend();
        return backend;
    }

    /**
     * For runs that start behind the launcher's key exchange (e.g. at LoginActivity): the client
     * key that the exchange would have handed over.
     */
    public static void handOverClientKey() {
        AppState.baseUrlOverride = useStandIn().issueClientKey(StringUtils.getDeviceNo());
    }
}

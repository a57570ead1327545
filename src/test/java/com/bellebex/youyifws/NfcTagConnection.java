package com.bellebex.youyifws;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The phone's NFC connection for runs and tests (robolectric.properties): a tag technology
 * connects, reports and closes through the tag's own service, as on a phone (see
 * {@link NfcSticker}), where Robolectric's own shadow only keeps a flag and leaves the tag
 * unconnected for transceive and NDEF writes.
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology")
public class NfcTagConnection extends ShadowBasicTagTechnology {
    /**
     * The BasicTagTechnology instance this shadow stands for; the reflector calls below run its
     * own methods on it.
     */
    @RealObject
    private Object real;

    @Implementation
    @Override
    protected void connect() throws IOException {
        // @Direct runs the framework's connect rather than this shadow's, so the tag really
        // connects through its service and later transceive and NDEF writes find it connected.
        reflector(Phone.class, real).connect();
    }

    @Implementation
    @Override
    protected boolean isConnected() {
        return reflector(Phone.class, real).isConnected();
    }

    @Implementation
    @Override
    protected void close() {
        try {
            reflector(Phone.class, real).close();
        } catch (IOException e) {
            // The overridden close declares no checked exception, so an IOException from the real
            // close is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @ForType(className = "android.nfc.tech.BasicTagTechnology")
    interface Phone {
        @Direct
        void connect() throws IOException;

        @Direct
        boolean isConnected();

        @Direct
        void close() throws IOException;
    }
}

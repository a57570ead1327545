package com.bellebex.youyifws;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * An NFC sticker (NFC-A with NDEF, NFC Forum type 2) held to the phone in runs and tests. Android's
 * own Tag, Ndef and NfcA classes work on it through the tag service the phone's NFC controller
 * would give them; the sticker keeps the NDEF message written to it and whether it was made
 * read-only. {@link #touch} hands it to the reader mode the screen turned on (Robolectric's
 * NfcAdapter shadow plays the controller's dispatch).
 */
public final class NfcSticker {
    public final byte[] uid;
    public final int maxSize;
    public NdefMessage message;
    public boolean locked;
    /**
     * -1 when not connected; otherwise the tech the reader connected with.
     */
    private int connected = -1;

    public NfcSticker(String uidHex, int maxSize) {
        // Two hex digits per byte: "04A1B2C3" gives 4 bytes. An odd last digit is dropped.
        uid = new byte[uidHex.length() / 2];
        for (int i = 0; i < uid.length; i++) uid[i] = (byte) Integer.parseInt(uidHex.substring(2 * i, 2 * i + 2), 16);
        this.maxSize = maxSize;
    }

    /** The phone has NFC and it is switched on; call before the screen starts. */
    public static void phoneHasNfc() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    /** Holds the sticker to the phone: the adapter's reader mode callback gets it as a discovered tag. */
    public void touch(Activity activity) {
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(tag());
    }

    /** The tag as the controller reports it on discovery: techs NFC-A (1) and NDEF (6) with their extras. */
    public Tag tag() {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0);
        nfcA.putByteArray("atqa", new byte[]{0x44, 0x00});
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", message);
        ndef.putInt("ndefmaxlength", maxSize);
        // 1 marks the sticker read-only and 2 writable; message is null until something is
        // written.
        ndef.putInt("ndefcardstate", locked ? 1 : 2);
        ndef.putInt("ndeftype", 2);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> answer(method, args));
        // The extras follow the order of the tech list, NFC-A then NDEF.
        return new Tag(uid, new int[]{1, 6}, new Bundle[]{nfcA, ndef}, 1, 1L, service);
    }

    private Object answer(Method method, Object[] args) {
        switch (method.getName()) {
            case "connect":
                // args[1] is the tech being connected; a reconnect clears it.
                connected = (Integer) args[1];
                return 0;
            case "reconnect":
                connected = -1;
                return 0;
            case "isPresent":
            case "isTagUpToDate":
            case "isNdef":
            case "canMakeReadOnly":
                return true;
            case "ndefIsWritable":
                return !locked;
            case "getTechList":
                return new int[]{1, 6};
            case "transceive":   // NFC-A commands (the writer's file allocation) are acknowledged
                // Only succeeds while connected as NFC-A (tech 1).
                return connected == 1 ? new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{0x0A})
                        : new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
            case "ndefRead":
                return message;
            case "ndefWrite": {
                NdefMessage msg = (NdefMessage) args[1];
                // A write to a locked sticker or one longer than maxSize fails with -1 and keeps
                // the old message.
                if (locked || msg.getByteArrayLength() > maxSize) return -1;
                message = msg;
                return 0;
            }
            case "ndefMakeReadOnly":
                locked = true;
                return 0;
            case "getMaxTransceiveLength":
                return 253;
            default:
                Class<?> type = method.getReturnType();
                // Other calls answer false, 0 or null by their return type, so primitive results
                // never unbox a null.
                return type == boolean.class ? false : type == int.class ? 0 : null;
        }
    }

    /** The text of the NDEF text record written to the sticker (after its language code), or null. */
    public String text() {
        if (message == null) return null;
        for (android.nfc.NdefRecord r : message.getRecords()) {
            if (r.getTnf() == android.nfc.NdefRecord.TNF_WELL_KNOWN && java.util.Arrays.equals(r.getType(), android.nfc.NdefRecord.RTD_TEXT)) {
                byte[] p = r.getPayload();
                // The low six bits of the status byte hold the length of the language code; for
                // "en" the text starts at byte 3. The text is always decoded as UTF-8.
                int lang = p[0] & 0x3f;
                return new String(p, 1 + lang, p.length - 1 - lang, java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}

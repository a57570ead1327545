/*
 * Wraps Android NFC reader mode for one activity. startListening enables NFC-A reader mode, keeps
 * the last discovered tag and notifies the activity if it implements TagDiscoveredListener.
 * writeData and readUid then act on that stored tag and return short status strings when the
 * adapter or tag is missing.
 */
package com.bellebex.youyifws.common.toolutil.nfc;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;

public class NfcReader {

    private Tag tag;
    private NfcAdapter adapter;
    private Activity activity;

    /**
     * Caches the default adapter in the field even when NFC is switched off, so writeData's
     * adapter check can pass while NFC is disabled.
     */
    private boolean isNfcEnabled(Context context) {
        if (context == null) {
            return false;
        }
        NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        adapter = nfcManager.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void startListening(final Context context) {
        // The context must be an Activity, because reader mode is bound to one.
        activity = (Activity) context;
        if (isNfcEnabled(context)) {
            adapter.enableReaderMode(activity, new NfcAdapter.ReaderCallback() {
                        @Override
                        public void onTagDiscovered(Tag tag) {
                            // Each new tag replaces the previous one, so later reads and writes
                            // target the most recent tag.
                            NfcReader.this.tag = tag;
                            if (context instanceof TagDiscoveredListener) {
                                ((TagDiscoveredListener) context).onTagDiscovered();
                            }
                        }
                    },
                    NfcAdapter.FLAG_READER_NFC_A,
                    null);
        }
    }

    public String writeData(String data) {
        if (adapter == null) {
            // 104 means no adapter was obtained by startListening, and 105 means no tag has been
            // seen yet.
            return "104";
        }
        if (tag == null) {
            return "105";
        }
        return NfcTagWriter.writeTag(tag, data);
    }

    public String readUid() {
        String uid = "";
        try {
            if (tag == null) {
                return "105";
            } else {
                uid = NfcTagWriter.bytesToHex(tag.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty if reading the ID threw, which is distinct from the 105 returned when no tag is
        // stored.
        return uid;
    }
}

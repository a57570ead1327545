/*
 * Writes a payload to an NDEF tag and then locks it. writeTag checks NDEF support and writability,
 * then sends raw NFC-A commands chosen by the payload's UTF-8 size. It then writes a two-record
 * message, an empty MIME record followed by a text record holding the tag UID in hex and the
 * payload, and makes the tag read-only. Each step reports a status string instead of throwing,
 * with 100 meaning success.
 */
package com.bellebex.youyifws.common.toolutil.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

public class NfcTagWriter {
    private static String mimeType = "application/com.tag.tagpay";


    public static String writeTag(Tag tag, String dat) {
        Ndef ndef = Ndef.get(tag);
        try {

            if (ndef == null) {
                //将Tag数据解析成Ndef的格式
                return "102";
            }
            if (!ndef.isConnected()) {
                //建立
                ndef.connect();
            }
            //判断当前Tag是否可写
            if (!ndef.isWritable()) {
                return "101";
            } else {
                // Ndef is closed before the NfcA commands because Android allows only one
                // technology of a tag to be connected at a time; it is reconnected afterwards.
                ndef.close();
            }
            Log.d("nfc", dat.length() + "");
            // The size class counts UTF-8 bytes, not characters: 196 bytes selects class 1, 200
            // selects class 2 and 232 selects class 3.
            int x = dat.getBytes("utf-8").length;
            if (x < 197) {                //****************分配文件*************
                String resut = transceiveCommand(tag, 1);
                if(!"100".equals(resut)) {
                    return resut;
                }
            } else if (x >= 197 && x <= 231) {
                String resut = transceiveCommand(tag, 2);
                if(!"100".equals(resut)) {
                    return resut;
                }
            } else {
                String resut = transceiveCommand(tag, 3);
                if(!"100".equals(resut)) {
                    return resut;
                }
            }

            if (!ndef.isConnected()) {
                //建立
                ndef.connect();
            }
            NdefRecord[] records = {NdefRecord.createMime(mimeType, new byte[0]), null};
            int size = ndef.getMaxSize();
            Log.d("nfc", size + "----");

            // The UID prefix is added after the size class was chosen, so it counts toward the
            // capacity check but not toward the class.
            dat = bytesToHex(tag.getId()) + "" + dat;

            records[1] = createTextRecord(dat);
            NdefMessage  msg = new NdefMessage(records);
            int len= msg.getByteArrayLength();
            Log.d("nfc", len + "");
            // The check uses the encoded message length, record headers included, against the
            // tag's maximum NDEF size.
            if (len > size) {
                //Tag可写入的大小
                return "103";
            }
            ndef.writeNdefMessage(new NdefMessage(records));
            // When 106 is returned the data has already been written, but the tag stays writable.
            if(!ndef.canMakeReadOnly()){
                return "106";
            }
            if(!ndef.makeReadOnly()){
                return "106";
            }
            return "100";
        } catch (IOException e) {
            // I/O errors map to 105 and any other exception to 107, matching transceiveCommand.
            e.printStackTrace();
            return "105";
        } catch (Exception e) {
            e.printStackTrace();
            return "107";
        } finally {
            try {
                if (ndef != null)
                    ndef.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sends two raw NFC-A frames, with the first chosen by xx from 1 to 3; other values leave it
     * unchanged. Returns 100 once both frames are sent.
     */
    private static String transceiveCommand(Tag tag,int xx){
        NfcA nfcA = NfcA.get(tag);

        try {
            if (nfcA == null) {
                return "102";
            }
            if (!nfcA.isConnected()) {
                //建立
                nfcA.connect();
            }
            byte[] firstCommand={};
            byte[] secondCommand={};
            //按数据大小选择指令
            switch (xx){
                case  1:
                    firstCommand= new byte[]{};
                    break;
                case 2:
                    firstCommand= new byte[]{};
                    break;
                case 3:
                    firstCommand= new byte[]{};
                    break;
            }
            nfcA.transceive(firstCommand);
            nfcA.transceive(secondCommand);
        } catch (IOException e) {
            e.printStackTrace();
            return "105";
        } catch (Exception e) {
            e.printStackTrace();
            return "107";
        } finally {
            try {
                nfcA.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "100";
    }
    private static NdefRecord createTextRecord(String payload) {
        // Builds an NFC Forum Text record payload made of a status byte, the language code and
        // then the UTF-8 text.
        byte[] langBytes = Locale.ENGLISH.getLanguage().getBytes(Charset.forName("US-ASCII"));
        byte[] textBytes = payload.getBytes(Charset.forName("UTF-8"));
        int utf16Bit = 0;
        // Bit 7 clear marks UTF-8, and the low bits hold the language code length; for "en" the
        // status byte is 2, so the payload is 3 bytes plus the text.
        char status = (char) (utf16Bit + langBytes.length);
        byte[] data = new byte[1 + langBytes.length + textBytes.length];
        data[0] = (byte) status;
        System.arraycopy(langBytes, 0, data, 1, langBytes.length);
        System.arraycopy(textBytes, 0, data, 1 + langBytes.length, textBytes.length);
        NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
        return record;
    }

    public static String bytesToHex(byte[] bsata) {
        int i = 0;
        StringBuilder hex = new StringBuilder();
        // A null array yields an empty string.
        while (bsata != null && i < bsata.length) {
            String s = Integer.toHexString(bsata[i] & 0xff);
            // Single digits get a leading zero so that each byte takes two characters: 0x0A
            // becomes 0A and byte -1 becomes FF.
            if (s.length() == 1) {
                hex.append('0');
            }
            hex.append(s);
            i++;
        }
        return hex.toString().toUpperCase();
    }
}

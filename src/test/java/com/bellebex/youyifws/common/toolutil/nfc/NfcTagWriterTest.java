package com.bellebex.youyifws.common.toolutil.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.NfcSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sticker writer on Android's own tag classes: the tag's UID goes before the data, and the sticker ends read-only. */
@RunWith(RobolectricTestRunner.class)
public class NfcTagWriterTest {

    @Test
    public void aStickerIsWrittenWithItsUidBeforeTheDataAndLocked() {
        NfcSticker sticker = new NfcSticker("04AB12CD34EF56", 137);
        // A fresh sticker is written and answers "100".
        assertEquals("100", NfcTagWriter.writeTag(sticker.tag(), "YCMA1S1N0"));
        // The stored text is the UID followed directly by the data: "04AB12CD34EF56" +
        // "YCMA1S1N0".
        assertEquals("04AB12CD34EF56YCMA1S1N0", sticker.text());
        assertTrue(sticker.locked);
        // The same sticker, now locked, answers "101"; a sticker built with 40 instead of 137
        // answers "103".
        assertEquals("101", NfcTagWriter.writeTag(sticker.tag(), "YCMA1S1N1"));
        assertEquals("103", NfcTagWriter.writeTag(new NfcSticker("04AB12CD34EF57", 40).tag(), "YCMA1S1N0"));
    }
}

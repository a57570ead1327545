package com.bellebex.youyifws.common.toolutil.nfc;

/**
 * Implemented by the activity given to NfcReader, which calls it after storing each newly
 * discovered tag.
 */
public interface TagDiscoveredListener {
    void onTagDiscovered();
}

// Stand-in for the welvarex (LinkFace) liveness SDK: the resolution of the video recorded during a
// liveness run; the app records at the low one.
package com.welvarex.ui.enums;

public enum VideoType {
    LOW
}

// Stand-in for the welvarex (LinkFace) liveness SDK: the actions a liveness run asks the user for.
package com.welvarex.ui.enums;

public enum LFLivenessMotion {
    NO_POSE,
    BLINK,
    OPEN_MOUTH,
    NOD_HEAD,
    SHAKE_HEAD
}

// Stand-in for the welvarex (LinkFace) liveness SDK: what a liveness run outputs; the app asks
// for several images (one per action).
package com.welvarex.ui.enums;

public enum LFLivenessOutputType {
    MULTI_IMAGE
}

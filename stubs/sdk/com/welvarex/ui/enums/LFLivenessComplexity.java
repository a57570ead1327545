// Stand-in for the welvarex (LinkFace) liveness SDK: how strict a liveness run is; the app uses
// the normal level.
package com.welvarex.ui.enums;

public enum LFLivenessComplexity {
    NORMAL
}

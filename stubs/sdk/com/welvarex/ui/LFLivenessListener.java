// Stand-in for the welvarex (LinkFace) liveness SDK: receives the outcome of a liveness run
// (LivenessResult.getErrorCode(): 1000 success, 1001 cancelled, ...).
package com.welvarex.ui;

import com.welvarex.sdk.detect.LivenessResult;

public interface LFLivenessListener {
    void onDetectFinish(LivenessResult livenessResult);
}

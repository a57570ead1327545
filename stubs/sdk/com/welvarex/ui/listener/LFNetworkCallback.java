// Stand-in for the welvarex (LinkFace) liveness SDK: the answer to an LFHttpRequestUtils request,
// the response body on success or an error code and message on failure.
package com.welvarex.ui.listener;

public interface LFNetworkCallback {
    void completed(String result);

    void failed(int errorCode, String error);
}

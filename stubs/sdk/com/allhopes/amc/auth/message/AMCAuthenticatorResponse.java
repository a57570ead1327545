// Stand-in for the AllHopes AMC fingerprint authenticator SDK: the result of one authenticator
// operation, a result code (100 success, see AMCAuthenticatorCallback) and the message the app
// passes on to its server (null when the operation failed).
package com.allhopes.amc.auth.message;

public class AMCAuthenticatorResponse {
    private final int result;
    private final String data;

    public AMCAuthenticatorResponse(int result, String data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AMCAuthenticatorResponse{result=" + result + ", data=" + data + "}";
    }
}

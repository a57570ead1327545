// Stand-in for the AllHopes AMC fingerprint authenticator SDK: the callback an AMCAuthenticator
// operation reports to. onStatus gives scanning progress (1 put finger on the sensor, 2 verifying,
// 103 finger not matched, scanning goes on); onResult ends the operation with a response whose
// result code is 100 on success or 101 system error, 102 cancelled by the user, 113 timeout,
// 129 locked after 5 failures.
package com.allhopes.amc.auth;

import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;

public interface AMCAuthenticatorCallback {

    void onStatus(int status);

    void onResult(AMCAuthenticatorResponse response);
}

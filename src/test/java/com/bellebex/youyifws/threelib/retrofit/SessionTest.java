/*
 * Checks under Robolectric how the app handles server replies. A request made without a session
 * gives a toast and returns to LoginActivity, and other reply codes reach an observer's onError or
 * a toast. A reply signed with a key other than the server's never reaches onComplete, and the
 * AppState key survives an SM4 round trip. The last three tests build replies by hand and feed
 * them straight to NorrovanObserver.onNext.
 */
package com.bellebex.youyifws.threelib.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.bellebex.youyifws.ui.activity.MainActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** session end, and the envelope, signature and response-code rules the requests rest on. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final AppHost host = new AppHost();

    /**
     * Runs before every test, so each one starts with the client key handed over; no session id is
     * set, and the first test relies on that.
     */
    @Before
    public void behindTheKeyExchange() {
        BackendSetting.handOverClientKey();
    }

    @Test
    public void aRequestWithoutAValidSessionGoesBackToLogin() {
        BaseActivity main = (BaseActivity) host.start(MainActivity.class);
        NetWorks.GetAgentDetailInfo(main, null, new NorrovanObserver<Object>(main) {
        });
        // The reply arrives asynchronously, so the wait must come before the toast and the current
        // screen are read.
        host.waitFor(1500);
        assertEquals("登录信息已失效或已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.current().getClass());
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherCodesGoToTheScreensErrorHandlerOrAToast() {
        BaseActivity main = (BaseActivity) host.start(MainActivity.class);
        List<String> handled = new ArrayList<>();
        // With the third argument true and onError overridden, the failing reply's message is
        // expected to reach onError.
        new NorrovanObserver<Object>(main, false, true) {
            @Override
            public void onError(CommonData data) {
                handled.add(data.getMessage());
            }
        }.onNext(reply("05010261", "账号或密码错误"));
        assertEquals(List.of("账号或密码错误"), handled);

        // With two arguments and no override, the same kind of reply is expected to surface as a
        // toast.
        new NorrovanObserver<Object>(main, false) {
        }.onNext(reply("09999999", "系统繁忙"));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAResponseSignedByTheServerIsDelivered() throws Exception {
        String serverPublic = AppState.getPublicKeyHex();
        // The payload is SM2-encrypted to the client's own public key, so decryption cannot be
        // what blocks delivery; only the signature differs.
        String data = SMEncrypt.SM2Enc("{\"status\":1}", clientPublicKey());
        List<Object> delivered = new ArrayList<>();
        NorrovanObserver<Map> observer = new NorrovanObserver<Map>(host.start(MainActivity.class), false) {
            @Override
            public void onComplete(Map value) {
                delivered.add(value.get("status"));
            }
        };
        // The signed text is code, message and data joined with nothing between them, as in "00" +
        // "成功" + data.
        CommonData forged = new Gson().fromJson(new Gson().toJson(Map.of("code", "00", "message", "成功", "data", data,
                "sign", SMEncrypt.sign("00成功" + data))), CommonData.class);
        observer.onNext(forged);   // signed with the client's key, not the server's
        assertTrue(delivered.isEmpty());
        assertFalse(SMEncrypt.docheck("00成功" + data, forged.getSign(), serverPublic));
    }

    @Test
    public void theKeyExchangeKeyRoundTripsThroughSm4() throws Exception {
        String key = AppState.getKey();
        assertEquals(32, key.length());
        assertEquals("D-123", SMEncrypt.SM4Dec(SMEncrypt.SM4Enc("D-123", key), key));
    }

    /**
     * The code and message are pasted into the JSON unescaped, so a quote or backslash in either
     * would break parsing.
     */
    private static CommonData reply(String code, String message) {
        return new Gson().fromJson("{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}", CommonData.class);
    }

    /**
     * Multiplies the curve generator from SMEncrypt.DOMAIN by the hex number in
     * AppState.baseUrlOverride and returns the uncompressed point as hex; normalize puts the point
     * in affine form before getEncoded.
     */
    private static String clientPublicKey() {
        return org.bouncycastle.util.encoders.Hex.toHexString(SMEncrypt.DOMAIN.getG()
                .multiply(new java.math.BigInteger(AppState.baseUrlOverride, 16)).normalize().getEncoded(false));
    }
}

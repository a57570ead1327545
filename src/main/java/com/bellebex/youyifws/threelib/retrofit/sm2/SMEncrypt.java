/*
 * Wraps Bouncy Castle's SM2 and SM4 primitives in helpers that take strings and return hex. All
 * SM2 calls share the sm2p256v1 domain built once at class load. The one-argument overloads fetch
 * keys from AppState, so those keys must be set before they are called; publicKey and privateKey
 * turn hex keys into key parameters.
 */
package com.bellebex.youyifws.threelib.retrofit.sm2;

import com.bellebex.youyifws.common.toolutil.AppState;
import com.google.gson.GsonBuilder;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

/**
 * 国密工具: SM2 (sm2p256v1, 密文 C1C3C2, 签名 DER, 均为十六进制) 与 SM4 (ECB, PKCS7 填充, 十六进制).
 * 公钥为 04||X||Y 的十六进制, 私钥为 d 的十六进制.
 * 请求: SM2Enc 用服务端公钥 (AppState.getPublicKeyHex()), sign 用客户端私钥 (AppState.baseUrlOverride,
 * 由 /device/getClientPriKey 交换得到). 应答: docheck 用服务端公钥验签, SM2Dec 用客户端私钥解密.
 */
public class SMEncrypt {
    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    public static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());
    /**
     * One shared SecureRandom supplies each call's random value, so encrypting or signing the same
     * text twice gives different output.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String SM2Enc(Map<String, Object> params) throws InvalidCipherTextException {
        // Complex map key serialization makes Gson write non-string keys as arrays of key-value
        // pairs rather than their toString.
        return SM2Enc(new GsonBuilder().enableComplexMapKeySerialization().create().toJson(params));
    }

    public static String SM2Enc(String text) throws InvalidCipherTextException {
        return SM2Enc(text, AppState.getPublicKeyHex());
    }

    public static String SM2Enc(String text, String publicKeyHex) throws InvalidCipherTextException {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        // Text is UTF-8 encoded first. The output is C1, then the SM3 digest C3, then C2, and
        // SM2Dec must read it in the same mode.
        engine.init(true, new ParametersWithRandom(publicKey(publicKeyHex), RANDOM));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        return Hex.toHexString(engine.processBlock(in, 0, in.length));
    }

    public static String SM2Dec(String cipherHex) throws InvalidCipherTextException {
        // Uses the key hex held in AppState.baseUrlOverride, the same value sign uses.
        return SM2Dec(cipherHex, AppState.baseUrlOverride);
    }

    public static String SM2Dec(String cipherHex, String privateKeyHex) throws InvalidCipherTextException {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, privateKey(privateKeyHex));
        byte[] in = Hex.decode(cipherHex);
        // A wrong key or altered ciphertext makes the digest check in processBlock fail with
        // InvalidCipherTextException.
        return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }

    /** 用客户端私钥签名. */
    public static String sign(String text) throws Exception {
        return sign(text, AppState.baseUrlOverride);
    }

    public static String sign(String text, String privateKeyHex) throws Exception {
        SM2Signer signer = new SM2Signer();
        signer.init(true, new ParametersWithRandom(privateKey(privateKeyHex), RANDOM));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        signer.update(in, 0, in.length);
        // SM2Signer uses its default user ID, since none is given, so the verifier must do the
        // same.
        return Hex.toHexString(signer.generateSignature());
    }

    /** 验签: 签名不符、格式错误或任一参数为空都返回 false. */
    public static boolean docheck(String text, String signHex, String publicKeyHex) {
        if (text == null || signHex == null || publicKeyHex == null) return false;
        try {
            SM2Signer signer = new SM2Signer();
            signer.init(false, publicKey(publicKeyHex));
            byte[] in = text.getBytes(StandardCharsets.UTF_8);
            signer.update(in, 0, in.length);
            return signer.verifySignature(Hex.decode(signHex));
        } catch (Exception e) {
            return false;
        }
    }

    public static String SM4Enc(String text, String keyHex) throws InvalidCipherTextException {
        return Hex.toHexString(sm4(true, keyHex, text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String SM4Dec(String cipherHex, String keyHex) throws InvalidCipherTextException {
        return new String(sm4(false, keyHex, Hex.decode(cipherHex)), StandardCharsets.UTF_8);
    }

    private static byte[] sm4(boolean encrypt, String keyHex, byte[] in) throws InvalidCipherTextException {
        // SM4 uses 16-byte blocks and a key that must decode to 16 bytes. PKCS7 always adds
        // padding, so 16 plain bytes encrypt to 32.
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(Hex.decode(keyHex)));
        // getOutputSize is only an upper bound. On decryption doFinal strips the padding, so the
        // result is copied at the real length n: 32 cipher bytes ending in 3 bytes of padding give
        // n = 29.
        byte[] out = new byte[cipher.getOutputSize(in.length)];
        int n = cipher.processBytes(in, 0, in.length, out, 0);
        n += cipher.doFinal(out, n);
        byte[] result = new byte[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    public static ECPublicKeyParameters publicKey(String hex) {
        // decodePoint throws when the bytes are not a point on the curve.
        return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(Hex.decode(hex)), DOMAIN);
    }

    public static ECPrivateKeyParameters privateKey(String hex) {
        // Read as a base-16 BigInteger; a non-hex string throws NumberFormatException.
        return new ECPrivateKeyParameters(new BigInteger(hex, 16), DOMAIN);
    }
}

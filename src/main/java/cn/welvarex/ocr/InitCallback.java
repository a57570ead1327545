/*
 * Reports CardDetector construction: success once the interpreter loads, otherwise error with a
 * code.
 */
package cn.welvarex.ocr;

public interface InitCallback {
    void success();
    void error(String errCode, String errMsg);
}

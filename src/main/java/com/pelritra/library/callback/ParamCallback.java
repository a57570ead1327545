package com.pelritra.library.callback;

import java.io.Serializable;

/**
 * @description 参数回调
 */

public interface ParamCallback<T> extends Serializable {
    /**
     * 返回参数
     *
     * @param content
     */
    void getParam(T content);
}

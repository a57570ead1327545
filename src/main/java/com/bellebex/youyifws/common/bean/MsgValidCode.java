package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 短信验证码发送的应答；调用方只关心发送成功，不读取内容。
 */
public class MsgValidCode implements Serializable {
}

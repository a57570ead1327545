/*
 * Returns the MD5 of the string's default-charset bytes as lowercase hex; any exception, null
 * input included, is printed and yields what was built so far.
 */
package com.bellebex.youyifws.common.toolutil;

import java.security.MessageDigest;

public class Md5Utils {

	/**
	 * md5加密
	 */
	public static String md5(String val) {
		MessageDigest md5 = null;
		StringBuilder temp = new StringBuilder();
		try {
			md5 = MessageDigest.getInstance("MD5");
			byte[] bytes = md5.digest(val.getBytes());
			for (byte b : bytes) {
				int bt = b & 0xff;
				// Pads values below 16 so 0x0a becomes "0a" and each byte gives two characters.
				if (bt < 16) {
					temp.append(0);
				}
				temp.append(Integer.toHexString(bt));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp.toString();
	}
}

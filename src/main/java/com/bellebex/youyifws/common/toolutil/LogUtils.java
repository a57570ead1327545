/*
 * Each call takes a tag and a message; the bodies are empty, so nothing is logged.
 */
package com.bellebex.youyifws.common.toolutil;

public class LogUtils {
	
	public static void debug(String key, String log) {
	}
	
	public static void warning(String key, String log) {
	}
	
	public static void info(String key, String log) {
	}
}

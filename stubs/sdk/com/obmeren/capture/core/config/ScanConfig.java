/*
 * Stand-in for the QR capture library's scan settings; the app names the type (ScanActivityHost)
 * and reads none of its settings.
 */
package com.obmeren.capture.core.config;

public class ScanConfig {
}

// Stand-in for the JPush Android SDK: a custom (in-app) message from the push service; the app
// only logs it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
}

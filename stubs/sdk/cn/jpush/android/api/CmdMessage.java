// Stand-in for the JPush Android SDK: the result of a push service command; the app only logs it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CmdMessage implements Serializable {
}

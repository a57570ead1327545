// Stand-in for the JPush Android SDK: the result of a tag/alias/mobile-number operation, handed
// by the app to its own dispatcher.
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
}

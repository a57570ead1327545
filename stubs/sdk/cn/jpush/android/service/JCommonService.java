// Stand-in for the JPush (JCore) Android SDK: the service JPush keeps its connection in. With no
// push host it holds nothing and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for JPush's PushService (cn.jpush.android.service), a push service not rebuilt here
// (plain stand-in): a started service that stays up and receives nothing, as no push server exists.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does nothing but ask to be restarted; the real service holds JPush's push connection.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

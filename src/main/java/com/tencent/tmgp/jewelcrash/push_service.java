package com.tencent.tmgp.jewelcrash;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that remove's onCreate starts.
 */
public class push_service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

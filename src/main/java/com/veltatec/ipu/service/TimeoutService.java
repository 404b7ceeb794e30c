package com.veltatec.ipu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.JsonNetRequest;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;

/**
 * Started by the alarm of BaseActivity.setAlarmManager when the online time runs out: logs out
 * as the Me tab does and opens the log-in screen in place of the signed-in ones.
 */
public class TimeoutService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only while the app has screens: a process started by the alarm alone shows nothing.
        if (intent != null && "timeout".equals(intent.getStringExtra("action"))
                && !AppSet.activityStack.isEmpty()) {
            JsonNetRequest.getInstance(this).startBaseRequest(RequestUrls.hostUrl + NetParams.logout(this),
                    0, "", 0, new BaseRequestListener() {
                        @Override
                        public void onStart(int requestId) {
                        }

                        @Override
                        public void onError(int requestId, String errorCode, String errorMsg) {
                        }
                    });
            PreferenceUtils.setPrefString(this, "clientId", "");
            PreferenceUtils.setPrefString(this, "contacType", "");
            startActivity(new Intent().setClassName(this, "com.veltatec.ipu.user.LoginOrRegActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}

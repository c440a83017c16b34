// Stand-in for Tencent's MSDK login and share platform: QQ and WeChat are not on this machine, so nothing is
// sent. WeChat's answer comes back as on a phone, in the intent that starts wxapi.WXEntryActivity, and
// handleCallback hands a share answer found there (extra FLAG) to the observer.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

public class WGPlatform {
    public static final String FLAG = "flag";
    private static WGPlatformObserver observer;

    public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
    }

    public static void WGSetObserver(WGPlatformObserver observer) {
        WGPlatform.observer = observer;
    }

    public static boolean wakeUpFromHall(Intent intent) {
        return false;
    }

    public static void handleCallback(Intent intent) {
        if (observer != null && intent != null && intent.hasExtra(FLAG)) {
            ShareRet ret = new ShareRet();
            ret.flag = intent.getIntExtra(FLAG, -1);
            observer.OnShareNotify(ret);
        }
    }

    public static void WGSendToWeixin(String title, String desc, String mediaTagName, byte[] thumbImgData,
                                      int thumbImgDataLen, String messageExt) {
        System.out.println("WeChat share: " + title + " / " + desc + " / " + mediaTagName + ", thumbnail "
                + thumbImgDataLen + " bytes");
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onDestory(Activity activity) {
    }
}

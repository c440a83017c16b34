/*
 * Hosts the cocos2d-x game activity and links it to SMS billing and Weixin sharing through static
 * methods and shared static state. onCreate sets up the MSDK platform, the analytics helper and
 * TencentUnipayAPI, and starts push_service. It applies the MM billing setup unless a ready SIM
 * with a telecom or unicom IMSI prefix is present. payOrder picks a carrier from the IMSI and
 * posts it, with the item index, to PayHandler, which calls one of three Launch methods. SDK
 * callbacks then write smsState for getPayState, while show and MsdkCallback drive shareState for
 * getShareState. onCreate must run first, because the static methods use the handler, tele, smsAPI
 * and STATIC_REF that it sets.
 */
package com.tencent.tmgp.jewelcrash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Button;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.CommonUtil;
import com.tencent.unipay.offline.TencentUnipayAPI;
import com.tencent.unipay.offline.TencentUnipayCallBack;
import com.tencent.unipay.offline.TencentUnipayHEMobilepayCallBack;
import com.tencent.unipay.offline.TencentUnipayMMMobilepayCallBack;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.util.HashMap;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class remove extends Cocos2dxActivity {
    /**
     * Carrier codes carried in msg.arg1 from payOrder to PayHandler.
     */
    public static final int DIANXIN = 0;
    public static final int LIANTONG = 1;
    public static final int YIDONG = 2;
    /**
     * smsState values are SEND_START 0, SEND_NOW 1, SEND_OK 2 and SEND_FAIL 3, so all four can be
     * told apart.
     */
    public static final int SEND_NOW =1;

    public static String OFFERID = "YOUR_OFFER_ID";
    public  static remove at;

    private static final String APPID = "YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";
    private Button button1, button2;
    private static int channel;

    public static Handler handler;
    public static Handler shareHandler;
    public static Context STATIC_REF = null;
    public static String imsi = "";
    public static TelephonyManager tele;
    public static SMSPurchase purchase;
    public static String toastText;

    private static TencentUnipayAPI smsAPI;

    public static final int SEND_START = 0;
    public static final int SEND_OK = 2;
    public static final int SEND_FAIL = 3;
    /**
     * Written by payOrder, PayHandler and the billing callbacks, and read back through
     * getPayState.
     */
    public static int smsState;

    public static final int SHARE_START = 0;
    public static final int SHARE_OK = 1;
    public static final int SHARE_FAIL = 2;
    /**
     * Set to -1 by show and to SHARE_OK or SHARE_FAIL by MsdkCallback.OnShareNotify.
     */
    public static int shareState;

    public static int yidong = 1;
    public static int dianxin = 0;
    public static int liantong = 0;

    public static void gc(int callId) {
        System.gc();
    }

    static {
        // Loads the native library when the class is first loaded, before any activity instance
        // exists.
        System.loadLibrary("hellocpp");
    }

    static TencentUnipayHEMobilepayCallBack heMobilepayCallBack = new TencentUnipayHEMobilepayCallBack() {

        @Override
        public void onResult(int result, String billStr, Object o) {
            // A result of 1 counts as success and any other value as failure.
            switch (result) {
                case 1:
                    smsState = SEND_OK;
                    break;
                default:
                    smsState = SEND_FAIL;
                    break;
            }
        }
    };

    /**
     * Registered in onCreate for the MM setup; onBillingFinish maps its error code onto smsState.
     */
    TencentUnipayMMMobilepayCallBack mmMobilepayCallBack = new TencentUnipayMMMobilepayCallBack() {

        @Override
        public void onInitFinish(String paramString) {
        }

        @Override
        public void onBillingFinish(int errorCode, HashMap paramHashMap, String paramString) {
            // With code 1001 and a null map, smsState is left unchanged; any code other than 1001
            // gives SEND_FAIL.
            if (errorCode == 1001) {
                if (paramHashMap != null)
                    smsState = SEND_OK;
            } else
                smsState = SEND_FAIL;


        }
    };

    /**
     * Used by the Unicom and Telecom launches; a result of 0 means success and anything else means
     * failure.
     */
    static TencentUnipayCallBack callBack = new TencentUnipayCallBack() {

        @Override
        public void OnResult(int result, String billStr) {
            if (result == 0) {
                smsState = SEND_OK;
            } else {
                smsState = SEND_FAIL;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        at = this;
        regToWX();
        System.out.println("00000000000000000");
        MsdkBaseInfo baseInfo = new MsdkBaseInfo();
        baseInfo.qqAppId = "YOUR_QQ_APP_ID";
        baseInfo.qqAppKey = "YOUR_QQ_APP_KEY";
        baseInfo.wxAppId = "YOUR_WX_APP_ID";
        baseInfo.wxAppKey = "YOUR_WX_APP_KEY";
        WGPlatform.Initialized(this, baseInfo);
        // Passes the launching intent to the platform so that a start made through it is
        // processed.
        WGPlatform.handleCallback(getIntent());
        WGPlatform.WGSetObserver(new MsdkCallback());

        MobClickCppHelper.init(this);
        // Save the context
        STATIC_REF = this;
        // Created on the thread running onCreate, so messages sent from payOrder are handled on
        // that thread's looper, whatever thread sends them.
        handler = new PayHandler();

        tele = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        // getSubscriberId can return null, and the next test handles that case.
        imsi = tele.getSubscriberId();
        smsAPI = new TencentUnipayAPI(this);
        // A null IMSI, a SIM that is not ready, or airplane mode on gets the MM setup, which is
        // the same test payOrder uses to choose YIDONG, so setup and routing agree.
        if (imsi == null || tele.getSimState() != TelephonyManager.SIM_STATE_READY
                || Settings.System.getInt(STATIC_REF.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1) {

            smsAPI.setMobileGameBase(12);
            smsAPI.setTencentUnipayMobileMMParams(APPID, APPKEY);

            smsAPI.setCallBack(mmMobilepayCallBack);
        } else {
            // The telecom and unicom paths skip MM setup here because their Launch methods set
            // their own game base and callback on each purchase.
            if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                // China Telecom SIM: no MM billing setup
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                // China Unicom SIM: no MM billing setup
            } else {
                smsAPI.setMobileGameBase(12);
                smsAPI.setTencentUnipayMobileMMParams(APPID, APPKEY);

                smsAPI.setCallBack(mmMobilepayCallBack);
            }

        }

        // Called after the carrier-specific configuration above.
        smsAPI.init(0);
        Intent intent = new Intent(this, push_service.class);
        startService(intent);


    }

    class MsdkCallback implements WGPlatformObserver {
        @Override
        public void OnLoginNotify(LoginRet loginRet) {
        }

        @Override
        public void OnShareNotify(ShareRet shareRet) {
            // Flag 0 gives SHARE_OK and the listed error flags give SHARE_FAIL; any other flag
            // leaves shareState as it was, for example still -1 after show.
            switch (shareRet.flag) {
                case 0:
                    shareState = SHARE_OK;
                    break;
                case 1001:
                case 1003:
                    shareState = SHARE_FAIL;
                    break;
                case 2000:
                case 2001:
                case 2002:
                    shareState = SHARE_FAIL;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
        }

        @Override
        public void OnRelationNotify(RelationRet relationRet) {
        }

        @Override
        public void OnLocationNotify(RelationRet relationRet) {
        }

        @Override
        public void OnFeedbackNotify(int arg0, String arg1) {
        }

        @Override
        public String OnCrashExtMessageNotify() {
            return null;
        }
    }

    /**
     * i indexes the Sms arrays in parallel; the price goes over as a string, so a price of 6 is
     * sent as "6".
     */
    public static void LaunchUnicomWoGameBase(int i) {
        // Switching to callBack makes its OnResult report this payment.
        smsAPI.setCallBack(callBack);
        int method = 1;
        smsAPI.setUnicomGameBase(method);
        smsAPI.smsPayEntry(OFFERID, "2002", OFFERID, "一起来消消", Sms.smsPayCode2[i],
                Sms.smsInfo1[i], Sms.pointId[i], "" + Sms.smsPrice[i]);
    }

    /**
     * Sets no callback, so the result arrives through the one registered with setCallBack in
     * onCreate.
     */
    public static void LaunchMobileMMGameBase(int i) {
        smsAPI.setMobileGameBase(12);

        System.out.println("send MM 111111111111111111111111111111111111");
        // Uses smsPayCode, where the Unicom path uses smsPayCode2 and the Telecom path uses
        // smsPayCode1.
        smsAPI.smsMobileMMPayEntry(Sms.smsPayCode[i], "test", OFFERID,
                "2002", OFFERID, "一起来消消",
                Sms.smsPayCode[i], Sms.smsInfo1[i],
                Sms.pointId[i], "" + Sms.smsPrice[i]);
        System.out.println("send MM 222222222222222222222222222222222222");
    }

    public static void LaunchTelecomCommonGameBase(int i) {
        smsAPI.setCallBack(callBack);
        int telecomMethod = 20;
        smsAPI.setTelecomGameBase(telecomMethod);
        smsAPI.smsPayEntry(OFFERID, "2002", OFFERID, "一起来消消", Sms.smsPayCode1[i],
                Sms.smsInfo1[i], Sms.pointId[i], "" + Sms.smsPrice[i]);
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(
                this);

        // Asks for RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    /**
     * Packs the three ints under the keys shown and starts PayActivity from the saved context.
     */
    private static void changeActivity(int playform, int onlineParam, int payIndex) {

        Bundle bundle = new Bundle();
        bundle.putInt("playform", playform);
        bundle.putInt("onlineParam", onlineParam);
        bundle.putInt("payIndex", payIndex);

        Intent intent = new Intent();
        intent.setClass(STATIC_REF, PayActivity.class);
        intent.putExtras(bundle);
        STATIC_REF.startActivity(intent);
    }

    public static void payOrder(int payIndex) {
        smsState = SEND_NOW;
        Message msg = new Message();
        // smsState is left at SEND_START (0) before the message is queued, so polling sees 0 until
        // the handler or a callback changes it.
        smsState = SEND_START;
        // Same test as in onCreate; for example, an IMSI starting "46001" gives LIANTONG, and one
        // matching no listed prefix falls back to YIDONG.
        if (imsi == null || tele.getSimState() != TelephonyManager.SIM_STATE_READY
                || Settings.System.getInt(STATIC_REF.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1)
            msg.arg1 = YIDONG;
        else if (imsi.startsWith("46003") || imsi.startsWith("46005"))
            msg.arg1 = DIANXIN;
        else if (imsi.startsWith("46001") || imsi.startsWith("46006"))
            msg.arg1 = LIANTONG;
        else
            msg.arg1 = YIDONG;
        msg.arg2 = payIndex;
        // Only queues the request; the actual launch runs later on the handler's looper thread.
        handler.sendMessage(msg);
    }


    public static int getPayState(int rid) {

        // Returns the state last written by payOrder, PayHandler or a billing callback; the
        // argument does not affect the result.
        return smsState;
    }

    public static int setSmsValue1(int dx) {
        dianxin = dx;
        System.out.println("              " + dx);
        System.out.println("              " + dx);
        return 0;
    }

    public static int setSmsValue2(int lt) {
        liantong = lt;
        System.out.println("              11111111 :" + lt);
        System.out.println("              11111111 :" + lt);
        return 0;
    }

    public static class PayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Routes arg1 to the matching Launch method, with arg2 as the item index.
            if (msg.arg1 == DIANXIN) {
                LaunchTelecomCommonGameBase(msg.arg2);
            } else if (msg.arg1 == LIANTONG) {
                LaunchUnicomWoGameBase(msg.arg2);
            } else {
                // Only the MM path marks the request as SEND_NOW (1) while it waits, while the
                // other paths stay at SEND_START.
                smsState = SEND_NOW;
                LaunchMobileMMGameBase(msg.arg2);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WGPlatform.wakeUpFromHall(intent)) {

            WGPlatform.handleCallback(intent);
        } else {

            WGPlatform.handleCallback(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity lifecycle to the platform, as onResume and onDestroy do.
        WGPlatform.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WGPlatform.onResume();
    }



    // 微信分享
    private static void regToWX() {
    }

    public static void show(int temp) {
        System.out.println("测试微信share1");
        System.out.println("111111111111111111111111111111");
        System.out.println("111111111111111");
        // Resetting to -1 lets a poller tell a pending share apart from the result of an earlier
        // one.
        shareState = -1;
        // The app icon is encoded to bytes and sent as the thumbnail, with its byte count.
        Bitmap thumb = BitmapFactory.decodeResource(STATIC_REF.getResources(), R.drawable.icon);
        byte[] thumbData = CommonUtil.bitmap2Bytes(thumb);
        WGPlatform.WGSendToWeixin(
                "一起来消消",
                "一起来消消，今天你玩了吗？",
                "MSG_INVITE",
                thumbData,
                thumbData.length,
                "message Ext");
        System.out.println("测试微信222222");
        System.out.println("22222222222222222222222222222");
        System.out.println("2222222222222222222222222");
        System.out.println("2222222222222222");
        System.out.println("22222222222");
    }

    public static int getShareState(int i) {
        return shareState;
    }

    @Override
    protected void onDestroy() {
        // smsAPI is static and set in onCreate, so it is checked before destroy is called and
        // released before super.onDestroy.
        if (smsAPI != null) {
            smsAPI.destory();
        }
        super.onDestroy();
        WGPlatform.onDestory(this);


    }



}

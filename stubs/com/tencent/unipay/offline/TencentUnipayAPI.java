// Stand-in for the carriers' SMS billing SDK: no SMS is sent. Each pay entry prints its order and, as an
// SMS answer would, later answers it on the main thread to the callback installed last: unpaid, unless a
// test sets paid.
package com.tencent.unipay.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The static paid flag picks the answer: OnResult gets 0 or 1, and onBillingFinish gets 1001 with
 * a Paycode map or 1201 with null. The callback is fixed when the order is placed.
 */
public class TencentUnipayAPI {
    public static boolean paid;
    private Object callBack;

    public TencentUnipayAPI(Context context) {
    }

    public void setMobileGameBase(int method) {
    }

    public void setUnicomGameBase(int method) {
    }

    public void setTelecomGameBase(int method) {
    }

    public void setTencentUnipayMobileMMParams(String appId, String appKey) {
    }

    public void setCallBack(TencentUnipayCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCallBack(TencentUnipayMMMobilepayCallBack callBack) {
        this.callBack = callBack;
    }

    public void init(int type) {
    }

    public void destory() {
        callBack = null;
    }

    public void smsPayEntry(String offerId, String pf, String pfKey, String gameName, String payCode,
                            String propName, String pointId, String price) {
        answer(payCode, propName, price);
    }

    public void smsMobileMMPayEntry(String mmPayCode, String userId, String offerId, String pf, String pfKey,
                                    String gameName, String payCode, String propName, String pointId, String price) {
        answer(payCode, propName, price);
    }

    private void answer(final String payCode, String propName, String price) {
        System.out.println("billing order: " + payCode + ", " + propName + ", price " + price);
        final Object to = callBack;
        final HashMap<String, String> order = new HashMap<>();
        order.put("Paycode", payCode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (to instanceof TencentUnipayCallBack) {
                    ((TencentUnipayCallBack) to).OnResult(paid ? 0 : 1, payCode);
                } else if (to instanceof TencentUnipayMMMobilepayCallBack) {
                    ((TencentUnipayMMMobilepayCallBack) to).onBillingFinish(paid ? 1001 : 1201, paid ? order : null, payCode);
                }
            }
        });
    }
}

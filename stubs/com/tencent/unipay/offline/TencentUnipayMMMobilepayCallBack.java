// Stand-in for the carriers' SMS billing SDK: China Mobile's MM answer.
package com.tencent.unipay.offline;

import java.util.HashMap;

public interface TencentUnipayMMMobilepayCallBack {
    void onInitFinish(String paramString);

    void onBillingFinish(int errorCode, HashMap paramHashMap, String paramString);
}

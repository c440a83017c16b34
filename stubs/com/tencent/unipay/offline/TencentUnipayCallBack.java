// Stand-in for the carriers' SMS billing SDK: the Telecom and Unicom answer.
package com.tencent.unipay.offline;

public interface TencentUnipayCallBack {
    void OnResult(int result, String billStr);
}

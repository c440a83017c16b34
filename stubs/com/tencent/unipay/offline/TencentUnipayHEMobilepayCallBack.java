// Stand-in for the carriers' SMS billing SDK: China Mobile's HE answer.
package com.tencent.unipay.offline;

public interface TencentUnipayHEMobilepayCallBack {
    void onResult(int result, String billStr, Object o);
}

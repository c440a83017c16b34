// Stand-in for Tencent's MSDK platform: a share's answer; flag 0 is success.
package com.tencent.msdk.api;

public class ShareRet {
    public int flag;
}

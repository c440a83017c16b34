// Stand-in for Tencent's MSDK platform: the app's QQ and WeChat keys.
package com.tencent.msdk.api;

public class MsdkBaseInfo {
    public String qqAppId;
    public String qqAppKey;
    public String wxAppId;
    public String wxAppKey;
}

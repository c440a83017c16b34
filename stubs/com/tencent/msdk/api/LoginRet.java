// Stand-in for Tencent's MSDK platform: the LoginRet type that WGPlatformObserver is handed.
package com.tencent.msdk.api;

public class LoginRet {
}

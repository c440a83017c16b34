// Stand-in for Tencent's MSDK platform: the WakeupRet type that WGPlatformObserver is handed.
package com.tencent.msdk.api;

public class WakeupRet {
}

// Stand-in for Tencent's MSDK platform: the RelationRet type that WGPlatformObserver is handed.
package com.tencent.msdk.remote.api;

public class RelationRet {
}

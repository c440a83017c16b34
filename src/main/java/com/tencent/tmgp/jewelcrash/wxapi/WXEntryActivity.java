/*
 * Supplies the Weixin entry activity by extending BaseWXEntryActivity unchanged.
 */
package com.tencent.tmgp.jewelcrash.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}

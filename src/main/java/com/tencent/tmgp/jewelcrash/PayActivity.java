package com.tencent.tmgp.jewelcrash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

/**
 * Started by changeActivity: sends the payment for payIndex as payOrder does, on the platform it was given
 * instead of the one read from the SIM, then finishes.
 */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        remove.smsState = remove.SEND_START;
        Message msg = new Message();
        msg.arg1 = bundle.getInt("playform");
        msg.arg2 = bundle.getInt("payIndex");
        remove.handler.sendMessage(msg);
        finish();
    }
}

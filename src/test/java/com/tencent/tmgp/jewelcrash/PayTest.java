/*
 * Drives payOrder against the billing stub, with the phone set up by Start.launch. It checks that
 * the SIM picks the carrier's pay code, and that the pay state moves through each step to a
 * result. It also checks that each billing callback keeps its own rule for success, and that
 * PayActivity bills on the platform it is handed.
 */
package com.tencent.tmgp.jewelcrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.unipay.offline.TencentUnipayAPI;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @After
    public void unpaid() {
        // paid is static, so it is reset after each test; otherwise a paid test would make later
        // tests succeed.
        TencentUnipayAPI.paid = false;
    }

    @Test
    public void routesByCarrierThroughEachStateToFailWhileUnpaid() {
        // Each row holds an IMSI (null means no SIM), the airplane flag, the pay code expected for
        // payIndex 1, and the state expected after one main-thread task. Telecom and Unicom SIMs
        // expect SEND_START; no SIM or airplane mode expects the MM code and SEND_NOW.
        Object[][] phones = {{"460030000000001", 0, "YOUR_TELECOM_PAYCODE_1", remove.SEND_START},
                {"460010000000001", 0, "YOUR_UNICOM_PAYCODE_1", remove.SEND_START},
                {null, 0, "YOUR_MM_PAYCODE_1", remove.SEND_NOW},
                {"460030000000001", 1, "YOUR_MM_PAYCODE_1", remove.SEND_NOW}};
        for (Object[] phone : phones) {
            Start.launch((String) phone[0], (Integer) phone[1]);
            ByteArrayOutputStream out = Start.printed();
            // payIndex 1 is the second Sms entry: name 道具二, price 4.
            remove.payOrder(1);
            assertEquals(remove.SEND_START, remove.getPayState(0));
            // runOneTask runs only the first queued task, so the middle state can be seen before
            // the stub's posted answer runs.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(phone[3], remove.getPayState(0));
            // Now the unpaid answer runs (result 1, or code 1201 for MM), and every route must end
            // in SEND_FAIL.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(remove.SEND_FAIL, remove.getPayState(0));
            assertTrue(out.toString().contains("billing order: " + phone[2] + ", 道具二, price 4"));
        }
    }

    @Test
    public void eachCallbackKeepsItsOwnRuleForPaid() {
        TencentUnipayAPI.paid = true;
        Start.launch("460030000000001", 0);
        // With paid set, the Telecom callback receives result 0 and must report SEND_OK.
        remove.payOrder(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remove.SEND_OK, remove.getPayState(0));

        remove game = Start.launch(null, 0).get();
        // The MM route receives code 1001 together with an order map, which must also give
        // SEND_OK.
        remove.payOrder(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remove.SEND_OK, remove.getPayState(0));

        remove.smsState = remove.SEND_NOW;
        // Code 1001 with a null map must leave the state unchanged, so the MM callback needs the
        // map as well as the code.
        game.mmMobilepayCallBack.onBillingFinish(1001, null, "");
        assertEquals(remove.SEND_NOW, remove.getPayState(0));
    }

    @Test
    public void payScreenPaysOnThePlatformItIsGiven() throws Exception {
        // No SIM would pick MM, so a Unicom order proves that the platform handed to the screen is
        // the one used.
        Start.launch(null, 0);
        ByteArrayOutputStream out = Start.printed();
        // payIndex 2 should bill the third Unicom code.
        assertTrue(Start.screen(remove.LIANTONG, 2) instanceof PayActivity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remove.SEND_FAIL, remove.getPayState(0));
        assertTrue(out.toString().contains("billing order: YOUR_UNICOM_PAYCODE_2"));
    }
}

/*
 * Checks that WeChat's share answers reach the game's share state through WXEntryActivity, and
 * that waking the game with an intent passes an answer on the same way.
 */
package com.tencent.tmgp.jewelcrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.tencent.msdk.api.WGPlatform;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void weChatAnswersMapToShareStateAndWakeUpPassesThemOn() {
        ActivityController<remove> game = Start.launch(null, 0);
        Application app = RuntimeEnvironment.getApplication();
        // Each pair is WeChat's flag and the expected share state. Flag 0 gives SHARE_OK and 1003
        // gives SHARE_FAIL, while 7 leaves the state at -1.
        int[][] answers = {{0, remove.SHARE_OK}, {1003, remove.SHARE_FAIL}, {7, -1}};
        for (int[] answer : answers) {
            ByteArrayOutputStream out = Start.printed();
            remove.show(0);
            // A nonzero thumbnail byte count shows the share's bitmap was encoded.
            assertTrue(out.toString().matches("(?s).*thumbnail [1-9][0-9]* bytes.*"));
            // Each show resets the state to -1, so the previous answer cannot carry over.
            assertEquals(-1, remove.getShareState(0));
            // The entry activity hands the flag to WGPlatform.handleCallback, which calls the
            // game's OnShareNotify.
            Start.wx(app, answer[0]);
            assertEquals(answer[1], remove.getShareState(0));
        }
        // The last loop left the state at -1, so SHARE_FAIL here can only come from the new
        // intent's flag 2002.
        game.newIntent(new Intent(app, remove.class).putExtra(WGPlatform.FLAG, 2002));
        assertEquals(remove.SHARE_FAIL, remove.getShareState(0));
    }
}

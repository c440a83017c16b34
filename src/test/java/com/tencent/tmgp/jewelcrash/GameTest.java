/*
 * Checks that the game activity shows the cocos2d-x view and starts push_service, and that a
 * payment ordered after the activity is destroyed gets no billing answer. The pay state stays
 * SEND_NOW, as happens once the billing stub's callback has been cleared.
 */
package com.tencent.tmgp.jewelcrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Test
    public void startsTheEngineViewAndPushServiceThenDestroysBilling() {
        ActivityController<remove> game = Start.launch(null, 0);
        ViewGroup content = game.get().findViewById(android.R.id.content);
        // The engine view must be the first child of the content frame.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(push_service.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // The payment is ordered only after the full teardown, so no activity is alive to receive
        // a billing answer.
        game.pause().stop().destroy();
        remove.payOrder(0);
        // Runs every queued main-thread task, so any posted billing answer would have arrived
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remove.SEND_NOW, remove.getPayState(0));
    }
}

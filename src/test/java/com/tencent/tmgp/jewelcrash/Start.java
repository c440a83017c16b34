package com.tencent.tmgp.jewelcrash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.jewelcrash.wxapi.WXEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The start: plays the phone (-Dimsi, none for no SIM; -Dairplane=1) and the native game, which makes the
 * calls in -Dcalls. Run by the README's start command: mvn -q test -Dtest=Start -Dcalls=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final PrintStream CONSOLE = System.out;

    @Test
    public void run() throws Exception {
        ActivityController<remove> game = launch(System.getProperty("imsi"), Integer.getInteger("airplane", 0));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(push_service.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        for (String call : System.getProperty("calls", "").split(",")) {
            String[] arg = call.split(":");
            switch (arg[0]) {
                case "pay": remove.payOrder(Integer.parseInt(arg[1])); break;
                case "screen": screen(Integer.parseInt(arg[1]), Integer.parseInt(arg[2])); break;
                case "share": remove.show(0); break;
                case "wx": wx(app, Integer.parseInt(arg[1])); break;
                case "wake": game.newIntent(new Intent(app, remove.class)); break;
                case "dx": remove.setSmsValue1(Integer.parseInt(arg[1])); break;
                case "lt": remove.setSmsValue2(Integer.parseInt(arg[1])); break;
                case "gc": remove.gc(0); break;
                default: continue;
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(call + " -> pay state " + remove.getPayState(0) + ", share state " + remove.getShareState(0));
        }
        game.pause().stop().destroy();
    }

    /** Sets up the phone (imsi null: no SIM) and builds the game as Android would. */
    static ActivityController<remove> launch(String imsi, int airplane) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setSubscriberId(imsi);
        phone.setSimState(imsi == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, airplane);
        return Robolectric.buildActivity(remove.class).create().start().resume();
    }

    /** The native game's changeActivity, reached as JNI reaches it; then starts the activity it asked for. */
    static Activity screen(int playform, int payIndex) throws Exception {
        Method change = remove.class.getDeclaredMethod("changeActivity", int.class, int.class, int.class);
        change.setAccessible(true);
        change.invoke(null, playform, 0, payIndex);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create().get();
    }

    /** Copies what is printed from now on, to be read back. */
    static ByteArrayOutputStream printed() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                CONSOLE.write(b, off, len);
            }
        });
        return out;
    }

    /** WeChat answering a share with flag: it starts the game's WeChat entry. */
    static void wx(Application app, int flag) {
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtra(WGPlatform.FLAG, flag)).create();
    }
}

package com.bellebex.youyifws;

import android.app.Activity;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric from the manifest's launcher (or from the screen a
 * script's first "start" step names) and plays the user's steps of the script file given as
 * -Dapp.script (README: "Start the app"). Not a test: surefire's patterns don't match its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /**
     * Steps run in file order. Preparation steps don't count as the start, so the first screen
     * opens only after them; a script with none of the other steps still gets the launcher at the
     * end.
     */
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        BackendSetting.useStandIn();
        List<String> steps = new ArrayList<>();
        String script = System.getProperty("app.script", "");
        // Without -Dapp.script there are no steps, and the run only opens the launcher screen.
        if (!script.isEmpty()) steps.addAll(Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8));
        boolean started = false;
        java.util.Map<String, NfcSticker> stickers = new java.util.HashMap<>();
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // the host's and the server's preparations (sensor, permissions, a new version) come
            // before the first screen
            boolean prepare = line.matches("(finger ready|grant .*|announce .*|locate .*|nfc on)");
            // The first step that needs a screen, unless it is "start", opens the launcher's
            // screen first.
            if (!started && !line.startsWith("start ") && !prepare) {
                launch(host);
            }
            // Once set this stays true, so preparations that come after the first screen launch
            // nothing.
            started |= !prepare;
            System.out.println("[step] " + line);
            // At most two parts: the step word and the rest as its argument; e.g. "type phone
            // sms:13800000000" gives "type" and "phone sms:13800000000".
            String[] words = line.split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "start":
                    // A screen started directly skips the launcher's key exchange, so the client
                    // key is handed over first.
                    BackendSetting.handOverClientKey();
                    host.start(intent(arg));
                    host.waitFor(300);
                    break;
                case "tap": host.tap(arg); break;
                case "press": host.press(arg); break;
                case "camera": host.camera(); break;
                case "link": host.tapLink(arg); break;
                case "type": {
                    String[] parts = arg.split("\\s+", 2);
                    String text = parts.length > 1 ? parts[1] : "";
                    // "sms:MOBILE" is the code the stand-in's SMS gateway sent to that phone
                    if (text.startsWith("sms:")) text = BackendSetting.useStandIn().lastSmsCode(text.substring(4));
                    host.type(parts[0], text);
                    break;
                }
                case "dialog": host.dialogButton(arg); break;
                case "push": {   // JPush's part: "RECEIVER ACTION key=value ..." sent to the receiver
                    String[] parts = arg.split("\\s+", 3);
                    // The argument needs at least a receiver and an action; the rest becomes the
                    // intent's extras.
                    host.deliver(intent(parts[0] + (parts.length > 2 ? " " + parts[2] : "")).setAction(parts[1]));
                    host.waitFor(300);
                    break;
                }
                case "back": host.back(); break;
                case "wait": host.waitFor(arg.isEmpty() ? 1000 : Long.parseLong(arg)); break;
                case "finger": if ("ready".equals(arg)) host.fingerprintReady(); else host.finger("match".equals(arg)); break;
                case "drag": { String[] parts = arg.split("\\s+", 2); host.drag(parts[0], Integer.parseInt(parts[1])); break; }
                case "draw": { String[] parts = arg.split("\\s+", 2); host.draw(parts[0], parts[1]); break; }
                case "announce": {   // "announce VERSION NEEDUPGRADE": the stand-in offers a newer APK
                    String[] parts = arg.split("\\s+");
                    standin.SecurityRoutes.announceVersion(BackendSetting.useStandIn(), parts[0], Integer.parseInt(parts[1]),
                            "修复若干问题", new byte[64 * 1024]);
                    // Preparations skip the print and screenshot, since no screen may be open yet.
                    continue;
                }
                case "locate": {   // "locate LAT LON [ADDRESS [PLACE]]": the phone's network location, its geocoded address
                    String[] parts = arg.split("\\s+");
                    host.locate(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                            parts.length > 2 ? parts[2] : null, parts.length > 3 ? parts[3] : "");
                    continue;
                }
                case "wechat": host.weChatAnswers(Integer.parseInt(arg)); break;   // "wechat ERRCODE": WeChat's pay answer (0 paid, -2 cancelled)
                case "nfc": {   // "nfc on": the phone has NFC switched on; "nfc UID": a sticker (kept by UID) is held to it
                    if ("on".equals(arg)) {
                        NfcSticker.phoneHasNfc();
                        continue;
                    }
                    // A UID seen before reuses its sticker, so what a screen wrote stays for the
                    // next touch; a new UID gets 137 bytes of NDEF space.
                    stickers.computeIfAbsent(arg, uid -> new NfcSticker(uid, 137)).touch(host.current());
                    host.waitFor(500);
                    break;
                }
                case "grant": host.grant(arg.contains(".") ? arg : "android.permission." + arg); break;
                // Only prints and screenshots the current screen.
                case "texts": break;
                // A named screenshot; continue skips the one named after the activity.
                case "shot": host.screenshot(arg); continue;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show(host);
        }
        // Also covers an empty script or one with only preparation steps.
        if (!started) {
            launch(host);
        }
    }

    private static void launch(AppHost host) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        host.start(launcher);
        host.waitFor(500);
        show(host);
    }

    private static void show(AppHost host) {
        host.print();
        Activity activity = host.current();
        // The screenshot is named after the current activity's class, or "none" when no activity
        // is open.
        host.screenshot(activity == null ? "none" : activity.getClass().getSimpleName());
    }

    /** "ui.activity.start.LoginActivity key=value ..." -> an intent with string extras. */
    private static Intent intent(String arg) throws ClassNotFoundException {
        List<String> words = new ArrayList<>(Arrays.asList(arg.split("\\s+")));
        String name = words.remove(0);
        // "LoginActivity" becomes com.bellebex.youyifws.ui.activity.LoginActivity, and "ui.x.Y"
        // becomes com.bellebex.youyifws.ui.x.Y; other dotted names are used as full class names.
        if (!name.contains(".") || name.startsWith("ui.") || name.startsWith("common.") || name.startsWith("threelib.")) {
            name = "com.bellebex.youyifws." + (name.contains(".") ? name : "ui.activity." + name);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (String extra : words) {
            String[] kv = extra.split("=", 2);
            // A word without "=" adds no extra.
            if (kv.length == 2) {
                // short numbers become ints; longer digit strings (mobile numbers) stay strings
                if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                else if (kv[1].matches("\\w+/\\w+@[\\w.]+")) {   // COLL/ID@CLASS: the stand-in's record as that bean
                    String[] ref = kv[1].split("[/@]");
                    @SuppressWarnings("unchecked")
                    Class<? extends java.io.Serializable> type = (Class<? extends java.io.Serializable>) Class.forName("com.bellebex.youyifws." + ref[2]);
                    intent.putExtra(kv[0], BackendSetting.record(ref[0], ref[1], type));
                }
                else intent.putExtra(kv[0], kv[1]);
            }
        }
        return intent;
    }
}

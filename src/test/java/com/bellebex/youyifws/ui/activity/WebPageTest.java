/*
 * Drives HtmlViewActivity under Robolectric through AppHost. openRulesPage starts the activity
 * with a title and the privacy-rules URL, then takes the WebView as the first child of ll_layout.
 * The first test checks the loaded URL and the served page, then gives the WebView's client a
 * market link and its chrome client a file-chooser request, and checks which screen is current
 * after each. The second test records the chosen URIs in a callback and takes the camera path. It
 * creates the photo file itself and answers RESULT_OK, then expects that file's URI back.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.StoragePaths;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** a rules page from the server, its file chooser (ChangePhotoActivity, PhotosActivity) and market links. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own AppHost
     * and the screens it started.
     */
    private final AppHost host = new AppHost();

    private WebView openRulesPage() {
        HtmlViewActivity screen = (HtmlViewActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), HtmlViewActivity.class)
                .putExtra("title", "隐私权规则").putExtra("url", StoragePaths.PRIVACY_RULES_DIR));
        // The WebView must be the first child of ll_layout; anything else placed there first makes
        // this cast throw ClassCastException.
        return (WebView) ((ViewGroup) screen.findViewById(R.id.ll_layout)).getChildAt(0);
    }

    @Test
    public void theRulesPageLoadsAndItsFileChooserLeadsToTheAlbum() throws Exception {
        BackendSetting.useStandIn();
        WebView web = openRulesPage();
        assertEquals(StoragePaths.PRIVACY_RULES_DIR, shadowOf(web).getLastLoadedUrl());
        // Reads the same URL directly with java.net.URL, so this checks the served HTML;
        // Robolectric's WebView does not render the page.
        try (InputStream page = new URL(StoragePaths.PRIVACY_RULES_DIR).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>隐私权规则</h1>"));
        }

        // A true result from shouldOverrideUrlLoading means the client handled the market: link
        // itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=com.example"));
        host.follow();
        assertEquals(HtmlViewActivity.class, host.current().getClass());   // the market app opens, outside

        // The callback ignores the result and the params are null, because only the screen reached
        // afterwards is checked.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, null);
        host.follow();
        assertEquals(ChangePhotoActivity.class, host.current().getClass());
        host.tap("btn_pick_photo");
        assertEquals(PhotosActivity.class, host.current().getClass());
    }

    @Test
    public void aPhotoTakenForThePageReachesIt() throws Exception {
        host.camera();
        WebView web = openRulesPage();
        Uri[][] chosen = new Uri[1][];
        // A one-element array lets the lambda store the URIs, since a lambda may only capture
        // effectively final locals.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        host.follow();
        host.tap("btn_take_photo");
        Activity choice = host.current();
        // Captures the camera intent the choice screen started for a result, so it can be answered
        // below with the same request.
        Intent camera = shadowOf(choice).getNextStartedActivityForResult().intent;
        File photo = new File(StoragePaths.EXTERNAL_ROOT_PATH + "html_photo.jpg");   // the camera app's part
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        // The result carries no data Intent. The only trace of the photo is the html_photo.jpg
        // file created above, and the final assertion expects exactly its file URI.
        shadowOf(choice).receiveResult(camera, Activity.RESULT_OK, null);
        host.follow();
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, chosen[0]);
    }
}

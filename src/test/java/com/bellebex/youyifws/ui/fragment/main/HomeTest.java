/*
 * Checks the home tab after logIn. This month's total is compared with a sum over the backend's
 * trans rows. The test also covers the week chart, the banner and school pages, and the two
 * recruiting screens, whose QR images are decoded with ZXing. It then checks the real-name gate
 * and the week, month and half-year charts. The last test calls the chart providers directly,
 * without any screen, to check how large amounts are scaled and labelled. chart() and points()
 * find charts by resource name in whichever activity is current.
 */
package com.bellebex.youyifws.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.QueryChartDetails;
import com.bellebex.youyifws.ui.activity.FuShangSendActivity;
import com.bellebex.youyifws.ui.activity.MainActivity;
import com.bellebex.youyifws.ui.activity.MerchantSendActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.view.chart.ProfitChartProvider;
import com.bellebex.youyifws.ui.view.chart.TransAmountChartProvider;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** the home tab, its static pages and the two recruiting screens; the chart, gate and amount rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final AppHost host = new AppHost();

    @Before
    public void behindTheKeyExchange() {
        BackendSetting.handOverClientKey();
    }

    private LineChart chart(String id) {
        // Resolves the id from its name at run time. getIdentifier returns 0 for an unknown name,
        // and findViewById then gives null.
        return (LineChart) host.current().findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName()));
    }

    private int points(String id) {
        // Counts the entries of the first data set only.
        return chart(id).getData().getDataSetByIndex(0).getEntryCount();
    }

    private static String qrText(String id, AppHost host) throws Exception {
        // Reads the bitmap actually drawn in the ImageView; a drawable that is not a
        // BitmapDrawable makes the cast fail.
        Bitmap b = ((BitmapDrawable) ((ImageView) host.find(id)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // getPixels fills px row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // decode throws NotFoundException when no code is found, so a blank image fails the test
        // instead of yielding empty text.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void loginLandsOnTheHomeTabWithThisMonthsTotalAndTheWeekChart() {
        host.logIn("13800000001");
        assertEquals(MainActivity.class, host.current().getClass());
        int day = LocalDate.now().getDayOfMonth();
        // Sums the A0001 rows whose daysAgo is below today's day of month, which are the rows
        // dated this month. On day 5, rows 0 to 4 days old count.
        double total = BackendSetting.useStandIn().list("trans", Map.<String, Object>of("agentCode", "A0001")).stream()
                .filter(t -> ((Number) t.get("daysAgo")).intValue() < day).mapToDouble(t -> ((Number) t.get("amount")).doubleValue()).sum();
        // The total is formatted to two decimals, so a sum of 1234.5 must read 1234.50 on screen.
        assertEquals(String.format("%.2f", total), ((TextView) host.find("home_maney")).getText().toString());
        // The default chart is the week, with one point per day.
        assertEquals(7, points("lineChart"));
        assertTrue(host.find("banner_image").isShown());
    }

    @Test
    public void bannerAndSchoolOpenTheirStaticPages() {
        host.logIn("13800000001");
        host.tap("banner_image");
        // The banner page is identified by its class_name extra and lists one item.
        assertEquals("合规展业通知", host.current().getIntent().getStringExtra("class_name"));
        assertEquals(1, ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount());
        host.back();
        host.tap("home_jiaofei");
        assertEquals(2, ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount());
        // iv on the school page opens a further page with three items.
        host.tap("iv");
        assertEquals("如何成为创客", host.current().getIntent().getStringExtra("class_name"));
        assertEquals(3, ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void teamCardCarriesTheReferralQrAndIsSaved() throws Exception {
        host.logIn("13800000001");
        host.tap("home_team_set");
        host.waitFor(2000);
        assertEquals(FuShangSendActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("示例科技有限公司 邀请您成为创客\n推荐码：R0001"));
        // Only the end of the decoded URL is checked, so the server part before the path does not
        // matter.
        assertTrue(qrText("iv_show_qrcode", host).endsWith("/serverProviderReg.do?refServerProviderCode=R0001"));
        // Both storage permissions are granted before saving. Success is then judged by the toast
        // and by a non-empty screen_fus.jpg.
        host.grant(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        host.grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("baocun");
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(StoragePaths.EXTERNAL_ROOT_PATH, "screen_fus.jpg").length() > 0);
    }

    @Test
    public void merchantQrFollowsTheChosenOrganisationAndAddress() throws Exception {
        host.logIn("13800000001");
        host.tap("home_merchant_send");
        host.tap("channel");
        host.waitFor(2000);
        // Picks an organisation by its name from the list that channel opens.
        host.tap("乐刷");
        host.waitFor(2000);
        assertEquals(MerchantSendActivity.class, host.current().getClass());
        assertEquals("乐刷电签注册", ((TextView) host.find("name")).getText().toString());
        // No address was picked by hand, yet the name and QR already show: the first one, with
        // type=pos for agent A0001.
        assertTrue(qrText("iv_show_qrcode", host).endsWith("/merchantReg?orgCode=0002&type=pos&agentCode=A0001"));
        // Picking the other address through name regenerates the QR, now with type=qr.
        host.tap("name");
        host.tap("乐刷扫码注册");
        assertTrue(qrText("iv_show_qrcode", host).endsWith("/merchantReg?orgCode=0002&type=qr&agentCode=A0001"));
    }

    @Test
    public void anOrganisationWithoutAddressesLeavesNothingToPick() {
        host.logIn("13800000001");
        host.tap("home_merchant_send");
        host.tap("channel");
        host.waitFor(2000);
        host.tap("拉卡拉");
        host.waitFor(2000);
        // An organisation without addresses gives this toast, and name afterwards has nothing to
        // list.
        assertEquals("当前渠道下无内容，请重新选择", ShadowToast.getTextOfLatestToast());
        host.waitFor(1000);
        host.tap("name");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartTypesCoverAWeekThisMonthAndHalfAYearInTheirUnits() {
        host.logIn("13800000001");
        // month and half_year fill lineChart1 and lineChart2, while lineChart stays the week
        // chart.
        host.tap("month");
        host.tap("half_year");
        // There is one point per day so far this month, so on day 17 the chart has 17 points.
        assertEquals(LocalDate.now().getDayOfMonth(), points("lineChart1"));
        assertEquals(6, points("lineChart2"));
        assertEquals("元", chart("lineChart").getLegend().getEntries()[0].label);
        assertEquals("万元", chart("lineChart2").getLegend().getEntries()[0].label);
        // the last point is this month's total in 万元, one decimal
        float month = Float.parseFloat(((TextView) host.find("home_maney")).getText().toString());
        Entry last = chart("lineChart2").getData().getDataSetByIndex(0).getEntryForIndex(5);
        // Rounding month / 1000 and then dividing by 10 gives 万元 with one decimal. For example,
        // 123456.78 / 1000 = 123.45678, which rounds to 123, and / 10 gives 12.3.
        assertEquals(Math.round(month / 1000) / 10f, last.getY(), 0.001);
    }

    @Test
    public void entriesWaitForRealNameVerification() {
        // Changes go through the returned row map. The finally block puts appAuthStatus back to 0
        // even if an assertion fails.
        Map<String, Object> user = BackendSetting.useStandIn().find("users", "mobile", "13800000002");
        try {
            host.logIn("13800000002");
            host.tap("home_team_set");
            assertEquals("请先实名认证！", ShadowToast.getTextOfLatestToast());
            assertEquals("0.00", ((TextView) host.find("home_maney")).getText().toString());
            // Status 3 is set mid-test. The banner trip and the back step come before the next
            // gated tap.
            user.put("appAuthStatus", "3");
            host.tap("banner_image");
            host.back();
            host.waitFor(1000);
            host.tap("home_merchant_send");
            assertEquals("实名认证中!", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class, host.current().getClass());
        } finally {
            user.put("appAuthStatus", "0");
        }
    }

    @Test
    public void amountsAbove10000ShowIn万元() {
        // Two rows: 123456 in both amounts, and 10000 with a profit of -0.001.
        List<QueryChartDetails> data = new Gson().fromJson("[{\"transDate\":\"12-01\",\"directTransAmount\":123456,\"directProfitAmount\":123456},"
                + "{\"transDate\":\"12-02\",\"directTransAmount\":10000,\"directProfitAmount\":-0.001}]", new TypeToken<List<QueryChartDetails>>() {}.getType());
        TransAmountChartProvider trans = new TransAmountChartProvider();
        // Trans amounts in 万元 keep one decimal: 123456 / 10000 = 12.3456, shown as 12.3.
        assertEquals(12.3f, trans.getEntries(data, "万元").get(0).getY(), 0.0001);
        // Labels switch to 万元 only above 10000. 123456 becomes 12.345万元, cut to three decimals
        // rather than rounded up, while exactly 10000 stays in 元.
        assertEquals(List.of("12.345万元", "10000元"), trans.getValueLabels(data));
        ProfitChartProvider profit = new ProfitChartProvider();
        // Profit entries keep two decimals: 12.3456 becomes 12.35.
        assertEquals(12.35f, profit.getEntries(data, "万元").get(0).getY(), 0.0001);
        // The -0.001 profit in the second row is what makes isAllPositive false.
        assertEquals(false, profit.isAllPositive());
    }
}

/*
 * Walks a logged-in agent's device stock screens: the terminal counts in MatterManagerActivity,
 * allocating picked devices or a serial-number range to a sub-agent, and accepting a pending
 * allocation batch. Each test starts in MatterManagerActivity after the @Before login. Results are
 * read from the visible texts and the latest toast.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** device stock, allocation to a sub-agent (picked or by serial number range), allocation records (accept, serial numbers). */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private final AppHost host = new AppHost();

    /**
     * Logs in as the first agent and waits for the stock screen to load before any test taps on
     * it.
     */
    @Before
    public void loggedIn() {
        BackendSetting.handOverClientKey();
        host.logIn("13800000001");
        host.start(MatterManagerActivity.class);
        host.waitFor(2000);
    }

    @Test
    public void stockShowsEachTerminalTypesCounts() {
        assertTrue(AppHost.texts().contains("电签POS"));
        assertTrue(AppHost.texts().contains("未使用：3"));
        assertTrue(AppHost.texts().contains("已激活：4"));
    }

    @Test
    public void selectedDevicesGoToTheChosenSubAgentAsAPendingBatch() {
        host.tap("allot");
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains("SN10000001"));
        host.tap("next");
        // Pressing next with nothing selected only toasts and keeps the list, so two devices can
        // then be picked on the same screen.
        assertEquals("请选择需要调拨的设备", ShadowToast.getTextOfLatestToast());
        host.tap("SN10000001");
        host.tap("SN10000002");
        host.tap("next");
        host.waitFor(2000);
        host.tap("调拨");
        // Allocating before a sub-agent is chosen is refused with a toast; 李四 is picked after
        // that.
        assertEquals("请选择创客", ShadowToast.getTextOfLatestToast());
        host.tap("李四");
        host.tap("调拨");
        host.waitFor(2000);
        assertEquals("调拨成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DeviceAllotActivity.class, host.current().getClass());
        // After success the app is back on DeviceAllotActivity, and the allotted devices are gone
        // from the stock list.
        assertFalse(AppHost.texts().contains("SN10000001"));
    }

    @Test
    public void aSerialNumberRangeGoesToTheChosenSubAgent() {
        host.tap("allot");
        host.waitFor(2000);
        host.tap("range");
        host.waitFor(1000);
        host.type("et_start_sn", "SN10000001");
        host.tap("btn_range_next");
        // Only the start serial is filled, so the end-serial toast is expected. The range
        // SN10000001 to SN10000002 then moves two devices and leaves SN10000003 in stock.
        assertEquals("请输入结束序列号", ShadowToast.getTextOfLatestToast());
        host.type("et_end_sn", "SN10000002");
        host.tap("btn_range_next");
        host.waitFor(2000);
        host.tap("李四");
        host.tap("调拨");
        host.waitFor(2000);
        assertEquals("调拨成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DeviceAllotActivity.class, host.current().getClass());
        assertFalse(AppHost.texts().contains("SN10000001"));
        assertFalse(AppHost.texts().contains("SN10000002"));
        assertTrue(AppHost.texts().contains("SN10000003"));
    }

    @Test
    public void aPendingBatchIsAcceptedAndItsSerialNumbersShow() {
        host.tap("调拨记录");
        host.waitFor(2000);
        host.tap("收下");
        host.tap("确认收下");
        host.waitFor(2000);
        assertEquals("收下成功", ShadowToast.getTextOfLatestToast());
        host.tap("调拨时间:2026-11-01 10:00:00");
        host.waitFor(2000);
        assertEquals(RecyclerActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("SN30000001"));
        assertTrue(AppHost.texts().contains("SN30000002"));
    }
}

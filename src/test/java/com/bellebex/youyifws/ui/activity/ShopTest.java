package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** O1 browse the shop and order a package in steps of its minimum quantity, on to the pay screen; O4 my orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    @Before
    public void logIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
        host.start(LoginActivity.class);
        host.type("user_name", "13800000001");
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    @Test
    public void orderingAPackageInStepsOfItsMinimumLeavesAnUnpaidOrder() {
        host.start(ShoppingMallMActivity.class);
        host.waitFor(1500);
        host.tap("49.50");                  // the 体验礼包 row (minimum 2 at 49.50)
        host.waitFor(1000);
        host.tap("btn_order");
        host.waitFor(1500);
        host.tap("add_num");                // 2 -> 4
        host.tap("btn_order");
        host.waitFor(2000);

        assertTrue(host.current() instanceof ShoppingPayQuickActivity);
        assertTrue(AppHost.texts().contains("需支付金额：198.00元"));
        List<Map<String, Object>> orders = backend.list("orders", java.util.Collections.singletonMap("orderQuantity", "4"));
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("payStatus"));
        assertEquals("198.00", orders.get(0).get("unpaidAmount"));
    }

    @Test
    public void myOrdersListsEachOrderWithItsState() {
        host.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity.class).putExtra("class_name", "我的订单-设备"));
        host.waitFor(2000);

        List<String> texts = AppHost.texts();
        assertTrue(texts.contains("碰一碰设备礼包"));
        assertTrue(texts.contains("共5件商品 小计:495.00元"));
        assertTrue(texts.contains("确认收货"));   // paid, shipped: the receipt can be confirmed
    }
}

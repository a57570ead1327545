/*
 * Lists notices saved locally through NoticeDao, wrapping each one as an OfficialListBean for the
 * adapter. Tapping a notice opens the detail screen with that notice's id. The list is rebuilt in
 * onResume, so it reflects the store each time the screen comes back.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.NotificationBean;
import com.bellebex.youyifws.common.bean.OfficialListBean;
import com.bellebex.youyifws.greendao.NoticeDao;
import com.bellebex.youyifws.ui.adapter.OfficialNoticeAdapter;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知：推送收到并存下的通知 (NoticeDao)，新的在前；点一条打开其详情 (PushOpenActivity)。
 */
public class NoticesActivity extends BaseActivity {
    /**
     * This list object is shared with the adapter and read by the click handler. It is therefore
     * cleared and refilled in place, never replaced.
     */
    private final List<OfficialListBean> notices = new ArrayList<>();
    private OfficialNoticeAdapter adapter;
    private View empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notices;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("消息通知");
        empty = findViewById(R.id.empty);
        adapter = new OfficialNoticeAdapter(this, notices);
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, PushOpenActivity.class)
                .putExtra("notificationBean", notices.get(position).getId())));
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
    }

    /** Read again on each return, so notices pushed meanwhile show. */
    @Override
    protected void onResume() {
        super.onResume();
        notices.clear();
        for (NotificationBean notice : NoticeDao.list()) {
            notices.add(new OfficialListBean(notice));
        }
        adapter.setNotices(notices);
        // The empty view is shown only when the store returned no notices.
        empty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

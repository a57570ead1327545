/*
 * Lets the user enter a team name and submits it through TeamNameSet. Once the request completes,
 * the result screen opens and this one closes. The "title" extra only changes the heading: 0 shows
 * the edit title, and any other value, or no extra, shows the set title.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置（title 1）或编辑（title 0）团队番号：提交审核后转到结果页。
 */
public class SetTeamNickNameActivity extends BaseActivity {

    private EditText teamName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_team_nick_name;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText(getIntent().getIntExtra("title", 1) == 0 ? "编辑团队番号" : "设置团队番号");
        teamName = findViewById(R.id.team_name);
        Button commit = findViewById(R.id.btn);
        commit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimmed, so input of only spaces counts as empty and is refused with a toast.
        String name = teamName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入团队番号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The trimmed name is the only parameter sent.
        params.put("teamName", name);
        NetWorks.TeamNameSet(this, params, new NorrovanObserver<CommonData>(this, true) {
            @Override
            public void onComplete(CommonData data) {
                startActivity(new Intent(SetTeamNickNameActivity.this, CommitSomethingResultActivity.class));
                // Finishes after starting the result screen, so going back from the result does
                // not return to this form.
                finish();
            }
        });
    }
}

/*
 * Lists activation-reward summaries, one row per device type. Each row shows the cash amount, the
 * remaining count, the bound and activated device counts, a type name, and an icon chosen by type.
 * The list starts empty and is filled by setRewards, which redraws it. Tapping a row's detail area
 * starts SlideFragmentActivity with that entry's type id. Each row view is inflated once and
 * reused through a holder kept in its tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.RewardList;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 激活奖励列表Adapter
 */
public class RewardAdapter extends BaseAdapter {
    /**
     * Empty until setRewards is called, so getCount returns 0 and no rows are drawn before data
     * arrives.
     */
    private List<RewardList> rewards = new ArrayList<RewardList>();
    private Context context;

    public RewardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardViewHolder avRewardViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rewardlist, null);
            avRewardViewHolder = new RewardViewHolder(convertView);
            convertView.setTag(avRewardViewHolder);
        }
        RewardList rewardList = (RewardList) getItem(position);
        avRewardViewHolder = (RewardViewHolder) convertView.getTag();
        bindReward(rewardList, avRewardViewHolder);
        return convertView;
    }

    /**
     * 绑定数据
     */
    private void bindReward(RewardList poList, RewardViewHolder avRewardViewHolder) {
        // The cash value is wrapped in a BigDecimal before it passes through formatDecimal and
        // then formatMoney.
        BigDecimal postBackCash = new BigDecimal(poList.getPostBackCash());
        avRewardViewHolder.moneyAlreadyText.setText(StringUtils.formatMoney(StringUtils.formatDecimal(postBackCash)));
        avRewardViewHolder.numText.setText(poList.getRemainingCount());
        // Both captions are set in code on every bind, so every row shows the same two labels
        // above its counts.
        avRewardViewHolder.firstLabel.setText("绑定设备数");
        avRewardViewHolder.secondLabel.setText("激活设备数");

        // String.valueOf turns the counts into text first, because setText given a plain int
        // treats it as a string resource id.
        avRewardViewHolder.registerText.setText(String.valueOf(poList.getBindingTerminalCount()));
        avRewardViewHolder.activationText.setText(String.valueOf(poList.getActivateTerminalCount()));

        avRewardViewHolder.nameText.setText(poList.getTerminalTypeCnName() + "类设备");
        // The lambda captures this bind's entry, so a recycled row opens details for the entry it
        // currently shows.
        avRewardViewHolder.detailLayout.setOnClickListener(v -> {
            openTerminalDetail(poList, v);
        });

        // The type is turned into text so setTypeIcon can match it against string cases; for
        // example, 3 becomes "3".
        setTypeIcon(String.valueOf(poList.getActTerminalType()), avRewardViewHolder);
    }

    /**
     * Starts the detail screen from the adapter's context with three extras: a fixed title, the
     * entry's type id under CodeTypeId, and isCode set to false.
     */
    private void openTerminalDetail(RewardList rewardList, View v) {
        context.startActivity(new Intent(context, SlideFragmentActivity.class)
                .putExtra("class_name", "激活设备数")
                .putExtra("CodeTypeId", rewardList.getActTerminalTypeId())
                .putExtra("isCode", false));
    }

    /**
     * Types "2", "3" and "4" get their own icons. An empty type, "1", or any other value falls to
     * the default icon, so for example "7" shows icon_2_active_a.
     */
    private void setTypeIcon(String type, RewardViewHolder avRewardViewHolder) {
        if (StringUtils.isEmpty(type))
            type = "1";
        switch (type) {
            case "2":
                avRewardViewHolder.typeIcon.setImageResource(R.mipmap.icon_2_active_b);
                break;
            case "3":
                avRewardViewHolder.typeIcon.setImageResource(R.mipmap.icon_2_active_c);
                break;
            case "4":
                avRewardViewHolder.typeIcon.setImageResource(R.mipmap.icon_2_active_d);
                break;
            default:
                avRewardViewHolder.typeIcon.setImageResource(R.mipmap.icon_2_active_a);
                break;
        }
    }

    public void setRewards(List<RewardList> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }


    protected class RewardViewHolder {
        private ImageView typeIcon;
        private TextView nameText;
        private TextView registerText;
        private TextView activationText;
        private TextView moneyAlreadyText;
        private TextView moneyPendingText;
        private TextView numText;
        private TextView firstLabel;
        private TextView secondLabel;
        private LinearLayout activationLayout;
        private LinearLayout detailLayout;


        public RewardViewHolder(View view) {
            typeIcon = view.findViewById(R.id.iv_item_type);
            nameText = view.findViewById(R.id.tv_item_name);
            registerText = view.findViewById(R.id.tv_item_register);
            activationText = view.findViewById(R.id.tv_item_activation);
            moneyAlreadyText = view.findViewById(R.id.tv_item_money_already);
            moneyPendingText = view.findViewById(R.id.tv_item_money_ing);
            numText = view.findViewById(R.id.tv_item_num);
            firstLabel = view.findViewById(R.id.tv_first);
            secondLabel = view.findViewById(R.id.tvSecond);
            activationLayout = view.findViewById(R.id.activation);
            detailLayout = view.findViewById(R.id.ll);


        }
    }
}

/*
 * Shows one merchant's transaction records in a two-tab pager and inflates a data-bound header
 * above it. withData keeps the record, hands it to both fragments and, if a top view is already
 * stored, titles the bar with the merchant name. bindViewPager builds a FragmentIconPagerAdapter
 * from the activity, and bindTabLayout links tabs only after that adapter exists. withLayout binds
 * the stored record into the header and fills a small list inside it from the intent's "list"
 * extra.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.databinding.BlockTopMerchantDetailBinding;
import com.bellebex.youyifws.databinding.ItemTextBinding;
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerFragment;
import com.bellebex.youyifws.ui.adapter.FragmentIconPagerAdapter;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.adapter.CommonRecyclerAdapter;
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter;
import com.pelritra.library.util.DensityUtil;
import com.pelritra.library.util.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager for one merchant's records, plus a header block added through withLayout. withData
 * must run before withLayout, or the header binds a null record.
 */
public class MerchantDetailSlideController extends ControlBuilder<HsyMerchantTransStat> {
    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    /**
     * Set by bindViewPager; bindTabLayout checks it as well as viewPager before linking tabs.
     */
    private FragmentIconPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"按月","按日"};
    /**
     * Set by withData and read again by withLayout, which binds it into the header.
     */
    private HsyMerchantTransStat transStat; //商户交易记录
    private TopView topView;

    @Override
    public ControlBuilder withPager(ViewPager viewPager) {
        return bindViewPager(viewPager);
    }

    @Override
    public ControlBuilder withActivity(BaseActivity activity) {
        return bindActivity(activity);
    }

    @Override
    public ControlBuilder withTopView(TopView topView) {
        return bindTopView(topView);
    }

    @Override
    public ControlBuilder withTabLayout(TabLayout tabLayout) {
        return bindTabLayout(tabLayout);
    }

    public MerchantDetailSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    public MerchantDetailSlideController bindTopView(TopView topView){
        if(null != activity){
            topView.setActivity(activity,true);
            // Kept so withData can set the merchant title later; the title is set only if the
            // top view is bound before withData.
            this.topView = topView;
        }
        return this;
    }

    @Override
    public ControlBuilder withData(HsyMerchantTransStat stat) {
        transStat = stat;
        fragments.add(RecyclerFragment.newInstanceWithObject("交易详情-按月",transStat));
        fragments.add(RecyclerFragment.newInstanceWithObject("交易详情-按日",transStat));
        if(null != topView)topView.setTitleText(transStat.getMerchName()+"交易详情");
        return this;
    }

    public MerchantDetailSlideController bindViewPager(ViewPager viewPager){
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            // Unlike the FragmentPagerAdapter the other controllers here use, this adapter also
            // takes the activity.
            pagerAdapter = new FragmentIconPagerAdapter(activity,fragmentManager,fragments,titles);
            this.viewPager.setAdapter(pagerAdapter);
        }
        return this;
    }

    public MerchantDetailSlideController bindTabLayout(TabLayout tableLayout){
        if(null != viewPager && pagerAdapter != null){
            tableLayout.setTabMode(TabLayout.MODE_FIXED);
            tableLayout.setupWithViewPager(viewPager);
            TabLayoutUtil.setupTabLayout(activity,tableLayout);
        }
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public ControlBuilder withLayout(LinearLayout layout){
        // Inflating with attachToParent true adds the header straight into layout, so nothing else
        // needs to add it.
        BlockTopMerchantDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.block_top_merchant_detail,layout,true);
        binding.setMerchant(transStat);
        RecyclerUtils.setAutoHeightLayout(binding.recyclerView,2);
        SimpleCommonRecyclerAdapter adapter =
                new SimpleCommonRecyclerAdapter(R.layout.item_text,2) {
                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        bindViewHolder((CommonRecyclerAdapter.ViewHolder)holder,position);
                    }

                    @Override
                    public void bindViewHolder(CommonRecyclerAdapter.ViewHolder holder, int position) {
                        // The base binding runs first; the lines after it then change the text
                        // view's height, gravity, size and color.
                        super.bindViewHolder(holder, position);
                        ItemTextBinding itemTextBinding = (ItemTextBinding)holder.getBinding();
                        // Changes the height on the existing layout params object in place rather
                        // than setting new params.
                        itemTextBinding.textView.getLayoutParams().height = DensityUtil.dp2px(layout.getContext(),20F);
                        itemTextBinding.textView.setGravity(Gravity.TOP);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
                        itemTextBinding.textView.setTextSize(2,12F);
                        itemTextBinding.textView.setTextColor(ContextCompat.getColor(layout.getContext(),R.color.white));
                    }

                };
        // If present, the extra must be an ArrayList; any other Serializable value throws
        // ClassCastException on this cast. Without the extra, replaceItems is not called.
        ArrayList<String> list = (ArrayList<String>) activity.getIntent().getSerializableExtra("list");
        if(list != null){
            adapter.replaceItems(list);
        }
        binding.recyclerView.setAdapter(adapter);
        // Returns what the base class's withLayout gives for the same layout, after the header is
        // in place.
        return super.withLayout(layout);
    }
    @Override
    public ControlBuilder build() {
        return this;
    }
}

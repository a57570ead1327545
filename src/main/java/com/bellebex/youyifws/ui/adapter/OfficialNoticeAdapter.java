/*
 * Lists official notices, and each row shows the creation time, the title and a body rendered from
 * HTML markup. Row taps go to an optional BaseRecyclerViewAdapter.OnItemClickListener and are
 * ignored while none is set. setNotices replaces the list and redraws it. Each row view is
 * inflated once and reused through a holder kept in its tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.OfficialListBean;

import java.util.List;

/**
 * @Description: 公告Adapter
 */
public class OfficialNoticeAdapter extends BaseAdapter {

    /**
     * Null until setOnItemClickListener is called, and onMoreClick checks for that before
     * forwarding.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener itemClickListener;
    private List<OfficialListBean> notices;
    private final Context context;

    public OfficialNoticeAdapter(Context context, List<OfficialListBean> officialListBeenList) {


        this.context = context;
        this.notices = officialListBeenList;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder noticeViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offcial_notice, null);
            noticeViewHolder = new NoticeViewHolder(convertView);
            convertView.setTag(noticeViewHolder);
        }
        OfficialListBean orderInfo = (OfficialListBean) getItem(position);
        // Read from the tag for both new and recycled rows, because the branch above stores it
        // before this point.
        noticeViewHolder = (NoticeViewHolder) convertView.getTag();
        bindNotice(orderInfo, noticeViewHolder, position);

        return convertView;
    }

    private void bindNotice(OfficialListBean officialListBean, NoticeViewHolder noticeViewHolder, int position) {
        noticeViewHolder.timeText.setText(officialListBean.getCreateTime());
        noticeViewHolder.titleText.setText(officialListBean.getNoticeTitle());
        // The listener is attached again on every bind, so a recycled row reports its current
        // position.
        noticeViewHolder.itemLayout.setOnClickListener(v -> {
            onMoreClick(noticeViewHolder, position, v);
        });


        noticeViewHolder.contentText.setText(parseHtml(officialListBean.getNoticeContent()));
    }


    private void onMoreClick(NoticeViewHolder noticeViewHolder, int position, View v) {
        if (itemClickListener != null) {
            // Passes the row's outer layout as the clicked view, whichever child actually received
            // the tap.
            itemClickListener.onItemClick(noticeViewHolder.itemLayout, position);
        }
    }

    //该方法是将html文本解析展示到textview上
    private CharSequence parseHtml(String html) {
        // Html.fromHtml turns markup such as bold tags into styled spans, so the TextView shows
        // the formatting rather than the raw tags. The spans are then wrapped in a
        // SpannableStringBuilder, which is itself a CharSequence.
        Spanned build = Html.fromHtml(html);
        SpannableStringBuilder ssb = new SpannableStringBuilder(build);
        return ssb;
    }


    /**
     * Replaces the list reference and redraws every visible row from it.
     */
    public void setNotices(List<OfficialListBean> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected class NoticeViewHolder {
        private final LinearLayout itemLayout;
        private final TextView timeText;
        private final TextView titleText;
        private final TextView contentText;
        private final TextView moreText;


        public NoticeViewHolder(View view) {
            itemLayout = view.findViewById(R.id.item);
            timeText = view.findViewById(R.id.item_offcial_time);
            titleText = view.findViewById(R.id.item_offcial_title);
            contentText = view.findViewById(R.id.item_offcial_content);
            moreText = view.findViewById(R.id.item_offcial_more);

        }
    }
}

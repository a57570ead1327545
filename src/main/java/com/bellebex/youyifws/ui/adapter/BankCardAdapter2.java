/*
 * Renders a mixed list of ListBankCard entries as three row kinds, chosen by each entry's own view
 * type. Type 0 is a card row with an icon, a name and a read-only check mark, type 1 is an add
 * row, and type 2 is a horizontal divider 10 dp tall. Tapping a card row or an add row reports
 * that row's position to the one OnCardSelectListener set through setOnMyItemClickListener. The
 * click handlers call it directly, so it must be set before any row is tapped. setCards swaps the
 * list and redraws it, and each row kind keeps its own holder type in the view tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.ListBankCard;
import com.bellebex.youyifws.common.toolutil.PayChannelIcons;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.pelritra.library.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是我的银行卡列表适配器
 */
public class BankCardAdapter2 extends BaseAdapter {

    /**
     * Receives the list position of a tapped card row or add row, and both kinds arrive through
     * this one method. The receiver tells them apart by looking at the entry at that index.
     */
    public interface OnCardSelectListener {
        void onCardSelected(int index);
    }

    private OnCardSelectListener listener;

    private List<ListBankCard> cards = new ArrayList<ListBankCard>();
    private Activity activity;
    private LayoutInflater inflater;
    private int selectedIndex = -1;

    public BankCardAdapter2(Activity activity, List<ListBankCard> cardList) {
        this.activity = activity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cards = cardList;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0, 1 and 2). The
        // framework then keeps a separate recycle pool for each row kind, and the tag cast in
        // getView always finds the matching holder type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // The row kind is stored on each entry, so whoever builds the list decides which layout
        // each position gets.
        return cards.get(position).getViewType();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCards(List<ListBankCard> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardViewHolder cardViewHolder;
        int type = getItemViewType(position);
        if (type == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bank_list_item, null);
                cardViewHolder = new CardViewHolder();
                cardViewHolder.itemLayout = (RelativeLayout) convertView
                        .findViewById(R.id.mItem);
                cardViewHolder.descText1 = (TextView) convertView
                        .findViewById(R.id.text_desc1);
                cardViewHolder.descText2 = (TextView) convertView
                        .findViewById(R.id.text_desc2);
                cardViewHolder.descText = (TextView) convertView.findViewById(R.id.text_desc);
                cardViewHolder.iconImage = (ImageView) convertView.findViewById(R.id.image_view);
                cardViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                cardViewHolder.lineView=  convertView.findViewById(R.id.line);
                convertView.setTag(cardViewHolder);
            } else {
                cardViewHolder = (CardViewHolder) convertView.getTag();
            }
            ListBankCard listBankCard = cards.get(position);
            String showCardNo;
            // With no masked account number, the entry is shown as a payment channel: its name
            // alone and a channel icon, with its divider hidden only when the name is 聚合码.
            if (StringUtils.isEmpty(listBankCard.getBankAccountNoMask())) {
                cardViewHolder.descText1.setText(listBankCard.getBankName());
                cardViewHolder.iconImage.setImageResource(PayChannelIcons.getPayIconRes(listBankCard.getBankName()));
                cardViewHolder.lineView.setVisibility("聚合码".equals(listBankCard.getBankName())?View.GONE:View.VISIBLE);
            } else {
                String substring = listBankCard.getBankAccountNoMask();
                // Keeps only the last four characters of the mask. For example, a mask ending in
                // 6789 for bank X is displayed as X(6789).
                showCardNo = substring.substring(substring.length() - 4,
                        substring.length());
                cardViewHolder.iconImage.setImageResource(PayChannelIcons.getBankIconRes(listBankCard.getBankName()));
                cardViewHolder.descText1.setText(listBankCard.getBankName() + "("
                        + showCardNo + ")");
            }

            cardViewHolder.checkBox.setChecked(listBankCard.isIs_select());

            // The check box only mirrors isIs_select. Disabling it stops the user from toggling it
            // directly, so the mark changes only when the data changes and the list is redrawn.
            cardViewHolder.checkBox.setEnabled(false);
            // A new click listener is attached on every bind, so a recycled row reports the
            // position it shows now, not the one it was first created for.
            cardViewHolder.itemLayout.setOnClickListener((v) -> {
                onCardClick(position, v);
            });

        } else if (type == 1) {
            AddViewHolder addViewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bank_add_item, null);
                addViewHolder = new AddViewHolder();
                addViewHolder.itemView = convertView.findViewById(R.id.item);

                convertView.setTag(addViewHolder);
            } else {
                addViewHolder = (AddViewHolder) convertView.getTag();
            }
            // Rebound on every bind for the same reason as the card row, so the reported position
            // stays current after recycling.
            addViewHolder.itemView.setOnClickListener((v)->{
                onAddClick(position, v);}
            );

        } else if (type == 2) {
            LineViewHolder lineViewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.line_horizontal,
                        null);
                lineViewHolder = new LineViewHolder();
                lineViewHolder.lineView = convertView.findViewById(R.id.line);
                convertView.setTag(lineViewHolder);
            } else {
                lineViewHolder = (LineViewHolder) convertView.getTag();
            }
            // The divider height is set in code on every bind: 10 dp converted to pixels for the
            // screen density, for example 30 px at a density of 3.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(activity, 10.0F));
            lineViewHolder.lineView.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    /**
     * Card taps and add taps reach the same callback, and the view argument is not passed on.
     */
    private void onCardClick(int position, View v) {
        listener.onCardSelected(position);
    }

    private void onAddClick(int position, View v) {
        listener.onCardSelected(position);
    }

    public void setOnMyItemClickListener(OnCardSelectListener listener) {
        this.listener = listener;
    }

    private static class CardViewHolder {
        RelativeLayout itemLayout;
        TextView descText1;
        TextView descText2;
        TextView descText;
        CheckBox checkBox;
        ImageView iconImage;
        View lineView;
    }

    private static class AddViewHolder {
        View itemView;
    }

    private static class LineViewHolder {
        View lineView;
    }

}

/*
 * Shows recommended bank cards, giving each BankCreait row its bank's icon from PayChannelIcons,
 * the bank name, a rebate line with resized text spans, and a card background picked by row
 * position.
 */
package com.bellebex.youyifws.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.BankCreait
import com.bellebex.youyifws.common.toolutil.PayChannelIcons
import com.bellebex.youyifws.common.toolutil.SpanUtils

class RecommendCardAdapter(context: Context) : BaseRecyclerViewAdapter<BankCreait, BaseRecyclerViewAdapter.ViewHolder>(context) {
    override fun getLayoutId2(): Int {
        return R.layout.item_recommend_card
    }

    @BindView(R.id.rl)
    lateinit var rl: RelativeLayout
    @BindView(R.id.iv_bank)
    lateinit var ivBank: ImageView
    @BindView(R.id.card)
    lateinit var card: TextView
    @BindView(R.id.rebate)
    lateinit var rebate: TextView

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, bankCreait: BankCreait, position: Int) {
        ivBank.background = ContextCompat.getDrawable(context, PayChannelIcons.getBankIconRes(bankCreait.bankName))
        card.text = bankCreait.bankName
        rebate.text = "推荐返利 ￥${bankCreait.spReturnComAmount}"
        // The text is a four-character label, a space, then the currency sign, so 0..4 sizes the
        // label to 15dp and 5..6 sizes only the sign to 13dp; the amount after it keeps the view's
        // own size.
        SpanUtils.setSpan(rebate,0,4,AbsoluteSizeSpan(15,true))
        SpanUtils.setSpan(rebate,5,6,AbsoluteSizeSpan(13,true))
        // Backgrounds repeat every four rows, so position 6 gives 6 % 4 = 2 and the yellow card.
        when(position%4){
            0 -> rl.background = ContextCompat.getDrawable(context,R.mipmap.bg_bank_card)
            1 ->  rl.background = ContextCompat.getDrawable(context,R.mipmap.bg_bank_blue)
            2 ->  rl.background = ContextCompat.getDrawable(context,R.mipmap.bg_bank_yellow)
            3 ->  rl.background = ContextCompat.getDrawable(context,R.mipmap.bg_bank_green)
        }

    }
}

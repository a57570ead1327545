/*
 * A bottom-anchored dialog that lists strings and hands back the one tapped. newInstance packs the
 * list and a flag into the fragment arguments, and onCreate reads them back. onCreateView inflates
 * the layout and shows or hides the blank area, and onStart sizes the window to the screen width
 * at the bottom and fills a new adapter. Picking an item passes its text to the callback set with
 * setCallback, if there is one, then closes the dialog; cancel only closes it.
 */
package com.bellebex.youyifws.ui.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.pelritra.library.callback.ParamCallback;
import com.pelritra.library.widget.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomRecyclerDialog extends BaseDialogFragment {

    private List<String> items;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private boolean showBlank;
    private BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder> adapter;
    private ParamCallback<String> callback;

    /**
     * The list goes into the Bundle as a Serializable, so it is restored along with the fragment's
     * arguments when the fragment is recreated. showBlank decides whether the blank area is shown.
     */
    public static BottomRecyclerDialog newInstance(ArrayList<String> sendItems, boolean showBlank) {
        BottomRecyclerDialog fragment = new BottomRecyclerDialog();
        Bundle args = new Bundle();
        args.putSerializable("args", sendItems);
        args.putBoolean("third_args", showBlank);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, items stays null and showBlank stays false.
        if (getArguments() != null) {
            items = (List<String>) getArguments().getSerializable("args");
            showBlank = getArguments().getBoolean("third_args");
        }
    }

    public void setCallback(ParamCallback<String> callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is adjusted before inflation: no title bar, a transparent background, and the
        // bottom show animation style.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置从底部弹出动画
        getDialog().getWindow().getAttributes().windowAnimations = R.style.bottomShowStyle;
        View view = inflater.inflate(R.layout.bottom_recycler, container, true);
        recyclerView = view.findViewById(R.id.recycleView);
        cancelView = view.findViewById(R.id.cancel);
        View blankView = view.findViewById(R.id.blank); // 空白区域
        setBlankVisibility(blankView); // 按参数显示或隐藏
        return view;
    }

    private void setBlankVisibility(View blankView) {
        blankView.setVisibility(showBlank ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the display's full pixel width. The height is left at whatever the window
        // attributes already hold.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        getDialog().getWindow().setLayout(width, getDialog().getWindow().getAttributes().height);
        //从底部
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);

        // This runs every time onStart does, so each start creates a fresh adapter and fills it
        // again from items.
        RecyclerUtils.setLinearLayout(recyclerView);
        adapter = new BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder>(recyclerView.getContext()) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                TextView text = (TextView) holder.view.findViewById(R.id.text);
                text.setText(data);
            }

            @Override
            protected int getLayoutId2() {
                return R.layout.item_text_center_line;
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.replaceAll(items);
        //单击
        adapter.setOnItemClickListener((view, position) -> onItemClicked(view, position));
        cancelView.setOnClickListener(view -> onCancelClicked(view));
    }

    /**
     * The callback is optional, and the dialog closes whether or not one is set.
     */
    private void onItemClicked(View view, int position) {
        if (callback != null) callback.getParam(adapter.getItem(position));
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

}

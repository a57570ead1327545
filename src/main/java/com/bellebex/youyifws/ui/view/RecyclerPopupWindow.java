/*
 * Shows a list in a popup: each constructor inflates common_recyclerview, attaches the given
 * adapter to its RecyclerView and wraps the result in a WRAP_CONTENT PopupWindow with a drawable
 * background. It then displays the popup at once as a drop-down under the anchor view, so creating
 * the object is what opens it. The two constructors differ only in the background drawable. The
 * popup closes through dismissPopup, which also drops the window reference, or through update,
 * which dismisses it on a "close_pop" string and removes this object from the EventObserver
 * instance after any notification.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;

import java.util.Observable;
import java.util.Observer;

public class RecyclerPopupWindow implements Observer {
    private View contentView;
    private LinearLayout ll;
    private PopupWindow popupWindow;

    public RecyclerPopupWindow(Context context, BaseRecyclerViewAdapter adapter, View view) {
        contentView = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        ll = contentView.findViewById(R.id.ll);
        RecyclerView rv = contentView.findViewById(R.id.recycler_view);
        RecyclerUtils.setLinearLayout(rv);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setAdapter(adapter);
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_team_pop, context.getTheme());
        popupWindow.setBackgroundDrawable(drawable);
        // The container is made transparent so the popup's background drawable is what shows
        // behind the list.
        ll.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        popupWindow.setContentView(contentView);
        // With a background drawable set, outside touchability lets a touch outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        // Offsets of 0,0 place the popup directly below the anchor's bottom-left corner; the
        // anchor must be attached to a window for this to show.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    public RecyclerPopupWindow(Context context, BaseRecyclerViewAdapter adapter, View view, String tag) {
        contentView = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        ll = contentView.findViewById(R.id.ll);
        RecyclerView rv = contentView.findViewById(R.id.recycler_view);
        RecyclerUtils.setLinearLayout(rv);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setAdapter(adapter);
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only this drawable differs from the three-argument constructor.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_team_left_pop, context.getTheme());
        popupWindow.setBackgroundDrawable(drawable);
        ll.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }


    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // After this, getPopupWindow returns null and further calls do nothing.
            popupWindow = null;
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof String && "close_pop".equals(String.valueOf(arg))) {
            if (popupWindow != null && popupWindow.isShowing()) {
                // Unlike dismissPopup, this keeps the reference, so getPopupWindow still returns
                // the dismissed window.
                popupWindow.dismiss();
            }
        }
        // Runs for every argument, so this object stops observing after its first notification,
        // whether or not it closed the popup.
        EventObserver.getInstance().deleteObserver(this);
    }
}

/*
 * Wraps an AlertDialog single-choice list built from the options, with the entry equal to selected
 * shown checked. Picking an entry dismisses the dialog, then passes that entry's text to the
 * listener; Cancel just closes it.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 单选对话框：列出选项，当前选中的打勾，点一项回调它的名字并关闭
 */
public class OptionDialog {

    public interface OptionSelectListener {
        void onSelected(String selectedName);
    }

    private final AlertDialog dialog;

    public OptionDialog(Context context, List<String> options, String selected, OptionSelectListener listener) {
        String[] items = options.toArray(new String[0]);
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, options.indexOf(selected), (d, which) -> {
                    d.dismiss();
                    listener.onSelected(items[which]);
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}

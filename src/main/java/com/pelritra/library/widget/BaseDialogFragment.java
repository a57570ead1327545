package com.pelritra.library.widget;

import androidx.fragment.app.DialogFragment;

/**
 * 库里对话框的基类：androidx 的 DialogFragment，子类自己填内容和窗口大小。
 */
public class BaseDialogFragment extends DialogFragment {
}

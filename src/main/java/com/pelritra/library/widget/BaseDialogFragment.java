package com.pelritra.library.widget;

import androidx.fragment.app.DialogFragment;

/**
 * 库里弹窗 Fragment 的基类（底部列表、验证码键盘等）。
 */
public class BaseDialogFragment extends DialogFragment {
}

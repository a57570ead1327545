/*
 * Binds four views from the source layout into the fragment's package-visible fields by resource
 * id, throwing if any id is missing or has the wrong type. Unbind nulls those fields again so the
 * fragment no longer holds the views.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantManagerFragment_ViewBinding implements Unbinder {
  private MerchantManagerFragment target;

  @UiThread
  public MerchantManagerFragment_ViewBinding(MerchantManagerFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message raised when the view cannot
    // be found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.merchant_manager_topView, "field 'topView'", TopView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MerchantManagerFragment target = this.target;
    // A binding can be cleared only once: the target is nulled first, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.topView = null;
    target.emptyLayout = null;
  }
}

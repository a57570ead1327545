/*
 * Binds the activity's views from an inflated layout into its fields and later releases them. The
 * constructor looks up each view by resource id in source, checks it against the field's declared
 * type and stores it on the target. The unbind method nulls the same fields and drops the target
 * reference. The constructor must finish before the activity reads any of these fields, and each
 * binding object can be unbound only once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * Implementing Unbinder lets a caller that holds only the interface release every field this
 * constructor sets.
 */
public class TouchSendStatusActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks this binding as already
   * released.
   */
  private TouchSendStatusActivity target;

  /**
   * Must run on the UI thread. Each lookup is a required one, so construction throws if an id is
   * absent from source or the view has another type. Fields set on earlier lines stay assigned
   * when a later lookup fails, because nothing rolls them back.
   */
  @UiThread
  public TouchSendStatusActivity_ViewBinding(TouchSendStatusActivity target, View source) {
    this.target = target;

    // The quoted field description is used only to build the error message raised when this view
    // cannot be found or has the wrong type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.receivePerson = Utils.findRequiredViewAsType(source, R.id.receive_person, "field 'receivePerson'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tvOddNo = Utils.findRequiredViewAsType(source, R.id.tv_odd_no, "field 'tvOddNo'", TextView.class);
    target.oddNo = Utils.findRequiredViewAsType(source, R.id.odd_no, "field 'oddNo'", TextView.class);
    // Container layouts are bound like any other view, so the activity can show or hide whole
    // sections through these fields.
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.dNum = Utils.findRequiredViewAsType(source, R.id.d_num, "field 'dNum'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", ImageView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.apply_num, "field 'applyNum'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.numUnit = Utils.findRequiredViewAsType(source, R.id.num_unit, "field 'numUnit'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvCompanySelect = Utils.findRequiredViewAsType(source, R.id.tv_company_select, "field 'tvCompanySelect'", TextView.class);
    target.companySelect = Utils.findRequiredViewAsType(source, R.id.company_select, "field 'companySelect'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info1, "field 'llInfo1'", LinearLayout.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", RelativeLayout.class);
    target.tvLineOff = Utils.findRequiredViewAsType(source, R.id.tv_line_off, "field 'tvLineOff'", TextView.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", CheckBox.class);
    target.rlLineOff = Utils.findRequiredViewAsType(source, R.id.rl_line_off, "field 'rlLineOff'", RelativeLayout.class);
    // Only the RecyclerView itself is bound here; this class sets no adapter or layout manager.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llRecycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'llRecycler'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // These three are bound as plain View with findRequiredView, so they are checked for presence
    // but get no type check or cast.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.lineOffBottom = Utils.findRequiredView(source, R.id.line_off_bottom, "field 'lineOffBottom'");
    target.lineOffTop = Utils.findRequiredView(source, R.id.line_off_top, "field 'lineOffTop'");
    target.deliver = Utils.findRequiredViewAsType(source, R.id.deliver, "field 'deliver'", TextView.class);
    target.rlExpressNo = Utils.findRequiredViewAsType(source, R.id.rl_express_no, "field 'rlExpressNo'", RelativeLayout.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds its views after
   * teardown. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the shared reference can be cleared before the fields
    // are nulled through the local.
    TouchSendStatusActivity target = this.target;
    // A second call throws instead of silently doing nothing, so double unbinding is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. When a binding is added to or removed
    // from the constructor, this list must be changed to match, or a bound view stays reachable
    // after unbinding.
    target.topView = null;
    target.tvReceivePerson = null;
    target.receivePerson = null;
    target.ivDefault = null;
    target.area = null;
    target.tvCompany = null;
    target.company = null;
    target.tvOddNo = null;
    target.oddNo = null;
    target.llExpress = null;
    target.dNum = null;
    target.num = null;
    target.addNum = null;
    target.applyNum = null;
    target.next = null;
    target.info1 = null;
    target.info = null;
    target.numUnit = null;
    target.llArea = null;
    target.tvCompanySelect = null;
    target.companySelect = null;
    target.iv = null;
    target.rlSelect = null;
    target.llInfo1 = null;
    target.rlCompany = null;
    target.send = null;
    target.llReceive = null;
    target.rlAddress = null;
    target.iv1 = null;
    target.llRight = null;
    target.show = null;
    target.storeName = null;
    target.cardNum = null;
    target.store = null;
    target.tvLineOff = null;
    target.selectImage = null;
    target.rlLineOff = null;
    target.recycler = null;
    target.llRecycler = null;
    target.ll = null;
    target.bottomLine = null;
    target.lineOffBottom = null;
    target.lineOffTop = null;
    target.deliver = null;
    target.rlExpressNo = null;
  }
}

/*
 * Declares the five text views of a terminal-type row, a type name and four counts, and a
 * @Bindable TerminalCount; unlike the other base bindings here, it declares no setter for that
 * variable.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.TerminalCount;

/**
 * Holds the views of a terminal-type row (type name and its counts) and the TerminalCount bound to them.
 */
public abstract class ItemDeviceUseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activatedCountView;

  @NonNull
  public final TextView activeCountView;

  @NonNull
  public final TextView overdueCountView;

  @NonNull
  public final TextView typeNameView;

  @NonNull
  public final TextView unUsedCountView;

  /**
   * Protected, so only a subclass writes it.
   */
  @Bindable
  protected TerminalCount mTerminalCount;

  /**
   * Views are handed in already resolved and stored in final fields.
   */
  protected ItemDeviceUseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activatedCountView, TextView activeCountView, TextView overdueCountView, TextView typeNameView,
      TextView unUsedCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatedCountView = activatedCountView;
    this.activeCountView = activeCountView;
    this.overdueCountView = overdueCountView;
    this.typeNameView = typeNameView;
    this.unUsedCountView = unUsedCountView;
  }
}

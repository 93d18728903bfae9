/*
 * Connects FinanceEnsureMoneyActivity to its inflated layout. The constructor stores the title
 * text and title bar in the activity's fields and attaches a debounced click listener to five
 * views, each forwarding to the activity's single onViewClicked. unbind reverses all of this and
 * may run only once, since it clears target first.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceEnsureMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FinanceEnsureMoneyActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View viewEnsurePull;

  private View viewEnsurePush;

  private View viewEnsureReturn;

  private View viewEnsureGet;

  private View viewEnsureEnter;

  @UiThread
  public FinanceEnsureMoneyActivity_ViewBinding(final FinanceEnsureMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    // All five views share onViewClicked, so the handler can tell which one was tapped only from
    // v.
    view = Utils.findRequiredView(source, R.id.txt_ensure_pull, "method 'onViewClicked'");
    viewEnsurePull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ensure_push, "method 'onViewClicked'");
    viewEnsurePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ensure_return, "method 'onViewClicked'");
    viewEnsureReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ensure_get, "method 'onViewClicked'");
    viewEnsureGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ensure_enter, "method 'onViewClicked'");
    viewEnsureEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw instead
    // of clearing twice.
    FinanceEnsureMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.relTitleBar = null;

    // Detaching each listener stops the view from calling back into the activity after unbinding.
    viewEnsurePull.setOnClickListener(null);
    viewEnsurePull = null;
    viewEnsurePush.setOnClickListener(null);
    viewEnsurePush = null;
    viewEnsureReturn.setOnClickListener(null);
    viewEnsureReturn = null;
    viewEnsureGet.setOnClickListener(null);
    viewEnsureGet = null;
    viewEnsureEnter.setOnClickListener(null);
    viewEnsureEnter = null;
  }
}

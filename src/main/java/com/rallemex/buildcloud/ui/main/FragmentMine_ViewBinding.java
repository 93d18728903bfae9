/*
 * Connects a FragmentMine's view fields to views found under a root view, and later disconnects
 * them. The constructor looks up sixteen views by resource id and writes them straight into the
 * fragment's fields. unbind clears the same sixteen fields and drops the target, so each binding
 * supports exactly one unbind.
 */
package com.rallemex.buildcloud.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentMine_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FragmentMine target;

  @UiThread
  public FragmentMine_ViewBinding(FragmentMine target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted field name goes into that error message, so a layout without
    // R.id.swipe_refresh fails here rather than at first use.
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mProjectName'", TextView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mTxtPosition'", TextView.class);
    target.mRelMineLibs = Utils.findRequiredViewAsType(source, R.id.rel_mine_libs, "field 'mRelMineLibs'", AutoRelativeLayout.class);
    target.mRelMineMangerProjects = Utils.findRequiredViewAsType(source, R.id.rel_mine_manger_projects, "field 'mRelMineMangerProjects'", AutoRelativeLayout.class);
    target.mRelMineGoodsLog = Utils.findRequiredViewAsType(source, R.id.rel_mine_goods_log, "field 'mRelMineGoodsLog'", AutoRelativeLayout.class);
    target.mRelMineRecommendApp = Utils.findRequiredViewAsType(source, R.id.rel_mine_recommend_app, "field 'mRelMineRecommendApp'", AutoRelativeLayout.class);
    target.mMineTxtCache = Utils.findRequiredViewAsType(source, R.id.mine_txt_cache, "field 'mMineTxtCache'", TextView.class);
    target.mRelMineCleanCache = Utils.findRequiredViewAsType(source, R.id.rel_mine_clean_cache, "field 'mRelMineCleanCache'", AutoRelativeLayout.class);
    target.mRelMineAboutUs = Utils.findRequiredViewAsType(source, R.id.rel_mine_about_us, "field 'mRelMineAboutUs'", AutoRelativeLayout.class);
    target.mExitApp = Utils.findRequiredViewAsType(source, R.id.btn_exit_app, "field 'mExitApp'", Button.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    // mViewEmpty is looked up without a type check, so any View type is accepted for it.
    target.mViewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target cleared before the fields, so a second
    // unbind hits the IllegalStateException instead of clearing twice.
    FragmentMine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioRight = null;
    target.mRelTitleBar = null;
    target.mImgHeader = null;
    target.mProjectName = null;
    target.mTxtName = null;
    target.mTxtPosition = null;
    target.mRelMineLibs = null;
    target.mRelMineMangerProjects = null;
    target.mRelMineGoodsLog = null;
    target.mRelMineRecommendApp = null;
    target.mMineTxtCache = null;
    target.mRelMineCleanCache = null;
    target.mRelMineAboutUs = null;
    target.mExitApp = null;
    target.mSwipeRefreshLayout = null;
    target.mViewEmpty = null;
  }
}

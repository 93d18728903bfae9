/*
 * Base for popups that size themselves from their content and dim the activity behind them while
 * shown. The constructor builds the subclass content through createContentView before the subclass
 * constructor body runs. That method can therefore rely only on its argument and on the inflater,
 * which is assigned just ahead of the call. Showing through either overridden show method lowers
 * the activity window's alpha to dimAmount. dismiss() restores the alpha to 1.0 and clears the dim
 * flag.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow{

	protected LayoutInflater inflater;
	private final boolean dim;
	private float dimAmount = 0.6f;
	protected Activity activity;
	
	public BasePopupWindow(Activity context) {
		this(context, true, true);
	}

	public BasePopupWindow(Activity context, boolean doLayout, boolean dim) {
		this(context, doLayout, dim, false);
	}

	public BasePopupWindow(Activity context, boolean doLayout, boolean dim, boolean fullHeight) {
		super(context);
		this.activity = context;
		this.dim = dim;
		// inflater must be set before applyLayout, because subclasses inflate with it inside
		// createContentView.
		inflater = LayoutInflater.from(context);
		// Layout always uses full width here; with fullHeight false, the height is the content's
		// measured height.
		if (doLayout)
			applyLayout(true, fullHeight);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		// An outside-touchable popup with a non-null background is dismissed by touches outside
		// it.
		setOutsideTouchable(true);
		setAnimationStyle(android.R.style.Animation_InputMethod);
	}

	protected abstract View createContentView(Activity activity);

	// Sets the alpha of the activity window behind the popup
	public void setDimAmount(Activity activity, float dimAmount) {
		// When dim is false nothing changes, so the activity window keeps its alpha.
		if (!dim)
			return;
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Example: with the default 0.6, the whole activity window is drawn at 60% opacity until
		// dismiss() passes 1.0.
		lp.alpha = dimAmount;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		setDimAmount(activity, dimAmount);
	}
	
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		setDimAmount(activity, dimAmount);
	}
	
	private void initContent(Activity activity, boolean fullWidth, boolean fullHeight) {
		View contentView = createContentView(activity);
		setContentView(contentView);

		// Measuring with UNSPECIFIED in both directions yields the content's preferred size, which
		// is used for any dimension that is not MATCH_PARENT.
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int w = contentView.getMeasuredWidth();
		int h = contentView.getMeasuredHeight();
		
		if (fullWidth) 
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		else 
			setWidth(w);
		
		if (fullHeight)
			setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		else 
			setHeight(h);
	}

	protected void applyLayout(boolean fullWidth, boolean fullHeight) {
		initContent(activity, fullWidth, fullHeight);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// With dim false, setDimAmount returns at once, but the flag is still cleared on the next
		// line.
		setDimAmount(activity, 1.0f);
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}

/*
 * Shows one image full-screen in a zoomable PhotoView, loaded by Glide from either a drawable
 * resource id or a path string. startWithResource sets the load_local_path flag alongside the id,
 * while startWithPath puts only the path, and loadImage picks its source from that flag. initData
 * styles the black title bar and status bar, loads the image, then installs tap-to-close and
 * records the image's left edge for the tap check.
 */
package com.rallemex.buildcloud.ui.picture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoRelativeLayout;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ScalePhotoActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.image_iv)
    PhotoView imageView;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    /**
     * Starts at 0, so a tap before any matrix change closes the screen.
     */
    private float lastMatrixLeft;

    public static void startWithPath(Context context, String imgPath) {
        Intent intent = new Intent(context, ScalePhotoActivity.class);
        intent.putExtra("path", imgPath);
        context.startActivity(intent);
    }

    public static void startWithResource(Context context, int resourceId) {
        Intent intent = new Intent(context, ScalePhotoActivity.class);
        intent.putExtra("resourceId", resourceId);
        // This flag alone sends loadImage down the resource branch.
        intent.putExtra("load_local_path", true);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        mTxtBarTitle.setText("查看大图");
        mTxtBarTitle.setTextColor(Color.WHITE);
        mRelTitleBar.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        StatusBarUtils.applyStatusBarStyle(this, false, true);
        StatusBarUtils.setStatusBarDarkMode(false,this);

        setupBackButton();
        loadImage();
        // Tapping closes the viewer unless the image is zoomed and panned to the right
        imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (lastMatrixLeft >= 0) finish();
            }
        });
        imageView.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                // Negative when the zoomed image extends past the view's left side, which blocks
                // the tap from closing.
                lastMatrixLeft = rect.left;
            }
        });
    }

    private void loadImage() {
        // Intents without the flag, such as those from startWithPath, load the path string.
        if (getIntent().getBooleanExtra("load_local_path", false)) {
            Glide.with(context)
                    .load(Integer.valueOf(getIntent().getIntExtra("resourceId", R.mipmap.picture_loading)))
                    .asBitmap()
                    .error(R.mipmap.picture_loading)
                    .placeholder(R.mipmap.picture_loading)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(getIntent().getStringExtra("path"))
                    .asBitmap()
                    .error(R.mipmap.picture_loading)
                    .placeholder(R.mipmap.picture_loading)
                    .into(imageView);
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scale_photo;
    }
}

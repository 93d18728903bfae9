/*
 * Full-screen viewer that pages through several images given as path strings, each in a zoomable
 * PhotoView loaded by Glide. start packs the paths and a zero-based start index into the intent.
 * initData reads them back, styles the black title bar, installs the pager adapter and keeps a
 * page counter in the title as pages change. Every page writes its image's left edge into the one
 * lastMatrixLeft field, and a tap on any page reads it to decide whether to close.
 */
package com.rallemex.buildcloud.ui.picture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.ui.view.HackyViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zhy.autolayout.AutoRelativeLayout;

import uk.co.senab.photoview.PhotoView;

public class MultiScanPhotoActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.hacky_view_pager)
    HackyViewPager mHackyViewPager;

    /**
     * Left edge of the displayed image from the latest matrix change of whichever page reported
     * last. It is negative when the image extends past the view's left side, and it starts at 0.
     */
    private float lastMatrixLeft;
    /**
     * Stays 0 when no paths arrive, so the adapter and listener are never installed.
     */
    private int pageCount = 0;

    /**
     * Passing no paths gives an empty array, so the pager has no pages.
     */
    public static void start(Context context, int currentPage, String... photoPath) {
        Intent intent = new Intent(context, MultiScanPhotoActivity.class);
        // Stored as a String array extra, read back by getStringArrayExtra in initData under the
        // same key.
        intent.putExtra("path", photoPath);
        intent.putExtra("currentPage", currentPage);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        StatusBarUtils.applyStatusBarStyle(this, false, true);
        StatusBarUtils.setStatusBarDarkMode(false,this);

        mTxtBarTitle.setText("查看大图");
        mTxtBarTitle.setTextColor(Color.WHITE);
        mRelTitleBar.setBackgroundColor(Color.BLACK);

        setupBackButton();

        int currentPage = getIntent().getIntExtra("currentPage", 0);
        String[] paths = getIntent().getStringArrayExtra("path");
        // Without paths the screen keeps the plain title and an empty pager.
        if(paths == null) return;
        pageCount = paths.length;

        // A single image keeps the plain title; the counter is shown only for two or more.
        if (pageCount > 1) {
            // Starts the counter at page 1. If the start index is not 0, setCurrentItem below
            // fires onPageSelected and corrects it.
            mTxtBarTitle.setText(getString(R.string.title_multi_scan_photo, 1, pageCount));
        }

        mHackyViewPager.setAdapter(new PhotoPagerAdapter(paths));
        mHackyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so for 5 images page index 2 fills the string with 3 and
                // 5.
                mTxtBarTitle.setText(getString(R.string.title_multi_scan_photo, position + 1, pageCount));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // An index past the end falls back to the first page; for example, index 7 with 3 paths
        // opens page 0.
        mHackyViewPager.setCurrentItem(currentPage < pageCount ? currentPage : 0);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_scan_photo;
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        private String[] paths;

        PhotoPagerAdapter(String[] paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null array, although initData only builds the adapter with a
            // non-null one.
            return paths == null ? 0 : paths.length;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return createPage(container, position);
        }

        @NonNull
        public View createPage(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping closes the viewer unless the image is zoomed and panned to the right
            photoView.setOnViewTapListener((view, x, y) -> {
                if (lastMatrixLeft >= 0) finish();
            });
            // Every page writes the same activity field, so the tap check reads the value last
            // reported by any page.
            photoView.setOnMatrixChangeListener(rect -> lastMatrixLeft = rect.left);
            // The same image serves as placeholder and error picture. DiskCacheStrategy.ALL caches
            // both the source and the resized result.
            Glide.with(context)
                    .load(paths[position])
                    .error(R.mipmap.picture_loading)
                    .placeholder(R.mipmap.picture_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(photoView);
            // The page fills the pager's width and wraps its height.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Defers to PagerAdapter, whose default gives no title.
            return super.getPageTitle(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by their own view, so identity comparison is enough.
            return arg0 == arg1;
        }
    }
}

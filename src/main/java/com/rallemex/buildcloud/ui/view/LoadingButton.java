/*
 * Builds a RelativeLayout from view_loading_button and keeps its progress bar and text view,
 * applying text, loading text, size and colours to them. All three constructors route to
 * initViews. It reads the LoadingButton attributes when a set is given and otherwise sets white
 * progress and text colours, the default loading string and a default size. setText, setTextSize,
 * setTextColor and setProgressColor change the child views. The loading text, typeface and
 * animation direction setters only update fields.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

public class LoadingButton extends RelativeLayout {

    private ProgressBar         progressBar;
    private TextView            textView  ;
    private boolean             loading    ;
    private String              text      ;
    private String              loadingText;
    private float               textSize  ;
    private int                 textColor ;
    private int                 defaultTextSize;
    private Typeface            typeface  ;
    private int                 animationDirection;

    public LoadingButton(Context context) {
        super(context);
        initViews(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs){

        // R.dimen.sp_14 is resolved to pixels for the current display and serves as the fallback
        // text size.
        defaultTextSize = getResources().getDimensionPixelSize(R.dimen.sp_14);
        loading = false;//设置按钮状态（加载状态和正常状态）
        // attachToRoot true adds the inflated views directly to this layout, so the findViewById
        // calls that follow can find progress and text; both lookups must come after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading_button,this,true);//加载按钮布局
        progressBar = findViewById(R.id.progress);
        textView = findViewById(R.id.text);
        if (attrs != null){//获取自定义的属性（progressColor、textColor、initText、loadingText、textSize）
            // The positions used below are 4 text size, 2 text, 0 loading text, 1 progress colour
            // and 3 text colour.
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.LoadingButton,
                    0, 0);

            try {
                setTextSize(styledAttrs.getDimensionPixelSize(4, defaultTextSize));
                // A missing text attribute gives null, which setText ignores, so the text view
                // keeps whatever the inflated layout set.
                setText(styledAttrs.getString(2));
                loadingText = styledAttrs.getString(0);
                // Falls back to R.string.default_loading when the layout gives no loading text.
                if(loadingText == null){
                    loadingText = getContext().getString(R.string.default_loading);
                }
                // Both colours default to white when the attribute is not given.
                int progressColor = styledAttrs.getColor(1, getResources().getColor(android.R.color.white));
                setProgressColor(progressColor);
                int textColor = styledAttrs.getColor(3, getResources().getColor(android.R.color.white));
                setTextColor(textColor);
            } finally {
                // finally recycles the TypedArray even if one of the setters throws.
                styledAttrs.recycle();
            }
        }else{
            // Without attributes, both colours are white and the size and loading text use their
            // defaults; the text itself stays as in the inflated layout.
            int color = getResources().getColor(android.R.color.white);//获取系统颜色
            loadingText = getContext().getString(R.string.default_loading);
            setProgressColor(color);
            setTextColor(color);
            setTextSize(defaultTextSize);
        }
    }

    public float getTextSize(){
        return textSize;
    }

    public Typeface getTypeface(){
        return typeface;
    }

    public void setProgressColor(int color){
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same drawable.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        // SRC_ATOP paints the colour only over the drawable's opaque pixels, so its shape is kept.
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setTypeface(@NonNull Typeface typeface) {
        this.typeface = typeface;
    }

    public void setAnimationInDirection(int direction) {
        this.animationDirection = direction;
    }

    public void setText(String text){
        // null is ignored rather than clearing the text; setLoadingText follows the same rule.
        if(text != null){
            this.text = text;
            this.textView.setText(text);
        }
    }

    public void setLoadingText(String loadingText){
        if(loadingText != null){
            this.loadingText = loadingText;
        }
    }

    /**
     * The size is in pixels, matching the getDimensionPixelSize value passed from initViews.
     */
    private void setTextSize(float textSize){
        this.textSize = textSize;
        this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setTextColor(int textColor){
        this.textColor = textColor;
        this.textView.setTextColor(textColor);
    }
}

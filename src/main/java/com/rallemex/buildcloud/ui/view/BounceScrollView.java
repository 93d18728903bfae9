/*
 * Makes a ScrollView that, once scrolled to its top or bottom edge, drags its single child along
 * with the finger at two thirds of the finger's travel and animates it back on release.
 * onFinishInflate captures the child, and onTouchEvent passes every event to handleTouch before
 * normal scrolling runs. handleTouch records the child's resting bounds in originalRect the first
 * time it shifts it. A downward pull that puts the child's top below half the view's height resets
 * the child and then fires the BounceCallback.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private View contentView;  //子View
    /**
     * Holds the child's resting bounds; when empty, the child has not been shifted since the last
     * reset.
     */
    private Rect originalRect = new Rect();
    private int lastY;   //上次触摸的Y坐标
    private boolean firstMove = true;  //第一次移动
    private boolean callbackSent;//是否已经发出了回调
    private BounceCallback callback;
    @Override
    protected void onFinishInflate() {
        // Only the first child is moved; with no child, contentView stays null and touches go
        // straight to ScrollView.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        super.onFinishInflate();
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(contentView != null){
            handleTouch(ev);
        }
        // Returns ScrollView's own result, so normal scrolling still runs alongside the drag.
        return super.onTouchEvent(ev);
    }
    /**
     * 处理触摸事件
     */
    private void handleTouch(MotionEvent ev){
        int action = ev.getAction();
        int currentY =(int) ev.getY();

        switch (action) {
            case MotionEvent.ACTION_MOVE:{
                // ACTION_DOWN is not handled, so lastY still holds the previous gesture's last
                // position; the first move of each gesture is therefore forced to dy 0.
                int dy = currentY - lastY;
                if(firstMove){
                    dy = 0;
                    firstMove = false;
                }
                lastY = currentY;
                // 当滚动到最上或者最下时就会改变View的位置
                if (isAtEdge()) {
                    // Records the bounds only on the first shift, so later moves keep the
                    // unshifted position as the target for resetPosition.
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(),contentView.getTop(),contentView.getRight(),contentView.getBottom());
                    }
                    //移动子View
                    contentView.layout(contentView.getLeft(),
                            contentView.getTop() + (int) (2.0 * dy / 3),
                            contentView.getRight(),
                            contentView.getBottom() + (int) (2.0 * dy / 3));
                    // The child has just moved by (int)(2.0*dy/3), for example 20 px for dy 30, or
                    // -2 px for dy -4 because the cast truncates toward zero. A downward move that
                    // leaves its top below half the view height resets it before onBounce is
                    // called.
                    if(isPulledPastHalf(dy) && callback != null && !callbackSent){
                        callbackSent = true;
                        resetPosition();
                        callback.onBounce();
                    }
                }
            }
            break;
            // On release, a shifted child is sent back, and firstMove is reset so the next
            // gesture's first move is ignored.
            case MotionEvent.ACTION_UP:{
                if(!originalRect.isEmpty()){
                    resetPosition();
                }
                firstMove = true;
            }
            break;
        }
    }
    private boolean isPulledPastHalf(int dy){
        // In a 1000 px tall view, this passes once the child's top exceeds 500 while the finger is
        // moving down.
        if(dy > 0 && contentView.getTop() > (getHeight()/2)){
            return true;
        }else{
            return false;
        }
    }
    //子View回到原位的动画
    private void resetPosition() {
        // Starts a 200 ms slide toward the recorded top, then lays the child out at its recorded
        // bounds and clears the record and gesture flags so the next drag starts fresh.
        TranslateAnimation ta = new TranslateAnimation(0, 0, contentView.getTop(),originalRect.top);
        ta.setDuration(200);
        ta.setFillAfter(true);
        contentView.startAnimation(ta);
        contentView.layout(originalRect.left, originalRect.top,originalRect.right,originalRect.bottom);
        originalRect.setEmpty();
        firstMove = true;
        callbackSent = false;
    }

    /**
     * 判断是否滚动到顶部或底部
     */
    public boolean isAtEdge(){
        // This is the largest scroll offset, the child height minus the view height. For example,
        // a 1500 px child in a 1000 px view is at an edge when scrollY is 0 or 500.
        int top = contentView.getMeasuredHeight()-getHeight();
        int scrollY = getScrollY();
        if(scrollY == 0 || scrollY == top){
            return true;
        }else{
            return false;
        }
    }

    public void setCallBack(BounceCallback callback){
        this.callback = callback;
    }

    public interface BounceCallback {
        void onBounce();
    }
}

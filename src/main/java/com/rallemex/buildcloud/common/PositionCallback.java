/*
 * Single-method interface reporting an item's position together with its untyped data.
 */
package com.rallemex.buildcloud.common;

/**
 * 条目（位置、数据）回调
 */
public interface PositionCallback {

    void onItem(int position, Object data);
}

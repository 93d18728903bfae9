/*
 * A mutable pair of a string key and an untyped value; readers cast getValue to whatever type the
 * sender stored.
 */
package com.rallemex.buildcloud.common;

/**
 * RxBus 传递的键值事件
 */
public class KeyValue {

    private String key;
    /**
     * Any object, null included; no type is enforced.
     */
    private Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

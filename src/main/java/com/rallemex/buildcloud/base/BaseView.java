package com.rallemex.buildcloud.base;

/**
 * 用于抽象其对应的activity和fragment的基类，备用
 */

public interface BaseView {}

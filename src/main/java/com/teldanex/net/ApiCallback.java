package com.teldanex.net;

/**
 * ApiClient2 的回调基类：与 DefaultResultListener 同一角色（空实现），
 * 子类只覆盖关心的回调；可同时交给 ApiClient2 与 ResultRequest。
 */
public class ApiCallback extends DefaultResultListener {
}

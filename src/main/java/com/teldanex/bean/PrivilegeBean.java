/*
 * Holds one int per home-page circle module (activity, lost and found, notice, product and
 * circle). Each starts at 0 until its setter stores a value. The class only gets and sets these
 * fields and applies no checks or ranges.
 */
package com.teldanex.bean;

/**
 * 首页圈模块对应的权限
 */

public class PrivilegeBean {
    /**
     * 活动
     */
    private int activity = 0;
    /**
     * 失物招领
     */
    private int lostfound = 0;
    /**
     * 通知公告
     */
    private int notice = 0;
    /**
     * 产品习得
     */
    private int product = 0;

    /**
     * Circle-module value, handled like the other four fields and also 0 until set.
     */
    private int circle = 0;


    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getLostfound() {
        return lostfound;
    }

    public void setLostfound(int lostfound) {
        this.lostfound = lostfound;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }
}

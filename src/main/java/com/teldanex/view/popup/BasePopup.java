/*
 * Abstract base for the app's popups. It sets the shared PopupWindow behaviour: focusable,
 * touchable, closing on an outside touch, input method from focus, and a background. It then calls
 * the subclass's initView from the constructor. dismiss is overridden so that every popup sets the
 * host activity window's alpha back to fully opaque when it closes.
 */
package com.teldanex.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出菜单样式抽象类
 */
public abstract class BasePopup extends PopupWindow {

    protected Context context;
    // 记录一个窗口实例,用来控制隐藏弹出窗口时,设置activity亮度
    private Window window;

    /**
     * Because initView runs inside this constructor, subclass constructor bodies and field
     * initializers run after it. A subclass field with an initializer would overwrite anything
     * initView set, and constructor arguments are not yet stored while initView runs.
     */
    public BasePopup(Context context) {
        super(context);
        this.context = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException. Its
        // window is kept so dismiss can restore it.
        Activity act = (Activity) context;
        window = act.getWindow();
        // 设置popwindow可获取焦点
        setFocusable(true);
        // 设置popwindow能被触摸
        setTouchable(true);
        // 设置popwindow能点击外面关闭
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(android.R.color.transparent);
        // 设置背景
        setBackgroundDrawable(dw);
        // 初始化弹出窗样式
        initView();
    }

    /**
     * 加载view和设置菜单样式,由构造方法调用
     */
    protected abstract void initView();

    /**
     * 重写系统方法,来控制当调用隐藏的时候,将窗口重置为正常显示的样式
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.alpha = 1f;
        window.setAttributes(attr);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Sends the one-argument form through the three-argument overload with zero offsets.
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

}

/*
 * Stacks an EditText of at least three lines above a right-aligned counter that shows the current
 * length over maxLength. The limit from the maxlength attribute is applied as an InputFilter, and
 * a TextWatcher refreshes the counter after every change, including changes made by setContent.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;

/**
 * 多行输入框，右下角显示"已输入/最多"字数。属性 maxlength（默认 140）、enable（默认 true）
 */
public class MyEditView extends LinearLayout {

    private EditText editText;
    private TextView countText;
    /**
     * Defaults to 140 and is replaced by the maxlength attribute. It is read before the filter and
     * counter are built, so the order in init matters.
     */
    private int maxLength = 140;

    public MyEditView(Context context) {
        super(context);
        init(context, null);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        boolean enable = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.EditView);
            maxLength = a.getInteger(AppResources.Styleable.EditView_maxlength, maxLength);
            enable = a.getBoolean(AppResources.Styleable.EditView_enable, true);
            a.recycle();
        }
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        editText.setMinLines(3);
        // LengthFilter refuses input that would make the text longer than maxLength characters.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        countText.setGravity(Gravity.RIGHT);
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Shows the starting count, such as "0/140", before any typing.
        updateCount();
        setEnable(enable);
    }

    private void updateCount() {
        // 12 characters with the default limit show "12/140".
        countText.setText(editText.length() + "/" + maxLength);
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        editText.setText(content);
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.length());
    }

    public EditText getEditView() {
        return editText;
    }

    /** 是否可以编辑 */
    public void setEnable(boolean enable) {
        // Focusability is turned off along with enabled, so the field can't take focus while
        // disabled.
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    /** 获得焦点时全选内容，并让输入框获得焦点 */
    public void setAllFoucs(boolean selectAll) {
        // Passing false turns select-all off but does not clear focus.
        editText.setSelectAllOnFocus(selectAll);
        if (selectAll) {
            editText.requestFocus();
        }
    }
}

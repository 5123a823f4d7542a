package com.alnonix.tiblebarlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：返回、标题、右侧菜单，文字来自XML属性bar_title、bar_menu，bar_back为false时不显示返回
 */
public class AlnonixTitleBar extends LinearLayout {
    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMenu;
    private onItemClickListener mListener;

    public AlnonixTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlnonixTitleBar);
        mBack = item("＜", a.getBoolean(R.styleable.AlnonixTitleBar_bar_back, true), padding);
        mTitle = item(a.getString(R.styleable.AlnonixTitleBar_bar_title), true, padding);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ((LayoutParams) mTitle.getLayoutParams()).weight = 1;
        String menu = a.getString(R.styleable.AlnonixTitleBar_bar_menu);
        mMenu = item(menu, menu != null && !menu.isEmpty(), padding);
        a.recycle();
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onBackClick(v);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onTitleClick(v);
            }
        });
        mMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onMenuClick(v);
            }
        });
    }

    private TextView item(String text, boolean visible, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(padding, 0, padding, 0);
        view.setVisibility(visible ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void showTvMenu(boolean show) {
        mMenu.setVisibility(show ? VISIBLE : GONE);
    }

    public interface onItemClickListener {
        void onBackClick(View backView);

        void onTitleClick(View titleView);

        void onMenuClick(View menuView);
    }
}

package com.seldato.videotool.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * All three addView overloads send each added child through updateView, including the text field
 * NumberPicker adds while its own constructor runs.
 */
public class TextConfigNumberPicker extends NumberPicker {
    public TextConfigNumberPicker(Context context) {
        super(context);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addView(View child)
    {
        super.addView(child);
        updateView(child);
    }

    public void addView(View child, ViewGroup.LayoutParams params)
    {
        super.addView(child, params);
        updateView(child);
    }

    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        super.addView(child, index, params);
        updateView(child);
    }

    /**
     * May run from the superclass constructor, before this class's fields are set, so it must not
     * rely on instance state.
     */
    private void updateView(View view)
    {
        // Only EditText children reach this branch; other children are left as added.
        if(view instanceof EditText)
        {

        }
    }
}

/*
 * A plain View with only a context constructor and no custom drawing.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

public class FloatButtonView extends View {

    public FloatButtonView(Context context) {
        super(context);
    }

}

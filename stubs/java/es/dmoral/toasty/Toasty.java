package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for Toasty (es.dmoral:toasty, not served): a toast whose text sits on the colour of its kind.
 */
public class Toasty {
    public static final int COLOR_ERROR = Color.parseColor("#D32F2F");
    public static final int COLOR_NORMAL = Color.parseColor("#424242");
    public static final int COLOR_WARNING = Color.parseColor("#F9A825");
    public static final int COLOR_SUCCESS = Color.parseColor("#388E3C");

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, COLOR_ERROR);
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, COLOR_NORMAL);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, COLOR_WARNING);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, COLOR_SUCCESS);
    }

    private static Toast make(Context context, CharSequence message, int color) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}

/*
 * Shows and hides the app's floating windows by FloatType, with each type mapped to a fixed
 * FloatWindow tag. For most types, show first records a visible flag through FloatUtil. It then
 * shows the window already registered under the tag, or, when none is registered yet, posts an
 * InitFloatBean on the default EventBus so a subscriber can create it. hide clears the same flag
 * and hides the window if it is present. show and hide repeat the same type-to-tag mapping, so a
 * tag changed in one switch must be changed in the other.
 */
package com.seldato.videotool.Util;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.InitFloatBean;
import com.yhao.floatwindow.FloatUtil;
import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;

public class FloatManager {
    private static final String TAG = "FloatManager";

    /**
     * Does nothing for a type not listed in the switch, because the default case falls through
     * with no action.
     */
    public static void show(InitFloatBean.FloatType floatType) {
        switch (floatType) {
            case action:
                // The flag is set before the lookup, so it already reads true on both the
                // direct-show path and the event path.
                FloatUtil.setEdit(true);
                if (FloatWindow.get("actionView") != null) {
                    FloatWindow.get("actionView").show();
                } else {
                    // The event carries the requested type, so the subscriber knows which window
                    // to build.
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case menu:
                FloatUtil.setMenuShowEdit(MyApp.getContext(), true);
                if (FloatWindow.get("actionMenu") != null) {
                    FloatWindow.get("actionMenu").show();
                } else {
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case swipPlus:
                // Unlike action, a missing swipe window posts no event; only the flag changes.
                FloatUtil.setSwipe(true);
                if (FloatWindow.get("swipeView") != null) {
                    FloatWindow.get("swipeView").show();
                }
                break;
            case hand:
                FloatUtil.setShowFlowClick(MyApp.getContext(), true);
                if (FloatWindow.get("floatViewClick") != null) {
                    FloatWindow.get("floatViewClick").show();
                } else {
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case handPlus:
                // Checks the ten fixed slots, with tags floatViewClickPlus0 to
                // floatViewClickPlus9, and shows a slot only when its window exists and its own
                // per-index flag is true. For example, if only slot 3 has a window and its flag
                // set, only that window appears. No flag is set here.
                for (int i = 0; i < 10; i++) {
                    if (FloatWindow.get("floatViewClickPlus" + i) != null && FloatUtil.getShowFlowClickPlus(MyApp.getContext(), i)) {
                        FloatWindow.get("floatViewClickPlus" + i).show();
                    }
                }
                break;
            case track:
                FloatUtil.setShowTrackClick(MyApp.getContext(), true);
                if (FloatWindow.get("trackViewClick") != null) {
                    FloatWindow.get("trackViewClick").show();
                } else {
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case record:
                FloatUtil.setShowRecord(true);
                if (FloatWindow.get("floatViewRecord") != null) {
                    FloatWindow.get("floatViewRecord").show();
                } else {
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case pointView:
                FloatUtil.setPointView(true);
                if (FloatWindow.get("pointView") != null) {
                    FloatWindow.get("pointView").show();
                } else {
                    EventBus.getDefault().post(new InitFloatBean(floatType));
                }
                break;
            case pause:
                // The pause window has no FloatUtil flag, and nothing is posted when it is
                // missing.
                if (FloatWindow.get("floatViewPause") != null) {
                    FloatWindow.get("floatViewPause").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every listed case except pause clears the flag, even when no window exists under the tag.
     */
    public static void hide(InitFloatBean.FloatType floatType) {

        switch (floatType) {

            case action:
                FloatUtil.setEdit(false);
                if (FloatWindow.get("actionView") != null) {
                    FloatWindow.get("actionView").hide();
                }
                break;
            case menu:
                FloatUtil.setMenuShowEdit(MyApp.getContext(), false);
                if (FloatWindow.get("actionMenu") != null) {
                    FloatWindow.get("actionMenu").hide();
                }
                // Only the menu case also posts an InitFloatBean when hiding, and it does so
                // whether or not the window was found.
                EventBus.getDefault().post(new InitFloatBean(floatType));
                break;
            case swipPlus:
                FloatUtil.setSwipe(false);
                if (FloatWindow.get("swipeView") != null) {
                    FloatWindow.get("swipeView").hide();
                }
                break;
            case hand:
                FloatUtil.setShowFlowClick(MyApp.getContext(), false);
                if (FloatWindow.get("floatViewClick") != null) {
                    FloatWindow.get("floatViewClick").hide();
                }
                break;

            case handPlus:
                for (int i = 0; i < 10; i++) {
                    // All ten per-slot flags are cleared first, so a later show(handPlus) reveals
                    // none of the slots until their flags are set true again elsewhere.
                    FloatUtil.setShowFlowClickPlus(MyApp.getContext(), i, false);
                }
                for (int i = 0; i < 10; i++) {
                    if (FloatWindow.get("floatViewClickPlus" + i) != null) {
                        FloatWindow.get("floatViewClickPlus" + i).hide();
                    }
                }
                break;
            case track:
                FloatUtil.setShowTrackClick(MyApp.getContext(), false);
                if (FloatWindow.get("trackViewClick") != null) {
                    FloatWindow.get("trackViewClick").hide();
                }
                break;
            case record:
                FloatUtil.setShowRecord(false);
                if (FloatWindow.get("floatViewRecord") != null) {
                    FloatWindow.get("floatViewRecord").hide();
                }
                break;
            case pointView:
                FloatUtil.setPointView(false);
                if (FloatWindow.get("pointView") != null) {
                    FloatWindow.get("pointView").hide();
                }
                break;
            case pause:
                if (FloatWindow.get("floatViewPause") != null) {
                    FloatWindow.get("floatViewPause").hide();
                }
                break;
            default:
                break;
        }

    }


}

package com.seldato.videotool.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Thread.AutoThread;
import com.syvolin.intentsdklibrary.Bean.TopClickType;
import com.syvolin.intentsdklibrary.Bean.TopClickTypeBean;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;

/**
 * 执行一个动作：打开抖音或快手的对应页面
 */
public class DoActionUtils {
    public static final String DY_PACKAGE = "com.ss.android.ugc.aweme";
    public static final String KS_PACKAGE = "com.smile.gifmaker";

    public static void doAction(AutoThread thread, ActionBean action) throws Exception {
        ActionData.ActionEnum actionEnum = ActionData.ActionEnum.valueOf(action.getActionType());
        EventBus.getDefault().post(new TopClickTypeBean(TopClickType.SHOW, "正在执行：" + actionEnum.getActionName()));
        String text = "";
        if (!TextUtils.isEmpty(action.getJsonDetail())) {
            DetailBean detailBean = new Gson().fromJson(action.getJsonDetail(), DetailBean.class);
            if (detailBean != null && detailBean.getText() != null) {
                text = URLEncoder.encode(detailBean.getText().trim(), "UTF-8");
            }
        }
        boolean douyin = actionEnum.getGroupType() == ActionData.GroupEnum.douyin;
        String packageName = douyin ? DY_PACKAGE : KS_PACKAGE;
        Context context = MyApp.getContext();
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtil.warning("未安装" + actionEnum.getGroupType().getGroupName() + "，无法打开！");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl(actionEnum, text)));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 动作对应的页面链接，text为已编码的ID、网址或标签
     */
    static String getUrl(ActionData.ActionEnum actionEnum, String text) {
        switch (actionEnum) {
            case DY_home:
                return "snssdk1128://feed";
            case DY_search:
                return "snssdk1128://search/trending";
            case DY_top_video:
                return "snssdk1128://search/trending?type=video";
            case DY_top_music:
                return "snssdk1128://search/trending?type=music";
            case DY_top_zheng:
                return "snssdk1128://search/trending?type=positive";
            case DY_top_start:
                return "snssdk1128://search/trending?type=star";
            case DY_discorver:
                return "snssdk1128://discovery";
            case DY_msg:
                return "snssdk1128://notification";
            case DY_my:
                return "snssdk1128://user/profile";
            case DY_zp:
                return "snssdk1128://aweme/detail/" + text;
            case DY_user:
                return "snssdk1128://user/profile/" + text;
            case DY_live:
                return "snssdk1128://live?room_id=" + text;
            case DY_web:
                return "snssdk1128://webview?url=" + text;
            case DY_musicdetail:
                return "snssdk1128://music/detail/" + text;
            case KS_home:
                return "kwai://home";
            case KS_hot:
                return "kwai://home/hot";
            case KS_discorver:
                return "kwai://home/discover";
            case KS_city:
                return "kwai://home/local";
            case KS_user_info:
                return "kwai://profile/edit";
            case KS_game:
                return "kwai://gamecenter";
            case KS_fans:
                return "kwai://myfans";
            case KS_flollows:
                return "kwai://myfollow";
            case KS_xiao:
                return "kwai://theater";
            case KS_follow:
                return "kwai://home/following";
            case KS_music:
                return "kwai://musicstation";
            case KS_web:
                return "kwai://webview?url=" + text;
            case KS_tag:
                return "kwai://tag/topic/" + text;
            case KS_zuopin:
                return "kwai://work/" + text;
            case KS_pic:
                return "kwai://atlas/" + text;
            case KS_live:
                return "kwai://live/play/" + text;
            case KS_user_page:
            default:
                return "kwai://profile/" + text;
        }
    }
}

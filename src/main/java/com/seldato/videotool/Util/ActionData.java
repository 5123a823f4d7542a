/*
 * Holds fixed lookup data for the automation actions: string codes for automation categories and
 * execution triggers, an enum of three OCR sources, an enum of two app groups with a display name
 * and icon each, and an enum of shortcut actions. Each ActionEnum entry points to its GroupEnum,
 * so grouping actions means filtering ActionEnum.values() by getGroupType. The enums carry
 * setters, and each constant is a single shared instance, so calling one changes that value for
 * every user in the process.
 */
package com.seldato.videotool.Util;

import com.seldato.videotool.R;

public class ActionData {
    /**
     * The category codes are consecutive digit strings from "0" to "5". They are String constants,
     * so they must be matched as text rather than as numbers.
     */
    public static final String autoType_app = "0";
    public static final String autoType_tool = "1";
    public static final String autoType_life = "2";
    public static final String autoType_work = "3";
    public static final String autoType_video = "4";
    public static final String autoType_other = "5";

    /**
     * The execution-type codes run from "0" to "3" and share digits with the category codes above,
     * so a bare value like "1" only has meaning together with the field it came from.
     */
    public static final String executeType_hand = "0";
    public static final String executeType_time = "1";
    public static final String executeType_notic = "2";
    public static final String executeType_screen = "3";

    public enum OCREnum {
        cut, photo, camera
    }

    public enum GroupEnum {
        /**
         * Each group pairs display text with a drawable resource id.
         */
        douyin("抖音", R.drawable.mouse),
        kuaishou("快手", R.drawable.quick);

        private String groupName;
        private int groupImg;

        GroupEnum(String groupName, int groupImg) {
            this.groupName = groupName;
            this.groupImg = groupImg;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getGroupImg() {
            return groupImg;
        }

        public void setGroupImg(int groupImg) {
            this.groupImg = groupImg;
        }
    }

    public enum ActionEnum {
        /**
         * The constructor arguments in order are group, name, remark, drawable, isAs, isVip,
         * AndroidOS and hasDetail. Every entry here passes false, false and 26 for isAs, isVip and
         * AndroidOS, so among the boolean flags only hasDetail varies.
         */
        DY_home(GroupEnum.douyin, "打开抖音首页", "快速打开抖音首页", R.drawable.dd, false, false, 26, false),
        DY_search(GroupEnum.douyin, "热搜词榜", "快速打开热搜词榜", R.drawable.hot, false, false, 26, false),
        DY_top_video(GroupEnum.douyin, "热搜视频榜", "快速打开热搜视频榜", R.drawable.kvideo, false, false, 26, false),
        DY_top_music(GroupEnum.douyin, "热搜音乐榜", "快速打开热搜音乐榜", R.drawable.kmusic01, false, false, 26, false),
        DY_top_zheng(GroupEnum.douyin, "正能量榜", "快速打开正能量榜", R.drawable.neng, false, false, 26, false),
        DY_top_start(GroupEnum.douyin, "明星榜", "快速打开明星榜", R.drawable.kstar, false, false, 26, false),
        DY_discorver(GroupEnum.douyin, "抖音发现页", "快速打开抖音发现页", R.drawable.kdiscorver, false, false, 26, false),
        DY_msg(GroupEnum.douyin, "抖音消息页", "快速打开抖音消息页", R.drawable.kmsg, false, false, 26, false),
        DY_my(GroupEnum.douyin, "抖音我的页面", "快速打开抖音我的页面", R.drawable.kuser, false, false, 26, false),
        /**
         * hasDetail is true for the entries that open one specific item, such as a work, user,
         * live room, web page, tag or music detail. It is false for the fixed page shortcuts.
         */
        DY_zp(GroupEnum.douyin, "抖音作品页", "快速打开抖音作品主页，需作品ID", R.drawable.kvideo01, false, false, 26, true),
        /**
         * Several entries reuse the same drawable, for example R.drawable.kuser here and in two
         * other entries, so icons cannot be used to tell actions apart.
         */
        DY_user(GroupEnum.douyin, "抖音个人主页", "快速打开抖音个人主页，需用户UID", R.drawable.kuser, false, false, 26, true),
        DY_live(GroupEnum.douyin, "抖音直播间", "快速打开抖音直播间，需直播间ID", R.drawable.live, false, false, 26, true),
        DY_web(GroupEnum.douyin, "抖音打开网页", "在抖音内打开网页", R.drawable.kweb, false, false, 26, true),
        DY_musicdetail(GroupEnum.douyin, "抖音音乐详情页面", "抖音音乐详情页面,需音乐ID", R.drawable.kdetail, false, false, 26, true),
        /**
         * Entries are declared group by group, so values() yields every entry of the first group
         * before the second. Inserting a new constant between them changes the ordinal of every
         * later entry.
         */
        KS_home(GroupEnum.kuaishou, "打开快手首页", "快速打开快手首页", R.drawable.kk, false, false, 26, false),
        KS_hot(GroupEnum.kuaishou, "打开热搜", "打开热搜", R.drawable.hot, false, false, 26, false),
        KS_discorver(GroupEnum.kuaishou, "打开发现", "打开发现", R.drawable.kdiscorver, false, false, 26, false),
        KS_city(GroupEnum.kuaishou, "打开同城", "打开同城", R.drawable.kcity, false, false, 26, false),
        KS_user_info(GroupEnum.kuaishou, "编辑个人资料", "编辑个人资料", R.drawable.kuser, false, false, 26, false),
        KS_game(GroupEnum.kuaishou, "打开游戏专区", "快速打开游戏专区", R.drawable.kgame, false, false, 26, false),
        KS_fans(GroupEnum.kuaishou, "粉丝列表", "粉丝列表", R.drawable.kfen, false, false, 26, false),
        KS_flollows(GroupEnum.kuaishou, "关注列表", "关注列表", R.drawable.klove, false, false, 26, false),
        KS_xiao(GroupEnum.kuaishou, "小剧场", "小剧场", R.drawable.kju, false, false, 26, false),
        KS_follow(GroupEnum.kuaishou, "打开关注", "打开关注", R.drawable.klove, false, false, 26, false),
        KS_music(GroupEnum.kuaishou, "快手音悦台", "快手音悦台", R.drawable.kmusic, false, false, 26, false),
        KS_web(GroupEnum.kuaishou, "打开某个网页", "打开某个网页", R.drawable.kweb, false, false, 26, true),
        KS_tag(GroupEnum.kuaishou, "打开标签", "打开某个标签", R.drawable.ktag, false, false, 26, true),
        KS_zuopin(GroupEnum.kuaishou, "打开某作品", "打开某作品", R.drawable.kvideo, false, false, 26, true),
        KS_pic(GroupEnum.kuaishou, "图片作品", "图片作品", R.drawable.kpng, false, false, 26, true),
        KS_live(GroupEnum.kuaishou, "快手直播", "直播", R.drawable.live, false, false, 26, true),
        KS_user_page(GroupEnum.kuaishou, "快手个人主页", "快手个人主页", R.drawable.kdetail, false, false, 26, true);

        private GroupEnum groupType;
        private String actionName;
        private String actionRemark;
        private int actionImg;
        private boolean isAs;
        private boolean isVip;
        /**
         * AndroidOS is an int and holds 26 for every declared entry.
         */
        private int AndroidOS;
        private boolean hasDetail;

        ActionEnum(GroupEnum groupType, String actionName, String actionRemark, int actionImg, boolean isAs, boolean isVip, int AndroidOS, boolean hasDetail) {
            this.groupType = groupType;
            this.actionName = actionName;
            this.actionRemark = actionRemark;
            this.actionImg = actionImg;
            this.isAs = isAs;
            this.isVip = isVip;
            this.AndroidOS = AndroidOS;
            this.hasDetail = hasDetail;
        }

        public GroupEnum getGroupType() {
            return groupType;
        }

        public void setGroupType(GroupEnum groupType) {
            this.groupType = groupType;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getActionRemark() {
            return actionRemark;
        }

        public void setActionRemark(String actionRemark) {
            this.actionRemark = actionRemark;
        }

        public int getActionImg() {
            return actionImg;
        }

        public void setActionImg(int actionImg) {
            this.actionImg = actionImg;
        }

        public boolean isAs() {
            return isAs;
        }

        /**
         * setAs can write isAs without this because its parameter is named as, whereas
         * setHasDetail needs this since its parameter shares the field name.
         */
        public void setAs(boolean as) {
            isAs = as;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public int getAndroidOS() {
            return AndroidOS;
        }

        public void setAndroidOS(int androidOS) {
            AndroidOS = androidOS;
        }

        public boolean isHasDetail() {
            return hasDetail;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }
    }
}

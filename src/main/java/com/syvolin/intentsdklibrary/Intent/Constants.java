/*
 * Defines the string keys for system-control and voice-control commands, plus two group codes.
 * Every key value is distinct, so a value picks out exactly one constant, and comparisons must use
 * the value rather than the constant name. Keys mostly come in on/off pairs or in set, min, max,
 * add and cutdown sets.
 */
package com.syvolin.intentsdklibrary.Intent;

public class  Constants {

    /**
     * 系统控制部分
     */
    public static final String TYPE_CONTROL_VOLULME_MAX="volume_max";  //音量调到最大
    /**
     * Unlike the other four volume keys, this value does not begin with volume_, so a prefix test
     * on volume_ will not catch it.
     */
    public static final String TYPE_CONTROL_VOLULME_VALUE="vlume_value";  //音量区间调节
    public static final String TYPE_CONTROL_VOLULME_MIN="volume_min";  //音量调到最小
    public static final String TYPE_CONTROL_VOLULME_ADD="volume_add";  //音量增加
    public static final String TYPE_CONTROL_VOLULME_CUTDOWN="volume_cutdown"; //音量减少

    /**
     * The five screen keys mirror the volume keys: set to a value, minimum, maximum, step up and
     * step down.
     */
    public static final String TYPE_CONTROL_SCREEN_VALUE="screen_value";
    public static final String TYPE_CONTROL_SCREEN_MIN="screen_min";
    public static final String TYPE_CONTROL_SCREEN_MAX="screen_max";
    public static final String TYPE_CONTROL_SCREEN_ADD="screen_add";
    public static final String TYPE_CONTROL_SCREEN_CUTDOWN="screen_cutdown";

    public static final String TYPE_CONTROL_MODEL_QUIET="model_quiet"; //手机进入静音模式
    public static final String TYPE_CONTROL_MODEL_VIBRATE="model_vibrate"; //手机进入震动模式
    public static final String TYPE_CONTROL_MODEL_VOICE="model_voice"; //手机进入响铃模式

    /**
     * Each on/off pair below shares one stem and differs only in its _off or _on suffix.
     */
    public static final String TYPE_CONTROL_DATA_OFF="data_off"; //关闭移动数据网络
    public static final String TYPE_CONTROL_DATA_ON="data_on";//打开移动数据网络

    public static final String TYPE_CONTROL_WIFI_OFF="wifi_off"; //关闭无线
    public static final String TYPE_CONTROL_WIFI_ON="wifi_on";//打开无线

    /**
     * These values begin with wifi_, so a prefix test for wifi_ matches both the wifi and the
     * wifi_source keys.
     */
    public static final String TYPE_CONTROL_WIFI_SOURCE_OFF="wifi_source_off"; //关闭热点
    public static final String TYPE_CONTROL_WIFI_SOURCE_ON="wifi_source_on";//打开热点

    public static final String TYPE_CONTROL_BLUE_OFF="bluetooth_off"; //关闭蓝牙
    public static final String TYPE_CONTROL_BLUE_ON="bluetooth_on";//打开蓝牙

    public static final String TYPE_CONTROL_FLY_OFF="fly_off"; //关闭飞行模式
    public static final String TYPE_CONTROL_FLY_ON="fly_on";//打开飞行模式

    public static final String TYPE_CONTROL_LIGHT_OFF="light_off"; //关闭手机闪光灯
    public static final String TYPE_CONTROL_LIGHT_ON="light_on";//打开手机闪光灯

    /**
     * The constant names say OPEN and CLOSE, but the values still end in _on and _off.
     */
    public static final String TYPE_CONTROL_GPS_OPEN="gps_on";//打开GPS
    public static final String TYPE_CONTROL_GPS_CLOSE="gps_off"; //关闭GPS

    public static final String TYPE_CONTROL_NFC_OPEN="nfc_on";//打开NFC
    public static final String TYPE_CONTROL_NFC_CLOSE="nfc_off"; //关闭NFC

    /** app**/
    public static final String TYPE_CONTROL_APP_OPEN="app_open";
    public static final String TYPE_CONTROL_APP_CLOSE="app_close";

    /** 语音转文字**/
    public static final String TYPE_CONTROL_SEND_MSG="send_msg";//发送信息 4
    public static final String TYPE_CONTROL_CALL="call";//拨打电话 4

    //系统设置界面们
    public static final String TYPE_CONTROL_SYSTEM_SETTING="system_setting";//系统设置
    public static final String TYPE_CONTROL_LANGUAGE_SETTING="language_setting";// 语言和输入而法
    public static final String TYPE_CONTROL_PHONE_SETTING="phone_setting";//关于手机
    public static final String TYPE_CONTROL_WEB_SETTING="web_setting";//无线和网络
    public static final String TYPE_CONTROL_DATE_SETTING="date_setting";//时间和设置

    //手机快捷键
    public static final String TYPE_CONTROL_SHORTCUT="shortcut";


    /**
     * Keys from here on begin with voice_, which no control key above does.
     */
    public static final String TYPE_VOICE_BACK="voice_back"; //读指令回退
    public static final String TYPE_VOICE_HOME="voice_home"; //读指令回home界面
    public static final String TYPE_VOICE_REBOOT="voice_reboot";//读指令重启设配
    public static final String TYPE_VOICE_TEXT="voice_text";//语音转文字

    public static final String TYPE_VOICE_RECENT="voice_recent";//手机最近运行软件
    public static final String TYPE_VOICE_NOTIC="voice_notic";//查看手机通知
    public static final String TYPE_VOICE_SHORTCUT="voice_shortcut";//查看截图


    public static final String TYPE_VOICE_LEFT="voice_swip_left";//快速左滑动
    public static final String TYPE_VOICE_RIGHT="voice_swip_right";//快速右滑动
    public static final String TYPE_VOICE_DOWN="voice_swip_down";//快速下滑动
    public static final String TYPE_VOICE_UP="voice_swip_up";//快速上滑动


    /**
     * Group codes are numeric strings, so compare them as strings, for example "3".equals(group),
     * not against the number 3.
     */
    public static final String GROUP_SYSTEM_CONTROL="3";//系统控制组
    public static final String GROUP_VOICE_CONTROL="4";//语音控制组
}

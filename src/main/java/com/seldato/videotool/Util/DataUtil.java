/*
 * Persists app settings and flags as typed entries in one private SharedPreferences file named
 * "DataUtil_1", and keeps further process state in static fields that are never written to disk. A
 * setter and its getter must use the identical key string; until the setter first runs, the getter
 * returns its hard-coded default, so that default decides what a fresh install sees. Some pairs
 * append a caller-supplied suffix to a fixed prefix to keep one value per id. Two counter pairs
 * delegate storage to FileUtils instead of preferences. getHost returns a stored server address or
 * a default chosen by key. The static maps, lists and location fields reset to their initial
 * values whenever the process restarts.
 */
package com.seldato.videotool.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldato.videotool.AD.SDK.ADSDK;
import com.seldato.videotool.Bean.NoticSaveBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.syvolin.intentsdklibrary.Utils.ArrayGson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DataUtil
{
    /**
     * Plain in-memory holder, like the two fields after it: it starts null, nothing here writes it
     * to preferences, and every caller in the process shares the same value.
     */
    public static String OCRResult;
    public static String editImgPath;
    public static String editImgType;
    /**
     * This in-memory flag is separate from the persisted "setGDT" entry. setGDT and getGDT never
     * touch this field, so the two can hold different values.
     */
    public static boolean isGDT = false;

    public static final String ImgChose = "ImgChose";
    public static final String ImgEdit = "ImgEdit";


    public static final String WIDGET_LIST="WIDGET_LIST";

    /**
     * Process-lifetime flag with no persistence; it reads false again after every restart.
     */
    public static boolean hasSetPushTag=false;

    /**
     * 设置好友弹窗的ID
     */
    public static String pushID = "";

    /**
     * 启动开关
     */
    public static void setFisrtData(Context context, boolean isFisrt)
    {
        // Every preference-backed method here opens this same private file by name, so all their
        // keys share one namespace. A new key must not reuse an existing string, or the two
        // settings will overwrite each other. This method needs a non-null context.
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // commit() writes synchronously and blocks the calling thread until the disk write
        // finishes. Its boolean result is discarded here, as in every setter of this class.
        sp.edit().putBoolean("setFisrtData20", isFisrt).commit();
    }

    /**
     * 获取启动开关
     */
    public static boolean getFisrtData(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // The key carries a "20" suffix and must match the setter exactly; reading any other key
        // string misses the stored value and falls back to true. True is returned until
        // setFisrtData stores false.
        return sp.getBoolean("setFisrtData20", true);
    }

    /**
     * 设置悬浮菜单提示状态
     */
    public static void setTipFloatMenu(Context context, boolean isFisrt)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setTipFloatMenu", isFisrt).commit();
    }

    /**
     * 获取悬浮菜单提示状态
     */
    public static boolean getTipFloatMenu(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false, unlike getFisrtData, so callers see false until setTipFloatMenu(true)
        // has been stored.
        return sp.getBoolean("setTipFloatMenu", false);
    }

    /**
     * 设置手打最大叠加数
     */
    public static void setNowHandPlusNum(Context context, int num)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Stored with putInt. Writing this key with another type would make getInt in the getter
        // throw ClassCastException, as SharedPreferences does on a type mismatch.
        sp.edit().putInt("setNowHandPlusNum", num).commit();
    }

    /**
     * 获取手打最大叠加数
     */
    public static int getNowHandPlusNum(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns 2 until a value is stored. No range check is applied, so zero or negative values
        // pass straight through to callers.
        return sp.getInt("setNowHandPlusNum", 2);
    }

    /**
     * 设置是否隐藏search
     */
    public static void setHideSearch(Context context, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setHideSearch", is).commit();
    }

    /**
     * 获取是否隐藏search
     */
    public static boolean getHideSearch(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Both hide flags default to true, so a fresh install reports true here until
        // setHideSearch(false) runs.
        return sp.getBoolean("setHideSearch", true);
    }

    /**
     * 设置是否隐藏group
     */
    public static void setHideGroup(Context context, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setHideGroup", is).commit();
    }

    /**
     * 获取是否隐藏group
     */
    public static boolean getHideGroup(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setHideGroup", true);
    }

    /**
     * 设置只展示一次弹窗
     */
    public static void setCheckSPlashActivity(Context context, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setCheckSPlashActivity", is).commit();
    }

    /**
     * 获取只展示一次弹窗
     */
    public static boolean getCheckSPlashActivity(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false until setCheckSPlashActivity(true) is stored.
        return sp.getBoolean("setCheckSPlashActivity", false);
    }

    /**
     * 获取签名信息
     */
    public static String getSign(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns the string stored under "getSign" as-is; otherwise it returns the built-in
        // literal in lower case. The toLowerCase call runs on every call, even when a stored value
        // exists and the default is discarded.
        return sp.getString("getSign", "231985E37CF25FD00266F409D089F87E".toLowerCase());
    }

    /**
     * 设置是否是注册用户
     */
    public static void setUserRetist(Context context, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setUserRetist", is).commit();
    }

    /**
     * 是否是注册用户
     */
    public static boolean getUserRetist(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setUserRetist", false);
    }

    /**
     * 是否使用过AD点击tts
     */
    public static void setGDT(Context context, boolean is)
    {
        // Guarded setters like this one drop the write without error when the context is null. The
        // unguarded setters in this class need a non-null context.
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            sp.edit().putBoolean("setGDT", is).commit();
        }
    }

    /**
     * 是否使用过AD点击tts
     */
    public static boolean getGDT(Context context)
    {
        if (context == null)
        {
            // A null context yields false, the same value as an unset key, so callers cannot tell
            // the two cases apart.
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setGDT", false);
    }

    /**
     * 设置是否是VIP,true已经购买，false未购买V
     */
    public static void setVip(Context context, boolean isVip)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // Writes only the "setVip" key; the local-pay, locked and OCR flags below each use
            // their own key and are not changed by this call.
            sp.edit().putBoolean("setVip", isVip).commit();
        }
    }

    /**
     * 获取是否是VIP,true已经购买，false未购买V
     */
    public static boolean getVip(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns false both for a null context and when the key was never written.
        return sp.getBoolean("setVip", false);
    }


    /**
     * 设置是否是本地支付,true已经购买，false未购买V
     */
    public static void setLocalPay(Context context, boolean isVip)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // The parameter name is shared with setVip, but the value goes to the separate
            // "setLocalPay" key.
            sp.edit().putBoolean("setLocalPay", isVip).commit();
        }
    }

    /**
     * 获取是否是本地支付,true已经购买，false未购买V
     */
    public static boolean getLocalPay(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setLocalPay", false);
    }

    /**
     * 设置是否付费,true已经购买，false未购买
     */
    public static void setLocked(Context context, boolean isVip)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // Key "setLocked" is independent of "setVip" and "setLockOCR"; setting one leaves the
            // others unchanged.
            sp.edit().putBoolean("setLocked", isVip).commit();
        }
    }

    /**
     * 获取是否付费,true已经购买，false未购买
     */
    public static boolean getLocked(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setLocked", false);
    }

    /**
     * 设置是否是付费OCR,true已经购买，false未购买OCR
     */
    public static void setLockOCR(Context context, boolean isVip)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            sp.edit().putBoolean("setLockOCR", isVip).commit();
        }
    }

    /**
     * 获取是否是付费OCR,true已经购买，false未购买OCR
     */
    public static boolean getLockOCR(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null context and unset key both read false, matching the guarded pattern above.
        return sp.getBoolean("setLockOCR", false);
    }

    /**
     * 设置是否支持华为高速摄图,true华为，false其他
     */
    public static void setSupportHuaWerOCR(Context context, boolean isVip)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // Same null-guard rule: with a null context nothing is written and the previous value
            // stays.
            sp.edit().putBoolean("setSupportHuaWerOCR", isVip).commit();
        }
    }

    /**
     * 获取是否支持华为高速摄图,true华为，false其他
     */
    public static boolean getSupportHuaWerOCR(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setSupportHuaWerOCR", false);
    }

    /**
     * 设置悬浮窗数据
     */
    public static void setFloat(Context context, boolean isLocked)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Stored under "AutoFloat", a key that differs from the method name, so a search for
        // "setFloat" in stored data will not find it. The getter defaults to true.
        sp.edit().putBoolean("AutoFloat", isLocked).commit();
    }

    /**
     * 获取悬浮窗数据
     */
    public static boolean getFloat(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("AutoFloat", true);
    }

    /**
     * 设置昵称
     */
    public static void setNickName(Context context, String name)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Passing a null name makes putString act as remove on the "setNickName" key, so
        // getNickName falls back to its default again.
        sp.edit().putString("setNickName", name).commit();
    }

    /**
     * 获取昵称
     */
    public static String getNickName(Context context)
    {
        if (context == null)
        {
            // A null context returns an empty string. With a valid context and no stored name, the
            // fallback is PhoneUtil.getBrand(), which is evaluated on every call.
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getString("setNickName", PhoneUtil.getBrand());
    }

    /**
     * 设置声音频率
     */
    public static void setFre(Context context, String fre)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Voice settings are stored as strings, not numbers, so the getters return text such as
        // the default "50". Any numeric conversion is left to callers.
        sp.edit().putString("voice_fre", fre).commit();
    }

    /**
     * 获取声音频率
     */
    public static String getFre(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getString("voice_fre", "50");
    }

    /**
     * 设置消息ID已读状态
     */
    public static void setHasReadNoticID(Context context, String id, boolean hasread)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Builds one key per id by concatenation; for example, id "42" gives
        // "setHasReadNoticID42". A null id becomes the text "null" in the key. The getter must
        // pass an identical id to find the flag.
        sp.edit().putBoolean("setHasReadNoticID" + id, hasread).commit();
    }

    /**
     * 获取消息ID已读状态
     */
    public static boolean getHasReadNoticID(Context context, String id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Any id that was never marked reads false.
        return sp.getBoolean("setHasReadNoticID" + id, false);
    }

    /**
     * 设置声音语速
     */
    public static void setSpeed(Context context, String speed)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("voice_speed", speed).commit();
    }

    /**
     * 获取声音语速
     */
    public static String getSpeed(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getString("voice_speed", "50");
    }

    /**
     * 设置声音音量
     */
    public static void setVoice(Context context, String voice)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("voice_voice", voice).commit();
    }

    /**
     * 获取声音音量
     */
    public static String getVoice(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Speed, frequency and volume all default to the string "50".
        return sp.getString("voice_voice", "50");
    }

    /**
     * 设置声音语言
     */
    public static void setLanguage(Context context, String language)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("voice_language", language).commit();
    }

    /**
     * 获取声音语言
     */
    public static String getLanguage(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getString("voice_language", "mandarin");
    }

    /**
     * 设置声音休眠时间
     */
    public static void setQuietTime(Context context, String quiet)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("voice_quiet_time", quiet).commit();
    }

    /**
     * 获取声音休眠时间
     */
    public static String getQuietTime(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Both timing getters default to the string "3000" when nothing is stored.
        return sp.getString("voice_quiet_time", "3000");
    }

    /**
     * 设置声音语音间隔时间
     */
    public static void setStopTime(Context context, String stopTime)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("voice_stop_time", stopTime).commit();
    }

    /**
     * 获取声音语音间隔时间
     */
    public static String getStopTime(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getString("voice_stop_time", "3000");
    }

    /**
     * 设置弹窗数据
     */
    public static void setDirectData(Context context, String show, String is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Key is the prefix plus show; for example, show "home" gives "setDirectDatahome". Passing
        // null for is removes that entry instead of storing a value.
        sp.edit().putString("setDirectData" + show, is).commit();
    }

    /**
     * 获取弹窗数据
     */
    public static String getDirectData(Context context, String show)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when nothing is stored for this show value, so
        // callers must check for null.
        return sp.getString("setDirectData" + show, null);
    }

    /**
     * 设置悬浮窗数据
     */
    public static void setFloatData(Context context, String show, String is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Same concatenation rule as setDirectData, with the prefix "FloatData"; for example, show
        // "a" gives key "FloatDataa".
        sp.edit().putString("FloatData" + show, is).commit();
    }

    /**
     * 获取悬浮窗数据
     */
    public static String getFloatData(Context context, String show)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null when no value was stored for this show suffix.
        return sp.getString("FloatData" + show, null);
    }

    /**
     * 设置可免费OCR的总数
     */
    public static void setFreeOCRNum(String key, int free)
    {
        // Unlike the preference-backed setters, this method and the point methods take no Context.
        // They delegate storage to FileUtils under the given key, so these counts live outside the
        // DataUtil_1 file.
        FileUtils.saveFree(key, free);
    }

    /**
     * 获取可免费OCR的总数
     */
    public static int getFreeOCRNum(String key)
    {
        return FileUtils.getFree(key);
    }

    /**
     * 设置积分
     */
    public static void setFreePoint(String key, int point)
    {
        // Same FileUtils delegation as the OCR count, through its point routines.
        FileUtils.savePoint(key, point);
    }

    /**
     * 获取积分
     */
    public static int getFreePoint(String key)
    {
        return FileUtils.getPoint(key);
    }

    /**
     * 设置消息列表
     */
    public static void setNoticList(Context context, Set<String> set)
    {
        // Wraps the set in a NoticSaveBean with an empty first argument and stores its JSON text
        // under one key. Each call replaces the whole previous list rather than merging with
        // earlier entries.
        NoticSaveBean saveBean = new NoticSaveBean("", set);
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setNoticList", new ArrayGson().toJson(saveBean)).commit();
    }

    /**
     * 获取消息列表
     */
    public static Set<String> getNoticList(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        String data = sp.getString("setNoticList", null);
        // A missing key hands null data to the parser.
        NoticSaveBean saveBean = new ArrayGson().fromJson(data, NoticSaveBean.class);
        // When parsing yields null, a new empty TreeSet is returned so callers get a set instead
        // of null. Otherwise the set comes from the parsed bean.
        return saveBean == null ? new TreeSet<String>() : saveBean.getNoticList();
    }

    /**
     * 全局的自动ID
     */
    private static String autoID;

    /**
     * Memory-only; getAutoID returns null until this is called and again after a process restart.
     */
    public static void setAutoID(String id)
    {
        autoID = id;
    }

    /**
     * 获取全局的自动ID
     */
    public static String getAutoID()
    {
        return autoID;
    }

    /**
     * 导入电话号码
     */
    public static void setPhoneNum(Context context, String phoneID)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Overwrites any earlier number; a null phoneID removes the entry.
        sp.edit().putString("setPhoneNum", phoneID).commit();
    }

    /**
     * 获取电话号码
     */
    public static String getPhoneNum(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null when no number was stored.
        return sp.getString("setPhoneNum", null);
    }

    /**
     * 自动通知的选择的文本
     */
    //自动通知栏的选择文本
    private static Map<String, String> autoNoticText = new HashMap<>();

    //自动通知栏的选择文本
    public static void addNoticTextAutoList(String nameID, String text)
    {
        if (nameID == null || text == null)
        {
            return;
        }
        // Null keys or values are ignored, so this path never inserts nulls. An existing nameID is
        // overwritten with the new text.
        autoNoticText.put(nameID, text);
    }

    public static void removeNoticTextAutoList(String nameID)
    {
        if (nameID == null)
        {
            return;
        }
        // Removing an id that is not present has no effect.
        autoNoticText.remove(nameID);
    }

    public static Map<String, String> getNoticTextAutoList()
    {
        // Returns the live map itself, not a copy. Changes made through the returned map alter the
        // same state that the add and remove methods work on.
        return autoNoticText;
    }

    //自动屏幕的选择文本
    private static Map<String, String> autoScreenText = new HashMap<>();

    //自动屏幕的选择文本
    public static void addScreenTextAutoList(String nameID, String screenID)
    {
        if (nameID == null || screenID == null)
        {
            return;
        }
        // Same null rule as the notice map; the value stored is the screenID argument.
        autoScreenText.put(nameID, screenID);
    }

    //自动屏幕的选择文本
    public static void removeScreenTextAutoList(String nameID)
    {
        if (nameID == null)
        {
            return;
        }
        // Removing an id that is not present has no effect.
        autoScreenText.remove(nameID);
    }

    //自动屏幕的选择文本
    public static Map<String, String> getScreenTextAutoList()
    {
        // Returns the live map, so callers share it with the add and remove methods.
        return autoScreenText;
    }

    /**
     * 经纬度
     */
    private static double longitude = 0.0;

    /**
     * Coordinates are held only in memory and start at 0.0. A read before any set returns 0.0,
     * which cannot be told apart from a real zero coordinate.
     */
    public static void SetLongtitude(double Longtitude)
    {
        longitude = Longtitude;
    }

    public static double GetLongtitude()
    {
        return longitude;
    }

    private static double latitude = 0.0;

    public static void setLatitude(double Latitude)
    {
        latitude = Latitude;
    }

    /**
     * Returns 0.0 until setLatitude has been called in this process.
     */
    public static double GetLatitude()
    {
        return latitude;
    }

    /**
     * 城市信息province,city,area
     */
    private static String city = "";

    public static void SetLocationName(String locationName)
    {
        // Writes the field named city. It starts as an empty string, but a null passed here is
        // kept as null.
        city = locationName;
    }

    public static String GetLocationName()
    {
        return city;
    }

    /**
     * 位置信息
     */
    private static String locationDetail = "";

    public static void SetLocationDetail(String locationDetail)
    {
        // The DataUtil. qualifier is needed because the parameter shadows the static field.
        // Without it, the assignment would only write the parameter and the field would stay
        // unchanged.
        DataUtil.locationDetail = locationDetail;
    }

    public static String GetLocationDetail()
    {
        return locationDetail;
    }

    /**
     * 是否导航过
     */
    public static void setHasShowGuide(Context context, boolean state)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setHasShowGuide", state).commit();
    }

    /**
     * 获取是否带导航
     */
    public static boolean getHasShowGuide(Context context)
    {

        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // False until setHasShowGuide(true) is stored.
        return sp.getBoolean("setHasShowGuide", false);
    }

    /**
     * 是否弹窗展示过权限
     */
    public static void setPermission(Context context, boolean state)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setPermission", state).commit();
    }

    /**
     * 获取是否弹窗展示过权限
     */
    public static boolean getPermission(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // False until setPermission(true) is stored.
        return sp.getBoolean("setPermission", false);
    }

    /**
     * 保存第一次提示
     */
    public static void setFisrtTip(Context context, boolean b)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Key ends in "01" and the getter defaults to true, so the tip reads as pending until
        // false is stored.
        sp.edit().putBoolean("setFisrtTip01", b).commit();
    }

    /**
     * 展示第一次提示
     */
    public static boolean getFisrtTip(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setFisrtTip01", true);
    }

    /**
     * 设置用户ID
     */
    public static void setUserID(Context context, String ID)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Stored under the key "getUserID" even though this is the setter. The getter reads the
        // same key, so both must change together.
        sp.edit().putString("getUserID", ID).commit();
    }

    /**
     * 获取用户ID
     */
    public static String getUserID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null when no ID has been stored.
        return sp.getString("getUserID", null);
    }

    /**
     * 设置通知浮窗置顶
     */
    public static void setTopNoticFloat(Context context, boolean b)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setTopNoticFloat", b).commit();
    }

    /**
     * 获取通知浮窗置顶
     */
    public static boolean getTopNoticFloat(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false.
        return sp.getBoolean("setTopNoticFloat", false);
    }

    /**
     * 设置分享的时间间隔
     */
    public static void setShareFen(Context context, int fen)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setShareFen", fen).commit();
    }

    /**
     * 获取分享的时间间隔
     */
    public static int getShareFen(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to -1, which marks that no interval was ever stored.
        return sp.getInt("setShareFen", -1);
    }


    /**
     * 首次展示首页
     */
    public static void setFirstVersionData(Context context, String key, boolean firstData)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // One flag per key suffix, default true; for example, key "3" uses "setFirstVersionData3"
        // and reads true until false is stored.
        sp.edit().putBoolean("setFirstVersionData" + key, firstData).commit();
    }

    /**
     * 获取首次展示首页信息
     */
    public static boolean getFirstVersionData(Context context, String key)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setFirstVersionData" + key, true);
    }

    /**
     * 设置是否知晓录音功能
     */
    public static void setKnowRecord(Context context, boolean hasKnow)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setKnowRecord", hasKnow).commit();
    }

    /**
     * 获取是否知晓录音功能
     */
    public static boolean getKnowRecord(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false.
        return sp.getBoolean("setKnowRecord", false);
    }

    /**
     * 设置sessionID
     */
    public static void setSessionID(Context context, String sessionID)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setSessionID", sessionID).commit();
    }

    /**
     * 获取sessionID
     */
    public static String getSessionID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no session was stored.
        return sp.getString("setSessionID", "");
    }

    /**
     * 设置手打点击时间间隔
     */
    public static void setHandClickTime(Context context, int time)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setHandClickTime", time).commit();
    }

    /**
     * 获取手打点击时间间隔
     */
    public static int getHandClickTime(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns 1000 until a value is stored. Written with putInt, so the key must stay an int.
        return sp.getInt("setHandClickTime", 1000);
    }

    /**
     * 设置最近回退的文件名
     */
    public static void setRecentBackFile(Context context, String fileName)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setRecentBackFile", fileName).commit();
    }

    /**
     * 获取最近回退的文件名
     */
    public static String getRecentBackFile(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns an empty string when no file name was stored.
        return sp.getString("setRecentBackFile", "");
    }

    /**
     * 设置是否展示分享
     */
    public static void setShowShare(Context context, boolean is)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // Skips the write when the context is null.
            sp.edit().putBoolean("setShowShare", is).commit();
        }
    }

    /**
     * 获取是否展示分享
     */
    public static boolean getShowShare(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null context and unset key both read false.
        return sp.getBoolean("setShowShare", false);
    }

    /**
     * 展示浏览状态信息
     */
    public static void setShowViewTip(Context context, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setShowViewTip", is).commit();
    }

    /**
     * 获取浏览状态信息
     */
    public static boolean getShowViewTip(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false.
        return sp.getBoolean("setShowViewTip", false);
    }

    /**
     * 设置每日AD的展示次数
     */
    public static void setADDayNum(Context context, String aLong, int num)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // One counter per suffix; for example, aLong "7" gives key "setADDayNum7".
        sp.edit().putInt("setADDayNum" + aLong, num).commit();
    }

    /**
     * 获取每日AD的展示次数
     */
    public static int getADDayNum(Context context, String aLong)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Default is 1, not 0, so a suffix never written reads as one.
        return sp.getInt("setADDayNum" + aLong, 1);
    }

    /**
     * 设置是否展示过自动标志
     */
    public static void setShowAuto(Context context, String aLong, boolean is)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setShowAuto" + aLong, is).commit();
    }

    /**
     * 获取是否展示过自动标志
     */
    public static boolean getShowAuto(Context context, String aLong)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to true for any suffix not yet stored.
        return sp.getBoolean("setShowAuto" + aLong, true);
    }

    /**
     * 设置循迹的时间间隔
     */
    public static void setTrackClick(Context context, int time)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setTrackClick", time).commit();
    }

    /**
     * 获取循迹的时间间隔
     */
    public static int getTrackClick(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns 60 until a value is stored.
        return sp.getInt("setTrackClick", 60);
    }

    /**
     * 设置是否展示过好友分组
     */
    public static void setFriendGroup(Context context, boolean is)
    {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            // Drops the write when the context is null.
            sp.edit().putBoolean("setFriendGroup", is).commit();
        }
    }

    /**
     * 获取是否展示过好友分组
     */
    public static boolean getFriendGroup(Context context)
    {
        if (context == null)
        {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Null context and unset key both read false.
        return sp.getBoolean("setFriendGroup", false);
    }

    /**
     * 设置追新的次数
     */
    public static void setNowADNum(Context context, int time)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putInt("setNowADNum", time).commit();
    }

    /**
     * 获取追新的次数
     */
    public static int getNowADNum(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to 1.
        return sp.getInt("setNowADNum", 1);
    }

    /**
     * 设置每日自动备份用户数据的时间点
     */
    public static void setPushNum(Context context, String cycle, int time)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // One int per cycle suffix; for example, cycle "d" gives key "setPushNumd".
        sp.edit().putInt("setPushNum" + cycle, time).commit();
    }

    /**
     * 获取自动备份用户数据的时间点
     */
    public static int getPushNum(Context context, String cycle)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns 3000 for any cycle suffix that has no stored value.
        return sp.getInt("setPushNum" + cycle, 3000);
    }

    /**
     * 自动备份是否修改过文件
     */
    public static void setAutoBackEdit(Context context, boolean edit)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setAutoBackEdit", edit).commit();
    }

    /**
     * 自动备份是否修改过文件
     */
    public static boolean getAutoBackEdit(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports true until false is stored.
        return sp.getBoolean("setAutoBackEdit", true);
    }

    /**
     * 设置头条APPID
     */
    public static void setTTAPPID(Context context, String id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setTTAPPID", id).commit();
    }

    /**
     * 获取头条APPID
     */
    public static String getTTAPPID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Falls back to a constant from ADSDK. Once a value is stored, it wins over that constant,
        // even if the constant later changes.
        return sp.getString("setTTAPPID", ADSDK.TouTiao_APPID);
    }

    /**
     * 设置头条splashID
     */
    public static void setTTSpashID(Context context, String id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setTTSpashID", id).commit();
    }

    /**
     * 获取头条splashID
     */
    public static String getTTSpashID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Same rule: a stored ID overrides the ADSDK constant.
        return sp.getString("setTTSpashID", ADSDK.TouTiao_Splash_ID01);
    }

    /**
     * 设置广点通APPID
     */
    public static void setGDTAPPID(Context context, String id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setGDTAPPID", id).commit();
    }

    /**
     * 获取广点通APPID
     */
    public static String getGDTAPPID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // A stored ID overrides the ADSDK fallback.
        return sp.getString("setGDTAPPID", ADSDK.GDT_APPID);
    }

    /**
     * 设置广点通splashID
     */
    public static void setGDTSpashID(Context context, String id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString("setGDTSpashID", id).commit();
    }

    /**
     * 获取广点通splashID
     */
    public static String getGDTSpashID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // A stored ID overrides the ADSDK fallback.
        return sp.getString("setGDTSpashID", ADSDK.GDT_Splash_ID01);
    }

    /**
     * 是否使用头条
     */
    public static void setTT(Context context, boolean id)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putBoolean("setTT", id).commit();
    }

    /**
     * 是否使用头条
     */
    public static boolean getTT(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to true.
        return sp.getBoolean("setTT", true);
    }

    /**
     * 全局的自动列表
     */
    public static ActionBean mCopyAction = null;
    /**
     * Shared mutable list. Every reader of this field sees the same instance, and reassigning the
     * field replaces it for all of them.
     */
    public static List<ActionBean> nowActionBeanList = new ArrayList<ActionBean>();//当前全局动作

    /**
     * Starts at -1 and, like the fields below, is held only in memory.
     */
    public static int mInsertNum = -1;
    public static String mZxignReuslt;//扫描结果
    public static String zxingTypeValue;//扫描结果类型
    public static String mSearchShareName = "";

    /**
     * 自定义设置
     */
    public static final String KYE_VOLUEM_ADD = "addVolumeClick";
    public static final String KYE_VOLUEM_DES = "cutDownVolumeClick";
    public static final String KYE_LONG_VOLUEM_ADD = "addVolumeLongPress";
    public static final String KYE_LONG_VOLUEM_DES = "cutDownVolumeLongPress";
    public static final String KYE_LONG_RECNET = "recentKeyLongPress";
    public static final String KYE_LONG_HOME = "homeKeyLongPress";
    public static final String KYE_LONG_BACK = "backKeyLongPress";


    /**
     * Action
     */
    public static final String INTENT_WAKEUP_START = "WakeUpStart";//主状态唤醒启动
    public static final String INTENT_WAKEUP_STOP = "WakeUpStop";//主状态唤醒关闭

    public static final String INTENT_FLOAT_SHOW = "FloatShow";//悬浮窗显示
    public static final String INTENT_FLOAT_HIDE = "FloatHide";//悬浮窗隐藏

    public static final String INTENT_STOP_AUTO = "StopAuto";//停止自动

    public static final String INTENT_CLOSE_WAKEUP_NOTIC = "CloseWakeNotic";
    public static final String INTENT_CLOSE_FLOAT_NOTIC = "CloseFloatNotic";
    public static final String INTENT_CLOSE_AUTO_NOTIC = "CloseAutoNotic";
    public static final String INTENT_DO_AUTO = "ExecuteAuto";

    public static final int NOTICID_WAKEUP = 6001;
    public static final int NOTICID_FLOAT = 6002;
    public static final int NOTICID_STOP_AUTO = 6003;

    public static final String NOTIC_TYPE_FLOAT = "float";
    public static final String NOTIC_TYPE_TIME = "time";
    public static final String NOTIC_TYPE_SCREEN = "screen";
    public static final String NOTIC_TYPE_AUTO = "auto";

    /**
     * Memory-only text holders that start as empty strings.
     */
    public static String fgID = "";
    public static String fgTitle = "";

    /**
     * 文件保存的路径
     */
    public static final String FILE_ACTION_DATA = "acd";//手势动作

    public static final String FILE_AUTO_DATA = "aud";//自动动作

    public static final String FILE_FRIEND = "frd";//分享好友

    public static final String FILE_MouseAPP_DATA = "xyd";//好友分享过来的白鼠APP数据

    public static final String FILE_GROUP = "grd";//好友分组

    public static final String FILE_FG = "fg";//用户所有自动分组的文字过滤

    /**
     * 服务器地址的设置，默认为正式地址，运行和测试时可指向本机
     */
    public static final String HOST_SHARE = "setShareHost";//脚本库、备份与用户服务器
    public static final String HOST_TENXUN = "setTenXunHost";//腾讯AI
    public static final String HOST_PUSH = "setPushHost";//个推REST
    public static final String HOST_OCR = "setOCRHost";//百度文字识别，OCRSDK读同一设置

    /**
     * Stores the address under the key constant itself, with no prefix, so host keys share the
     * namespace with every other DataUtil_1 key. A null host removes the entry and restores the
     * default on the next getHost.
     */
    public static void setHost(Context context, String key, String host) {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        sp.edit().putString(key, host).commit();
    }

    public static String getHost(Context context, String key) {
        String defaultHost;
        // Switching on a String calls hashCode on the key, so a null key throws
        // NullPointerException before any lookup.
        switch (key) {
            case HOST_TENXUN:
                defaultHost = "https://api.ai.qq.com";
                break;
            case HOST_PUSH:
                defaultHost = "https://restapi.getui.com";
                break;
            case HOST_OCR:
                defaultHost = "https://aip.baidubce.com";
                break;
            // HOST_SHARE and any unrecognised key fall through to this default.
            default:
                defaultHost = "https://api.cloudshare.example";
        }
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // A stored value always wins over the default. For example, getHost(ctx, HOST_PUSH)
        // returns the push default until setHost(ctx, HOST_PUSH, h) runs, and returns h
        // afterwards.
        return sp.getString(key, defaultHost);
    }

}

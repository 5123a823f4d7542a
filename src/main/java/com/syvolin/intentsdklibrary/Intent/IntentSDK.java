/*
 * Keeps one shared instance that loads app, phone and command-rule data into their database-backed
 * stores on a background thread, then reports which stored rules match a piece of text. initData
 * starts the load and returns at once. judge fills the cached mIntentList from the rule store on
 * first use and tests each rule's regex against the text. When loading ends the cache is cleared,
 * so the next judge call re-reads the store with the new rules.
 */
package com.syvolin.intentsdklibrary.Intent;

import android.content.Context;

import com.syvolin.intentsdklibrary.Bean.AppBean;
import com.syvolin.intentsdklibrary.Bean.AppBeanSqlUtil;
import com.syvolin.intentsdklibrary.Bean.IntentBean;
import com.syvolin.intentsdklibrary.Bean.IntentBeanSqlUtil;
import com.syvolin.intentsdklibrary.Bean.PhoneBean;
import com.syvolin.intentsdklibrary.Bean.PhoneBeanSqlUtil;
import com.syvolin.intentsdklibrary.Utils.ApplicationInfoUtil;
import com.syvolin.intentsdklibrary.Utils.ArrayGson;
import com.syvolin.intentsdklibrary.Utils.PhoneNumUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntentSDK {

    private static final IntentSDK ourInstance = new IntentSDK();
    private ExecutorService fixedThreadPool;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int maximumPoolSize = CPU_COUNT * 2 + 1;
    private List<IntentBean> mIntentList;

    public static IntentSDK getInstance() {
        return ourInstance;
    }

    private IntentSDK() {
        // Pool size is CPU_COUNT + 1, for example 9 threads on an 8-core device.
        fixedThreadPool = Executors.newFixedThreadPool(CPU_COUNT + 1);
    }

    /**
     * Returns before any data is stored; a judge call made before the task ends may cache an empty
     * or partial rule list until the task clears it.
     */
    public void initData(Context context){
        initSystemControl(context);
    }

    private void initSystemControl(final Context context){
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Each store receives the context through initDbHelp before the addList calls
                // below write to it.
                AppBeanSqlUtil.getInstance().initDbHelp(context);
                PhoneBeanSqlUtil.getInstance().initDbHelp(context);
                IntentBeanSqlUtil.getInstance().initDbHelp(context);
                //获取app信息 注意该信息在解释录音操作的时候请实时获取
                ArrayList<AppBean> allApp = ApplicationInfoUtil.getAllApp(context);
                AppBeanSqlUtil.getInstance().addList(allApp);
                //获取phone信息 注意该信息在解释录音操作的时候请实时获取
                List<PhoneBean> list = PhoneNumUtil.getPhoneData(context);
                PhoneBeanSqlUtil.getInstance().addList(list);

                //获取录音操作设置
                IntentBeanSqlUtil.getInstance().addList(new ArrayGson().fromJsonList(RegexData.systenControl, IntentBean.class));
                IntentBeanSqlUtil.getInstance().addList(new ArrayGson().fromJsonList(RegexData.voiceControl,IntentBean.class));
                //数据已存入，judge重新读取
                mIntentList = null;
            }
        });
    }

    //判断是否为快速通道
    public List<IntentBean> judge(String src){
        if (mIntentList==null){
            mIntentList= IntentBeanSqlUtil.getInstance().searchAll();
        }
        List<IntentBean> judgeList=new ArrayList<>();
        // Every cached rule is tested, so the result keeps the store's order and may hold several
        // rules or none.
        for (IntentBean intentBean:mIntentList){

            IntentBean match = match(src, intentBean);
            if (match!=null){
                judgeList.add(match);
            }
        }
      return judgeList;
    }

    public static IntentBean match(String src,IntentBean intentBean) {

        // The regex is compiled on every call; an invalid regex throws PatternSyntaxException
        // rather than returning null.
        Pattern p = Pattern.compile(intentBean.getRegex());
        Matcher m = p.matcher(src);
        // find() accepts a match anywhere in src, so the regex volume matches the text turn volume
        // up; the same bean instance is returned.
        if (m.find()) {
            return intentBean;
        }
        return null;
    }

    /*
    * 找出最高级别的数据
    * */
    private static IntentBean findLeverTop(List<IntentBean> list){
        Collections.sort(list, new Comparator<IntentBean>() {
            @Override
            public int compare(IntentBean lhs, IntentBean rhs) {
                int level_lhs =Integer.parseInt(lhs.getLevel());
                int level_rhs =Integer.parseInt(rhs.getLevel());
                if (level_lhs>level_rhs){
                    return 1;
                }else if(level_lhs==level_rhs){
                    return 0;
                }else {
                    return -1;
                }
            }
        });
        return list.get(0);
    }

}

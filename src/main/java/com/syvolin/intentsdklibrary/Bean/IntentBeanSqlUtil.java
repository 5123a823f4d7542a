package com.syvolin.intentsdklibrary.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class IntentBeanSqlUtil {
    private IntentBeanDao mIntentBeanDao;

    private static final IntentBeanSqlUtil ourInstance = new IntentBeanSqlUtil();

    public static IntentBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private IntentBeanSqlUtil() {

    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "intentsdk-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        mIntentBeanDao = daoSession.getIntentBeanDao();
    }

    public void addList(List<IntentBean> list) {
        mIntentBeanDao.insertOrReplaceInTx(list);
    }

    public List<IntentBean> searchAll() {
        return mIntentBeanDao.queryBuilder().list();
    }
}

package com.syvolin.intentsdklibrary.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class AppBeanSqlUtil {
    private AppBeanDao mAppBeanDao;

    private static final AppBeanSqlUtil ourInstance = new AppBeanSqlUtil();

    public static AppBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private AppBeanSqlUtil() {

    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "intentsdk-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        mAppBeanDao = daoSession.getAppBeanDao();
    }

    public void addList(List<AppBean> list) {
        mAppBeanDao.insertOrReplaceInTx(list);
    }

    public List<AppBean> searchAll() {
        return mAppBeanDao.queryBuilder().list();
    }
}

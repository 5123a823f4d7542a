/*
 * Keeps one shared greenDAO PhoneBeanDao over the "intentsdk-db" database and wraps it in insert,
 * update, delete and query calls. initDbHelp must run once before any other method, because every
 * operation goes through the DAO field it sets. Deletes and searches match on the PhoneNum
 * property, and a null phone number is matched as the empty string. The two search methods return
 * an empty list rather than null when the query yields null.
 */
package com.syvolin.intentsdklibrary.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class PhoneBeanSqlUtil {
    /**
     * Stays null until initDbHelp runs, so any earlier call fails with a NullPointerException.
     */
    private PhoneBeanDao mPhoneBeanDao;

    /**
     * Created eagerly when the class loads. The private constructor keeps this the only instance.
     */
    private static final PhoneBeanSqlUtil ourInstance = new PhoneBeanSqlUtil();

    public static PhoneBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * Opens a writable database and a new session. Calling it again replaces the DAO with one from
     * a fresh session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "intentsdk-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        mPhoneBeanDao = daoSession.getPhoneBeanDao();
    }

    private PhoneBeanSqlUtil() {

    }

    /**
     * insertOrReplace overwrites a row with the same key instead of failing on the duplicate.
     */
    public void add(PhoneBean phoneBean) {
        mPhoneBeanDao.insertOrReplace(phoneBean);
    }

    /**
     * All rows are written in a single transaction.
     */
    public void addList(List<PhoneBean> phones) {
        mPhoneBeanDao.insertOrReplaceInTx(phones);
    }

    public void update(PhoneBean bean) {
        mPhoneBeanDao.update(bean);
    }

    public void delByID(String phoneNum) {
        // Turning null into "" gives eq a non-null argument, so a null input deletes rows whose
        // PhoneNum is empty.
        if (phoneNum == null) {
            phoneNum = "";
        }
        List<PhoneBean> phones = mPhoneBeanDao.queryBuilder().where(PhoneBeanDao.Properties.PhoneNum.eq(phoneNum)).list();
        // Skips the delete transaction when no row matched.
        if (phones.size() > 0) {
            mPhoneBeanDao.deleteInTx(phones);
        }

    }

    public void delAll() {
        // Loads every entity and then deletes them together in one transaction. Any exception is
        // printed and swallowed, so callers get no sign of failure.
        try {
            QueryBuilder<PhoneBean> qb = mPhoneBeanDao.queryBuilder();
            Query<PhoneBean> query = qb.build();
            List<PhoneBean> phones = query.list(); //返回此查询的所有实体
            //在一个事务中批量删除
            mPhoneBeanDao.deleteInTx(phones);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts with an empty list so there is a result even if the query throws. The return in
     * finally ends every path and discards any pending exception, so an error yields the empty
     * list.
     */
    public List<PhoneBean> searchByID(String phoneNum) {
        List<PhoneBean> phones = new ArrayList<>();
        try {
            if (phoneNum == null) {
                phoneNum = "";
            }
            phones = mPhoneBeanDao.queryBuilder().where(PhoneBeanDao.Properties.PhoneNum.eq(phoneNum)).list();

            if (phones != null) {
                return phones;
            } else {
                phones = new ArrayList<>();
                return phones;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return phones;
        }
    }

    /**
     * Unlike searchByID, this method catches nothing, so a query failure reaches the caller.
     */
    public List<PhoneBean> searchAll() {
        List<PhoneBean> phones;
        QueryBuilder<PhoneBean> qb = mPhoneBeanDao.queryBuilder();
        Query<PhoneBean> query = qb.build();
        phones = query.list(); //返回此查询的所有实体
        if (phones != null) {
            return phones;
        } else {
            return new ArrayList<>();
        }
    }
}

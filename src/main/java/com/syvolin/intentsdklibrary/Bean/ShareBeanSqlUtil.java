/*
 * Keeps one shared ShareBeanDao and offers insert, update, delete and query calls on the
 * SHARE_BEAN table of the "intentsdk-db" database. initDbHelp must run first, because every other
 * method dereferences mShareBeanDao. The list queries sort by Down_sum from highest to lowest, and
 * searchTop cuts the result of searchAll down to at most ten entries.
 */
package com.syvolin.intentsdklibrary.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareBeanSqlUtil {
    /**
     * The instance is created eagerly when the class loads, and getInstance always returns this
     * same object.
     */
    private static final ShareBeanSqlUtil ourInstance = new ShareBeanSqlUtil();

    public static ShareBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ShareBeanDao mShareBeanDao;
    private ShareBeanSqlUtil() {
    }

    /**
     * Opens the database and replaces mShareBeanDao, so calling this again discards the previous
     * session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper=new
                DaoMaster.DevOpenHelper(context,"intentsdk-db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mShareBeanDao = mDaoSession.getShareBeanDao();
    }

    public void add(ShareBean shareBean) {
        // INSERT OR REPLACE: a row that conflicts on _id or on the UNIQUE SCRIPT_ID is replaced
        // instead of causing a failure.
        mShareBeanDao.insertOrReplace(shareBean);
    }

    public void addList(List<ShareBean> shareBeanList) {
        // All entities are written inside one transaction.
        mShareBeanDao.insertOrReplaceInTx(shareBeanList);
    }

    public void update(ShareBean shareBean) {
        // Finds the row by the entity's _id, so the bean must come from the database or carry a
        // stored id.
        mShareBeanDao.update(shareBean);
    }

    public void delAll() {
        try {
            // Loads every row and deletes them in one transaction. Any exception is printed and
            // not passed to the caller.
            List<ShareBean> myShareBeanList = mShareBeanDao.queryBuilder().build().list();
            mShareBeanDao.deleteInTx(myShareBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void delByType(String script_type_code) {
        // A null type becomes "", so only rows whose code is the empty string match. Rows with a
        // NULL code never match "=".
        if (script_type_code==null) {
            script_type_code = "";
        }
        ArrayList<ShareBean> myShareBeanList =(ArrayList<ShareBean>) mShareBeanDao.queryBuilder().where(ShareBeanDao.Properties.Script_type_code.eq(script_type_code)).list();
        if (myShareBeanList.size() > 0)
            mShareBeanDao.deleteInTx(myShareBeanList);
    }

    /**
     * SCRIPT_ID is UNIQUE and the query compares it to a non-null string, so at most one row can
     * match. That row is returned, or null is returned when there is no match or an exception
     * occurs.
     */
    public ShareBean searchByID(String script_id) {
        ArrayList<ShareBean> myShareBeanList = new ArrayList<ShareBean>();
        if (script_id==null){
            script_id = "";
        }
        try {
            myShareBeanList =(ArrayList<ShareBean>) mShareBeanDao.queryBuilder().where(ShareBeanDao.Properties.Script_id.eq(script_id))
                    .orderDesc(ShareBeanDao.Properties.Down_sum).list();
            if (myShareBeanList!=null){
                if (myShareBeanList.size()>0){
                    return myShareBeanList.get(0);
                }
                else return null;
            }
            else return null;
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public List<ShareBean> searchByType(String script_type_code) {
        // A null or empty type code is treated as "0".
        if (TextUtils.isEmpty(script_type_code)){
            script_type_code = "0";
        }

        // "top" is not looked up as a code. It returns the ten rows with the highest Down_sum
        // across all types.
        if (script_type_code.equals("top")){
            return searchTop();
        }
        ArrayList<ShareBean> myShareBeanList = (ArrayList<ShareBean>) mShareBeanDao.queryBuilder().where(ShareBeanDao.Properties.Script_type_code.eq(script_type_code))
                .orderDesc(ShareBeanDao.Properties.Down_sum).list();
        if (myShareBeanList!=null){
            return myShareBeanList;
        }
        else {
            return new ArrayList<>();
        }
    }

    public List<ShareBean> searchByName(String script_name){
        // The name is placed between % wildcards as given, so "ab" matches any name containing
        // "ab", and a % or _ inside the name also acts as a wildcard.
        ArrayList<ShareBean> myShareBeanList = (ArrayList<ShareBean>) mShareBeanDao.queryBuilder().where(ShareBeanDao.Properties.Script_name.like("%" + script_name + "%"))
                .orderDesc(ShareBeanDao.Properties.Down_sum).list();
        if (myShareBeanList!=null){
            return myShareBeanList;
        }
        else {
            return new ArrayList<>();
        }
    }

    public List<ShareBean> searchAll(){
        List<ShareBean> myShareBeanList = mShareBeanDao.queryBuilder().orderDesc(ShareBeanDao.Properties.Down_sum).build().list();
        if (myShareBeanList!=null){
            return myShareBeanList;
        }
        else {
            return new ArrayList<>();
        }
    }

    public List<ShareBean> searchTop(){
        List<ShareBean> myShareBeanList = searchAll();
        // Returns at most ten rows. With 25 rows, subList(0,10) gives a view of the ten highest,
        // backed by the list from searchAll.
        if (myShareBeanList.size()<=10) return  myShareBeanList;
        else return myShareBeanList.subList(0,10);
    }

}

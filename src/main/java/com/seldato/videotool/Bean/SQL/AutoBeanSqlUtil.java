/*
 * Gives the app one shared greenDAO entry point for AutoBean rows in the "AutoBean-db" database.
 * initDbHelp must run first, since every other method reads mAutoBeanDao and throws a
 * NullPointerException while it is still null. add, update and delByID also mirror each change to
 * a local copy through FileUtils; the list and other delete methods touch only the database.
 * Single-row lookups and deletes take the first row of the result, mostly sorted by SortNum
 * descending, so the highest SortNum wins.
 */
package com.seldato.videotool.Bean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Util.FileUtils;
import com.seldato.videotool.Util.PhoneUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoBeanSqlUtil {
    private AutoBeanDao mAutoBeanDao;
    private static final AutoBeanSqlUtil ourInstance = new AutoBeanSqlUtil();

    public static AutoBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private AutoBeanSqlUtil() {
    }

    /**
     * 初始化数据库
     */
    public void initDbHelp(Context mContext) {
        // Opening the writable database runs the helper's onCreate for a new file, or its
        // onUpgrade when the stored version differs from DaoMaster.SCHEMA_VERSION.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(mContext, "AutoBean" + "-db", null).getWritableDatabase();
        // newSession() uses the Session identity scope, so repeated queries for the same key
        // return the same cached AutoBean instance.
        DaoSession mDaoSession = new DaoMaster(db).newSession();
        mAutoBeanDao = mDaoSession.getAutoBeanDao();
    }

    /**
     * 增加或者更新一个元素
     *
     * @param mMessageBean
     */
    public void add(AutoBean mMessageBean) {
        // The local copy is written before the row, so if FileUtils throws, the database is left
        // unchanged.
        FileUtils.saveToLocalAuto(mMessageBean);
        // insertOrReplace overwrites an existing row with the same primary key, or inserts a new
        // one otherwise.
        mAutoBeanDao.insertOrReplace(mMessageBean);
    }

    /**
     * 增加或者更新一串元素
     *
     * @param mList
     */
    public void addList(List<AutoBean> mList) {
        // All rows go in one transaction, and unlike add no FileUtils copy is made.
        mAutoBeanDao.insertOrReplaceInTx(mList);
    }

    public void update(AutoBean mAutoBeanBean) {
        FileUtils.saveToLocalAuto(mAutoBeanBean);
        // Unlike add, this issues an UPDATE, so it only changes a row that already exists under
        // the entity's key.
        mAutoBeanDao.update(mAutoBeanBean);
    }

    /**
     * 更新全部元素
     */
    public void updateAll(List<AutoBean> mLocationHistoryBeans) {
        // Any exception is printed and swallowed, so the caller gets no signal that the write
        // failed.
        try {
            mAutoBeanDao.insertOrReplaceInTx(mLocationHistoryBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id删除一个元素
     *
     * @param strid
     */
    public void delByID(String strid) {
        try {
            // A null id becomes an empty string, so the query looks for rows with an empty AutoID
            // instead of failing.
            if (strid == null) {
                strid = "";
            }
            List<AutoBean> mAutoBean = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoID.eq(strid)).list();
            // Only the first match is removed, and its local copy is deleted before the row.
            if (mAutoBean.size() > 0) {
                AutoBean tempAuto = mAutoBean.get(0);
                FileUtils.delLocalAuto(tempAuto);
                mAutoBeanDao.delete(tempAuto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据id删除一个元素
     *
     * @param intid
     */
    public void delByIntID(Long intid) {
        try {
            // Matches on the primary key column, and removes only the row.
            List<AutoBean> mAutoBean = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.Id.eq(intid)).list();
            if (mAutoBean.size() > 0) {
                mAutoBeanDao.delete(mAutoBean.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据昵称删除一个元素
     *
     * @param strName
     */
    public void delByName(String strName) {
        if (strName == null) {
            strName = "";
        }
        // With duplicate names the highest SortNum goes first: of rows with SortNum 3 and 7, the 7
        // is deleted and the 3 stays.
        List<AutoBean> list = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoName.eq(strName)).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (list.size() > 0) {
            mAutoBeanDao.delete(list.get(0));
        }
    }

    /**
     * 删除全部元素
     */
    public void delAll() {
        try {
            List<AutoBean> mFlowBeans = mAutoBeanDao.queryBuilder().build().list();
            mAutoBeanDao.deleteInTx(mFlowBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据昵称查询一个元素
     *
     * @param strName
     */
    public AutoBean searchByName(String strName) {
        // Substring match, so "car" finds "My car 2"; % or _ in strName act as LIKE wildcards, and
        // a null strName becomes the text "null".
        List<AutoBean> mAutoBeanBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoName.like("%" + strName + "%")).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mAutoBeanBeans.size() > 0) {
            return mAutoBeanBeans.get(0);
        }
        return null;
    }

    /**
     * 根据昵称精准查询一个元素
     *
     * @param strName
     */
    public AutoBean searchByNameRrigh(String strName) {
        List<AutoBean> mAutoBeanBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoName.eq(strName)).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mAutoBeanBeans.size() > 0) {
            return mAutoBeanBeans.get(0);
        }
        return null;
    }

    /**
     * 根据id查询一个元素
     *
     * @param strid
     */
    public AutoBean searchByID(String strid) {
        if (strid == null) {
            return null;
        }
        List<AutoBean> mAutoBeanBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoID.eq(strid)).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mAutoBeanBeans.size() > 0) {
            return mAutoBeanBeans.get(0);
        }
        return null;
    }

    /**
     * 根据id查询当前用户的一个元素
     *
     * @param strid
     */
    public AutoBean searchByIDOfuser(String strid) {
        if (strid == null) {
            return null;
        }
        // The two where calls are combined with AND, so a row must match both the AutoID and the
        // UserID from PhoneUtil.getIMEI.
        List<AutoBean> mAutoBeanBeans = mAutoBeanDao.queryBuilder()
                .where(AutoBeanDao.Properties.AutoID.eq(strid)).where(AutoBeanDao.Properties.UserID.eq(PhoneUtil.getIMEI(MyApp.getContext())))
                .orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mAutoBeanBeans.size() > 0) {
            return mAutoBeanBeans.get(0);
        }
        return null;
    }

    /**
     * 查询某类元素，按排序号倒序
     *
     * @return
     */
    public List<AutoBean> searchAllAction(String strType) {
        List<AutoBean> mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoType.eq(strType)).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mWifiMessageBeans == null) {
            return new ArrayList<>();
        }
        return mWifiMessageBeans;
    }

    /**
     * 查询某类元素
     *
     * @param strType
     * @return
     */
    public List<AutoBean> searchAllByType(String strType) {
        List<AutoBean> mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoType.eq(strType)).list();
        if (mWifiMessageBeans == null) {
            return new ArrayList<>();
        }
        return mWifiMessageBeans;
    }


    /**
     * 查询所有通知和立即通知元素
     *
     * @return
     */
    public List<AutoBean> searchAllNotic() {
        List<AutoBean> mWifiMessageBeansALL = new ArrayList<>();
        // The "notic" rows come first, sorted by SortNum descending; the "notic_now" rows are
        // appended after them unsorted.
        List<AutoBean> mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoType.eq("notic")).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mWifiMessageBeans != null) {
            mWifiMessageBeansALL.addAll(mWifiMessageBeans);
        }
        mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoType.eq("notic_now")).list();
        if (mWifiMessageBeans != null) {
            mWifiMessageBeansALL.addAll(mWifiMessageBeans);
        }
        return mWifiMessageBeansALL;
    }


    /**
     * 查询某类中指定启用状态的元素
     *
     * @return
     */
    public List<AutoBean> searchAllTime(String strType, boolean isEnable) {
        List<AutoBean> mWifiMessageBeans = new ArrayList<>();
        try {
            // Both conditions must hold: the type equals strType and IsEnable equals isEnable. Any
            // exception yields an empty list.
            mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.AutoType.eq(strType), AutoBeanDao.Properties.IsEnable.eq(isEnable)).orderDesc(AutoBeanDao.Properties.SortNum).list();
            if (mWifiMessageBeans == null) {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            return mWifiMessageBeans == null ? new ArrayList<>() : mWifiMessageBeans;
        }
    }

    /**
     * 查询某分组的元素
     *
     * @return
     */
    public List<AutoBean> searchAllByGroup(String strGroupID) {
        // Returns the group's rows of every type, highest SortNum first.
        List<AutoBean> mWifiMessageBeans = mAutoBeanDao.queryBuilder().where(AutoBeanDao.Properties.GroupID.eq(strGroupID)).orderDesc(AutoBeanDao.Properties.SortNum).list();
        if (mWifiMessageBeans == null) {
            return new ArrayList<>();
        }
        return mWifiMessageBeans;
    }


    /**
     * 查询所有全部元素
     */
    public List<AutoBean> searchAll() {
        List<AutoBean> mLocationHistoryBeans = mAutoBeanDao.queryBuilder().orderDesc(AutoBeanDao.Properties.SortNum).build().list();
        if (mLocationHistoryBeans == null) {
            return new ArrayList<>();
        }
        return mLocationHistoryBeans;
    }


}

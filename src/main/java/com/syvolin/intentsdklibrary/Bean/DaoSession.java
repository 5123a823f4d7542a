package com.syvolin.intentsdklibrary.Bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shareBeanDaoConfig;
    private final DaoConfig phoneBeanDaoConfig;
    private final DaoConfig appBeanDaoConfig;
    private final DaoConfig intentBeanDaoConfig;

    private final ShareBeanDao shareBeanDao;
    private final PhoneBeanDao phoneBeanDao;
    private final AppBeanDao appBeanDao;
    private final IntentBeanDao intentBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        shareBeanDaoConfig = daoConfigMap.get(ShareBeanDao.class).clone();
        shareBeanDaoConfig.initIdentityScope(type);

        phoneBeanDaoConfig = daoConfigMap.get(PhoneBeanDao.class).clone();
        phoneBeanDaoConfig.initIdentityScope(type);

        appBeanDaoConfig = daoConfigMap.get(AppBeanDao.class).clone();
        appBeanDaoConfig.initIdentityScope(type);

        intentBeanDaoConfig = daoConfigMap.get(IntentBeanDao.class).clone();
        intentBeanDaoConfig.initIdentityScope(type);

        shareBeanDao = new ShareBeanDao(shareBeanDaoConfig, this);
        phoneBeanDao = new PhoneBeanDao(phoneBeanDaoConfig, this);
        appBeanDao = new AppBeanDao(appBeanDaoConfig, this);
        intentBeanDao = new IntentBeanDao(intentBeanDaoConfig, this);

        registerDao(ShareBean.class, shareBeanDao);
        registerDao(PhoneBean.class, phoneBeanDao);
        registerDao(AppBean.class, appBeanDao);
        registerDao(IntentBean.class, intentBeanDao);
    }

    public void clear() {
        shareBeanDaoConfig.clearIdentityScope();
        phoneBeanDaoConfig.clearIdentityScope();
        appBeanDaoConfig.clearIdentityScope();
        intentBeanDaoConfig.clearIdentityScope();
    }

    public ShareBeanDao getShareBeanDao() {
        return shareBeanDao;
    }

    public PhoneBeanDao getPhoneBeanDao() {
        return phoneBeanDao;
    }

    public AppBeanDao getAppBeanDao() {
        return appBeanDao;
    }

    public IntentBeanDao getIntentBeanDao() {
        return intentBeanDao;
    }

}

/*
 * Gives one unit of work its own copies of the two DAO configs, each with an identity scope of the
 * chosen type. It builds one SearchDao and one AddressBeanDao on those copies, and registers each
 * one under its entity class so the session's generic methods can find it. clear drops both
 * identity caches.
 */
package com.solrorel.app.data.entity.greendao;

import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchDaoConfig;
    private final DaoConfig addressBeanDaoConfig;

    private final SearchDao searchDao;
    private final AddressBeanDao addressBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The master's config is cloned so this session's identity scope stays its own and is not
        // shared with other sessions created by the same DaoMaster.
        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        addressBeanDaoConfig = daoConfigMap.get(AddressBeanDao.class).clone();
        addressBeanDaoConfig.initIdentityScope(type);

        searchDao = new SearchDao(searchDaoConfig, this);
        addressBeanDao = new AddressBeanDao(addressBeanDaoConfig, this);

        // Maps the entity class to its DAO, so a generic call such as insert(entity) on the
        // session is routed by the entity's class.
        registerDao(Search.class, searchDao);
        registerDao(AddressBean.class, addressBeanDao);
    }
    
    /**
     * Empties both identity caches, so the next load re-reads rows from the database instead of
     * returning objects already held.
     */
    public void clear() {
        searchDaoConfig.clearIdentityScope();
        addressBeanDaoConfig.clearIdentityScope();
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public AddressBeanDao getAddressBeanDao() {
        return addressBeanDao;
    }

}

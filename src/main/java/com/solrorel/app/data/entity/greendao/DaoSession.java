package com.solrorel.app.data.entity.greendao;

import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressBeanDao;

import java.util.Map;

import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.d.a;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends c_2 {

    private final a searchDaoConfig;
    private final a addressBeanDaoConfig;

    private final SearchDao searchDao;
    private final AddressBeanDao addressBeanDao;

    /**
     * Both DAO classes must be keys in daoConfigMap, as DaoMaster's constructor ensures, before a
     * session is built.
     */
    public DaoSession(org.greenrobot.greendao.c.a db, IdentityScopeType type, Map<Class<? extends a_2<?, ?>>, a>
            daoConfigMap) {
        super(db);

        // If SearchDao.class is missing from the map, get returns null and this line throws
        // NullPointerException.
        searchDaoConfig = daoConfigMap.get(SearchDao.class).a();
        searchDaoConfig.a(type);

        // The same rule applies here to AddressBeanDao.class.
        addressBeanDaoConfig = daoConfigMap.get(AddressBeanDao.class).a();
        addressBeanDaoConfig.a(type);

        searchDao = new SearchDao(searchDaoConfig, this);
        addressBeanDao = new AddressBeanDao(addressBeanDaoConfig, this);

        registerDao(Search.class, searchDao);
        registerDao(AddressBean.class, addressBeanDao);
    }
    
    public void clear() {
        searchDaoConfig.c();
        addressBeanDaoConfig.c();
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public AddressBeanDao getAddressBeanDao() {
        return addressBeanDao;
    }

}

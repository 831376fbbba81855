/*
 * Implements SystemSettingDao's filtered, paged listing by chaining three conditions into a
 * CustomQuery. The conditions are a LIKE on the setting value, equality on the field type and
 * membership of the setting key in the filter's enum list. The page request is built from the same
 * filter.
 */
package nc.core.systemSettings.impl.dao.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.systemSettings.impl.dao.SystemSettingDaoCustom;
import nc.core.systemSettings.impl.entity.SystemSetting;
import nc.core.systemSettings.impl.entity.SystemSetting_;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Repository;

@Repository("SystemSettingDao")
public class SystemSettingDaoImpl extends CustomAbstractDao<SystemSetting> implements SystemSettingDaoCustom {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Page<SystemSetting> list(SystemSettingFilter filter) {
        final CustomQuery query = new CustomQuery(this, SystemSetting.class);
        query
            .likeStrings(SystemSetting_.value, filter.getValue(), true)
            .equalValues(SystemSetting_.fieldType, filter.getFieldType())
            .in(query.root.get("systemSetting"), filter.getSystemSettingsEnumList());
        // Sorting and page bounds come from the filter through PageRequestUtils, and the query
        // returns that one page.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }
}

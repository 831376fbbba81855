/*
 * Implements the filtered, paged RestModule listing for RestModuleDao by building a CustomQuery
 * from a RestModuleFilter. The name and HTTP method criteria are always handed to the query. A URL
 * criterion is added only when the filter holds a non-empty URL. The page request is derived from
 * the filter itself.
 */
package nc.core.systemSettings.impl.dao.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.systemSettings.impl.dao.RestModuleDaoCustom;
import nc.core.systemSettings.impl.entity.RestModule;
import nc.core.systemSettings.impl.entity.RestModule_;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Repository;

@Repository("RestModuleDao")
public class RestModuleDaoImpl extends CustomAbstractDao<RestModule> implements RestModuleDaoCustom {


    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Page<RestModule> list(RestModuleFilter filter) {
        final CustomQuery query = new CustomQuery(this, RestModule.class);
        query.likeStrings(RestModule_.name, filter.getName(), true)
            .equalValues(RestModule_.httpMethod, filter.getHttpMethod());
        // A null or empty URL adds no URL condition at all.
        if (StringUtils.isNotEmpty(filter.getUrl())) {
            // The exactUrl flag chooses the condition type: with false, "/users" also matches
            // "/api/users/1", and with true only the identical URL matches.
            if (!filter.getExactUrl()) {
                query.likeStrings(RestModule_.url, filter.getUrl(), true);
            } else {
                query.equalValues(RestModule_.url, filter.getUrl());
            }
        }
        // Paging and sorting come from the same filter object through PageRequestUtils.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }
}

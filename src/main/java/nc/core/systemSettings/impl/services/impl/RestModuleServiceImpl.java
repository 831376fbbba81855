/*
 * Maintains a registry of REST endpoints, each identified by the pair of HTTP method and URL. The
 * single-item save is an upsert on that pair: it updates a stored module from the details, or
 * builds a new one. Both the list save and sync create modules through it. sync creates only the
 * missing modules and can delete every other one. findByMethodAndUrl throws for an unknown pair,
 * and hasPermissionToRestModule relies on it before checking VIEW permission.
 */
package nc.core.systemSettings.impl.services.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.dao.PermissionDao;
import nc.core.baseDb.services.PermissionService;
import nc.core.baseDb.utils.PageUtils;
import nc.core.systemSettings.impl.dao.RestModuleDao;
import nc.core.systemSettings.impl.entity.RestModule;
import nc.core.systemSettings.impl.services.RestModuleService;
import nc.core.systemSettings.impl.utils.RestModuleUtils;
import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.user.util.services.feign.RoleFeignService;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMethod;

@Service
@TransactionalForThrowable
public class RestModuleServiceImpl implements RestModuleService {

    @Autowired
    private RestModuleDao restModuleDao;

    @Autowired
    private PermissionService permissionService;

    @Autowired
    private RoleFeignService roleService;

    @Autowired
    private PermissionDao permissionDao;

    /**
     * Only the DAO is set here; the other fields are filled only by Spring field injection.
     */
    public RestModuleServiceImpl(RestModuleDao restModuleDao) {
        this.restModuleDao = restModuleDao;
    }

    /**
     * When a class has two constructors and neither is annotated, Spring instantiates it through
     * the no-arg one and injects every field afterwards.
     */
    protected RestModuleServiceImpl() {
    }

    @Override
    @Transactional(readOnly = true)
    public PagedListWithDetails<RestModuleDetails> list(RestModuleFilter filter) {
        Page<RestModule> page = restModuleDao.list(filter);
        // Maps each element of the page with getRestModuleDetails and keeps the paging information
        // from the DAO result.
        return PageUtils.newPagedListWithDetails(page, RestModuleUtils::getRestModuleDetails);
    }

    @Override
    @Transactional(readOnly = true)
    public List<RestModuleDetails> listAll() {
        List<RestModule> restModuleList = restModuleDao.findAll();
        return RestModuleUtils.getRestModuleDetailsList(restModuleList);
    }

    @Override
    public List<RestModuleDetails> save(List<RestModuleDetails> list) {
        List<RestModuleDetails> newRestModuleDetails = new ArrayList<>();
        // Each item goes through the single-item upsert in input order, so the returned details
        // line up with the input list.
        for (RestModuleDetails restModuleDetails : list) {
            RestModule restModule = save(restModuleDetails);
            newRestModuleDetails.add(RestModuleUtils.getRestModuleDetails(restModule));
        }
        return newRestModuleDetails;
    }

    @Override
    public RestModule save(RestModuleDetails details) {
        // The method and URL pair is the lookup key, and a null result means no module is
        // registered for it yet.
        RestModule restModule = restModuleDao.findByHttpMethodAndUrl(details.getHttpMethod(),
                details.getUrl());
        if (restModule == null) {
            restModule = RestModuleUtils.getNewRestModule(details);
        } else {
            // The stored entity is passed to the updater, so the following save applies to the
            // found module instead of a newly built one.
            restModule = RestModuleUtils.updateModule(restModule, details);
        }
        restModule = restModuleDao.save(restModule);
        return restModule;
    }

    @Override
    @Transactional(readOnly = true)
    public RestModule findByMethodAndUrl(RequestMethod method, String url) {

        // This method never returns null: a missing pair falls through to RESTMODULE_NotFound.
        RestModule restModule = restModuleDao.findByHttpMethodAndUrl(method, url);
        if (restModule != null) {
            return restModule;
        }

        throw new GeneralException(MessageCodes.RESTMODULE_NotFound,
                String.format("Rest module with method %s and url %s not found", method.toString(), url));
    }

    @Override
    public List<RestModuleDetails> sync(List<RestModuleDetails> list, boolean clean) {
        List<RestModule> restModuleList = new ArrayList<>();
        for (RestModuleDetails restModuleDetails : list) {
            RestModule restModule = restModuleDao.
                    findByHttpMethodAndUrl(restModuleDetails.getHttpMethod(), restModuleDetails.getUrl());
            // A module that already exists is kept as stored and is not updated from the details,
            // unlike in save. Only missing modules are created.
            if (restModule == null) {
                restModule = save(restModuleDetails);
            }
            restModuleList.add(restModule);
        }

        // With clean set, every module outside the synced set is removed. For example, a registry
        // of A, B and C synced with [A, D] ends up holding A and D.
        if (clean) {
            restModuleDao.deleteOtherThan(restModuleList);
        }

        return RestModuleUtils.getRestModuleDetailsList(restModuleList);
    }

    @Override
    @Transactional(readOnly = true)
    public Boolean hasPermissionToRestModule(RequestMethod requestMethod, String url, List<UUID> owners) {
        // An unregistered endpoint throws RESTMODULE_NotFound here instead of yielding false.
        RestModule restModule = findByMethodAndUrl(requestMethod, url);
        return permissionService.hasResourcePermission(restModule, owners, AccessRightEnum.VIEW);
    }
}

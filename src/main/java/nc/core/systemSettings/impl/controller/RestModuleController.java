/*
 * Serves REST module records: paged filtered listing, a merged listing across several filters,
 * syncing a submitted module list, and per-request permission checks. Every call goes to the
 * implementation RestModuleService. Results are reshaped here: a service page becomes a
 * RestModuleList through RestModuleUtils, and the permission answer is paired with the caller's
 * unproxied token. The owner UUID list from the injected AuthenticationToken is only used for the
 * permission check.
 */
package nc.core.systemSettings.impl.controller;

import java.util.ArrayList;
import java.util.List;

import nc.core.systemSettings.impl.utils.RestModuleUtils;
import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;
import nc.core.systemSettings.util.domain.restModule.RestModuleList;
import nc.core.systemSettings.util.domain.restModule.RestModulePermissionCheck;
import nc.core.systemSettings.util.domain.restModule.UserRestModulePermissionInfo;
import nc.core.systemSettings.util.services.RestModuleService;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RestModuleController implements RestModuleService {

    @Autowired
    private nc.core.systemSettings.impl.services.RestModuleService restModuleService;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Override
    public RestModuleList list(final RestModuleFilter restModuleFilter) {
        // The filter's page size, not the returned page, is passed on below, and the total element
        // count is cast from long to int for RestModuleUtils.
        final PagedListWithDetails<RestModuleDetails> page = restModuleService.list(restModuleFilter);
        return RestModuleUtils.getRestModuleList(restModuleFilter.getPageSize(), (int) page.getTotalElements(), page.getList());
    }

    @Override
    public PagedListWithDetails<RestModuleDetails> list(final List<RestModuleFilter> restModuleFilterList) {
        final List<RestModuleDetails> list = new ArrayList<>();
        restModuleFilterList.forEach((x) -> list.addAll(restModuleService.list(x).getList()));
        return PagedListWithDetails.newInstance(list);
    }

    @Override
    public List<RestModuleDetails> sync(final List<RestModuleDetails> restModuleDetailsList) {
        // The second argument is always false from this endpoint.
        return restModuleService.sync(restModuleDetailsList, false);
    }

    @Override
    public UserRestModulePermissionInfo hasPermissionToRestModule(final RestModulePermissionCheck restModulePermissionCheck) {
        // The check is decided on the request method and URL in the submitted object against the
        // current token's owner UUIDs.
        final boolean permissionToRestModule = restModuleService.hasPermissionToRestModule(restModulePermissionCheck.getRequestMethod(),
            restModulePermissionCheck.getUrl(), authenticationToken.getOwnerUuidList());
        // The result carries the unproxied token alongside the boolean, so the caller gets both in
        // one response.
        return new UserRestModulePermissionInfo(permissionToRestModule, authenticationToken.getUnproxiedAuthenticationToken());
    }
}

/*
 * HTTP contract for REST module records. It covers listing by one filter or by several, syncing a
 * set of endpoint descriptions, and checking whether the caller may call a given method and url.
 */
package nc.core.systemSettings.util.services;

import java.util.List;

import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;
import nc.core.systemSettings.util.domain.restModule.RestModuleList;
import nc.core.systemSettings.util.domain.restModule.RestModulePermissionCheck;
import nc.core.systemSettings.util.domain.restModule.UserRestModulePermissionInfo;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface RestModuleService {

    @PostMapping("/restModules/list")
    RestModuleList list(@RequestBody RestModuleFilter restModuleFilter);

    @PostMapping("/restModules/listByFilters")
    PagedListWithDetails<RestModuleDetails> list(@RequestBody List<RestModuleFilter> restModuleFilterList);

    @PostMapping("/restModules/sync")
    List<RestModuleDetails> sync(@RequestBody List<RestModuleDetails> restModuleDetailsList);

    @PostMapping("/restModules/permission")
    UserRestModulePermissionInfo hasPermissionToRestModule(@RequestBody RestModulePermissionCheck restModulePermissionCheck);
}

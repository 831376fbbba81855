/*
 * Declares the filtered, paged RestModule query that RestModuleDaoImpl provides as a repository
 * fragment.
 */
package nc.core.systemSettings.impl.dao;

import nc.core.systemSettings.impl.entity.RestModule;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;

import org.springframework.data.domain.Page;

/**
 * RestModuleDao extends this interface, so list becomes callable on that repository.
 */
public interface RestModuleDaoCustom {

    Page<RestModule> list(RestModuleFilter filter);
}

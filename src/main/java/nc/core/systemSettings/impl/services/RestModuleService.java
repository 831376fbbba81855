/*
 * Contract for the REST modules identified by HTTP method and URL. It covers paged and full
 * listing, bulk or single saves, lookup by method and URL, syncing a list of modules, and checking
 * whether given user UUIDs may call an endpoint.
 */
package nc.core.systemSettings.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.systemSettings.impl.entity.RestModule;
import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.systemSettings.util.domain.restModule.RestModuleFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.RequestMethod;

public interface RestModuleService {

	PagedListWithDetails<RestModuleDetails> list(RestModuleFilter filter);

	List<RestModuleDetails> listAll();

	/**
	 * The list overload returns details, while the single overload returns the persisted
	 * RestModule entity.
	 */
	List<RestModuleDetails> save(List<RestModuleDetails> modules);

	RestModule save(RestModuleDetails module);

	RestModule findByMethodAndUrl(RequestMethod httpMethod, String url);

	List<RestModuleDetails> sync(List<RestModuleDetails> modules, boolean clean);

	Boolean hasPermissionToRestModule(RequestMethod httpMethod, String url, List<UUID> userUuidList);
}

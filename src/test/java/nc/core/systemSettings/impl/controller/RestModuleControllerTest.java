/*
 * Tests the REST module endpoints. Sync stores new modules and answers known ones as they are
 * stored, matching them by URL and method rather than by name, and a cleaning sync deletes the
 * modules it is not given. Lists filter by name, URL and method. The permission check answers
 * whether the caller holds VIEW on the module.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.systemSettings.impl.services.RestModuleService;
import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.util.enums.MessageCodes;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMethod;

public class RestModuleControllerTest extends ControllerTest {

    @Autowired
    private RestModuleService restModuleService;

    private JsonNode sync(Map<?, ?>... modules) {
        // Posts with no owner UUIDs; the answer keeps the order of the modules given.
        return post("/restModules/sync", List.of(modules));
    }

    private static Map<String, String> module(String name, String url, String httpMethod) {
        return Map.of("name", name, "url", url, "httpMethod", httpMethod);
    }

    @Test
    public void syncStoresNewModulesAndReturnsKnownOnesAsStored() {
        String known = sync(module("Users", "/users", "GET")).at("/0/uuid").asText();

        // This has the same URL and method as the known module under a new name, so it matches the
        // stored module, which keeps Users; Docs is new, making two.
        JsonNode synced = sync(module("Renamed", "/users", "GET"), module("Docs", "/docs", "GET"));
        assertEquals(known, synced.at("/0/uuid").asText());
        assertEquals("Users", synced.at("/0/name").asText());
        assertEquals("Docs", restModuleDao.findById(UUID.fromString(synced.at("/1/uuid").asText())).get().getName());
        assertEquals(2, restModuleDao.count());
    }

    @Test
    public void syncThatCleansDeletesTheModulesNotListed() {
        // Docs gets a permission first, and the cleaning sync still removes it.
        String dropped = sync(module("Users", "/users", "GET"), module("Docs", "/docs", "GET")).at("/1/uuid").asText();
        grantView(restModuleDao, dropped, CALLER);

        // Called on the service directly with the clean flag true, so only Users stays.
        restModuleService.sync(List.of(new RestModuleDetails(null, "Users", "/users", RequestMethod.GET)), true);
        assertEquals("Users", restModuleDao.findAll().get(0).getName());
        assertEquals(1, restModuleDao.count());
    }

    @Test
    public void listFiltersByNameMethodAndUrlInPages() {
        sync(module("Users list", "/users", "GET"), module("User save", "/users", "POST"), module("Roles", "/users/roles", "GET"));

        // Name matching ignores case: USER matches Users list and User save but not Roles, and
        // pageSize 1 answers one of those two.
        JsonNode byName = post("/restModules/list", Map.of("name", "USER", "pageSize", 1));
        assertEquals(1, byName.get("pageSize").asInt());
        assertEquals(2, byName.get("totalElements").asInt());
        assertEquals(1, byName.get("list").size());
        // The URL filter matches part of a URL, so all three contain /users; exactUrl keeps only
        // the two equal to it.
        assertEquals(3, post("/restModules/list", Map.of("url", "/users")).get("totalElements").asInt());
        assertEquals(2, post("/restModules/list", Map.of("url", "/users", "exactUrl", true)).get("totalElements").asInt());
        assertEquals("Roles", post("/restModules/list", Map.of("url", "roles", "httpMethod", "GET")).at("/list/0/name").asText());
    }

    @Test
    public void listBySeveralFiltersAppendsEachFiltersResults() {
        sync(module("Users", "/users", "GET"), module("Roles", "/roles", "GET"));

        // Each filter's results are appended without dropping repeats: roles matches Roles and s
        // matches both, giving three rows with Roles first.
        JsonNode listed = post("/restModules/listByFilters", List.of(Map.of("name", "roles"), Map.of("name", "s")));
        assertEquals(3, listed.get("totalElements").asInt());
        assertEquals("Roles", listed.at("/list/0/name").asText());
        assertEquals(3, listed.get("list").size());
    }

    @Test
    public void permissionCheckAnswersWhetherTheCallerHoldsViewWithItsToken() {
        String uuid = sync(module("Users", "/users", "GET")).at("/0/uuid").asText();
        grantView(restModuleDao, uuid, CALLER);
        Map<String, String> check = Map.of("requestMethod", "GET", "url", "/users");

        // The answer carries a copy of the caller's token, so its owner list shows CALLER.
        JsonNode allowed = post("/restModules/permission", check, CALLER);
        assertEquals(true, allowed.get("hasPermission").asBoolean());
        assertEquals(CALLER.toString(), allowed.at("/authenticationToken/ownerUuidList/0").asText());
        assertEquals(false, post("/restModules/permission", check, OTHER).get("hasPermission").asBoolean());
        // No module has DELETE on /users, so the check is refused as not found.
        assertRefused(MessageCodes.RESTMODULE_NotFound, post("/restModules/permission", Map.of("requestMethod", "DELETE", "url", "/users"), CALLER));
    }
}

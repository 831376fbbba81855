/*
 * Base for the controller tests. It runs the full service on a random port and clears every table
 * through the DAOs before each test. It also gives subclasses helpers that call endpoints as
 * chosen owner UUIDs, check refusals and write VIEW permissions straight into the database. The
 * owner UUIDs go in the header that AuthenticationToken parses, so the service sees those UUIDs as
 * the caller.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.baseDb.dao.SimpleFileDao;
import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.systemSettings.impl.dao.RestModuleDao;
import nc.core.systemSettings.impl.dao.SystemDocumentDao;
import nc.core.systemSettings.impl.dao.SystemMessageDao;
import nc.core.systemSettings.impl.dao.SystemSettingDao;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.enums.MessageCodes;

import org.apache.commons.lang3.StringUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The jobs over HTTP, on the started service and its H2 database, emptied before each test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ControllerTest {

    /**
     * Two distinct random callers, static so that every test in a run sees the same pair.
     */
    protected static final UUID CALLER = UUID.randomUUID();
    protected static final UUID OTHER = UUID.randomUUID();

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    protected SystemSettingDao systemSettingDao;

    @Autowired
    protected SystemDocumentDao systemDocumentDao;

    @Autowired
    protected SystemMessageDao systemMessageDao;

    @Autowired
    protected SimpleFileDao simpleFileDao;

    @Autowired
    protected RestModuleDao restModuleDao;

    /**
     * Runs before every test, so counts, lists and pages start from zero.
     */
    @Before
    public void emptyDatabase() {
        systemSettingDao.deleteAll();
        systemDocumentDao.deleteAll();
        systemMessageDao.deleteAll();
        simpleFileDao.deleteAll();
        restModuleDao.deleteAll();
    }

    /**
     * Calls the service as the given owner UUIDs, with the body as JSON, and reads its JSON answer.
     */
    protected JsonNode call(HttpMethod method, String path, Object body, UUID... ownerUuids) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // With no UUIDs the join gives an empty string, which AuthenticationToken treats as blank
        // and reads as no owners.
        headers.set(AuthenticationToken.OWNER_UUIDS_HEADER, StringUtils.join(ownerUuids, ","));
        // TestRestTemplate does not throw on error statuses, so a refusal comes back as its JSON
        // error body for assertRefused to read.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JsonNode.class).getBody();
    }

    protected JsonNode get(String path, UUID... ownerUuids) {
        return call(HttpMethod.GET, path, null, ownerUuids);
    }

    protected JsonNode post(String path, Object body, UUID... ownerUuids) {
        return call(HttpMethod.POST, path, body, ownerUuids);
    }

    protected static void assertRefused(MessageCodes messageCode, JsonNode answer) {
        // A GeneralException surfaces as status 500, with a message that starts with the code and
        // a colon, as that exception builds it; the message is also the assertion's failure text.
        assertEquals(500, answer.get("status").asInt());
        assertTrue(answer.get("message").asText(), answer.get("message").asText().startsWith(messageCode + ": "));
    }

    /**
     * Stands in for the wider platform, which grants permissions.
     */
    protected <R extends Resource> void grantView(JpaRepository<R, UUID> dao, String resourceUuid, UUID holderUuid) {
        // Inside a transaction, the permission added to the loaded entity's list is written when
        // the transaction commits; get() throws if no resource has that UUID.
        transactionTemplate.execute(status -> dao.findById(UUID.fromString(resourceUuid)).get().getPermissionList()
            .add(new Permission(holderUuid, AccessRightEnum.VIEW)));
    }
}

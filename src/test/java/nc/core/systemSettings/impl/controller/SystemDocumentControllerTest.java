/*
 * Tests the system document endpoints. Saving by key creates a document, then replaces its texts
 * in place. Reading by key answers only a caller whose UUIDs include the owner. Listing pages the
 * documents, sorted by UUID or by a named property, and leaves out their texts.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.util.enums.MessageCodes;

import org.junit.Test;

public class SystemDocumentControllerTest extends ControllerTest {

    private JsonNode save(UUID owner, String key, Map<?, ?>... texts) {
        return post("/systemDocuments", Map.of("ownerUuid", owner, "systemDocumentsEnum", key, "documentTextTranslationList", List.of(texts)));
    }

    @Test
    public void saveCreatesADocumentThenUpdatesItInPlace() {
        // A new document answers ACTIVE, both dates and its texts in the order sent.
        JsonNode created = save(CALLER, "TERMS_OF_USE", Map.of("locale", "lt", "value", "Taisyklės"), Map.of("locale", "en", "value", "Terms"));

        assertEquals("ACTIVE", created.get("resourceStatusEnum").asText());
        assertNotNull(created.get("createdDate").textValue());
        assertNotNull(created.get("lastModifiedDate").textValue());
        assertEquals("Taisyklės", created.at("/documentTextTranslationList/0/value").asText());

        // Saving the same key again keeps the UUID and replaces all texts, leaving the one English
        // text.
        JsonNode updated = save(CALLER, "TERMS_OF_USE", Map.of("locale", "en", "value", "Terms v2"));
        assertEquals(created.get("uuid"), updated.get("uuid"));
        JsonNode texts = get("/systemDocuments/TERMS_OF_USE", CALLER).get("documentTextTranslationList");
        assertEquals(1, texts.size());
        assertEquals("Terms v2", texts.at("/0/value").asText());
        assertEquals(1, systemDocumentDao.count());
    }

    @Test
    public void getAnswersTheOwnerAndRefusesAnotherCallerOrAMissingKey() {
        save(CALLER, "PRIVACY_POLICY", Map.of("locale", "en", "value", "Privacy"));

        // The header lists OTHER and then CALLER; the owner being any one of the caller's UUIDs is
        // enough.
        assertEquals("Privacy", get("/systemDocuments/PRIVACY_POLICY", OTHER, CALLER).at("/documentTextTranslationList/0/value").asText());
        assertRefused(MessageCodes.GEN_NoPermission, get("/systemDocuments/PRIVACY_POLICY", OTHER));
        assertRefused(MessageCodes.GEN_ResourceNotFound, get("/systemDocuments/COOKIE_POLICY", CALLER));
    }

    @Test
    public void listIsPagedAndSortedByUuidOrByOrderByWithoutTexts() {
        save(CALLER, "COOKIE_POLICY");
        save(CALLER, "PRIVACY_POLICY");
        save(CALLER, "TERMS_OF_USE");

        JsonNode byUuid = post("/systemDocuments/list", Map.of());
        List<String> uuids = new ArrayList<>();
        byUuid.get("list").forEach(document -> uuids.add(document.get("uuid").asText()));
        List<String> sorted = new ArrayList<>(uuids);
        // The answered UUID strings must already be in sorted order.
        sorted.sort(null);
        assertEquals(sorted, uuids);
        assertTrue(byUuid.at("/list/0/documentTextTranslationList").isNull());

        // Page 1 of size 2 is zero-based and so holds the third document. Sorted by key in
        // declaration order (PRIVACY_POLICY, TERMS_OF_USE, COOKIE_POLICY), that third document is
        // COOKIE_POLICY.
        JsonNode byKey = post("/systemDocuments/list", Map.of("orderBy", "systemDocumentsEnum", "pageSize", 2, "page", 1));
        assertEquals(3, byKey.get("totalElements").asInt());
        assertEquals(1, byKey.get("list").size());
        assertEquals("COOKIE_POLICY", byKey.at("/list/0/systemDocumentsEnum").asText());
    }
}

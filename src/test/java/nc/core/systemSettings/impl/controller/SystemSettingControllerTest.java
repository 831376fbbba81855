/*
 * Tests the system setting endpoints. Adding stores a key with its names and a value checked
 * against its field type. Reading by key can check VIEW, and for a missing key it either refuses
 * or answers empty. Set and save change the values of added keys and check them against the stored
 * type. Listing filters and pages the settings.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.util.enums.MessageCodes;

import org.junit.Test;

public class SystemSettingControllerTest extends ControllerTest {

    /**
     * Reads without a permission check and refuses a missing key.
     */
    private static final String PASSWORD = "/systemSettings/PASSWORD_MIN_LENGTH?checkPermissions=false&exceptionIfNull=true";

    private JsonNode add(String key, String value, String fieldType) {
        return post("/systemSettings", Map.of("settingsEnum", key, "value", value, "fieldType", fieldType));
    }

    @Test
    public void addStoresTheSettingWithItsFieldTypeAndTranslations() {
        JsonNode added = add("PASSWORD_MIN_LENGTH", "8", "NUMERIC");

        assertNotNull(added.get("uuid").textValue());
        assertEquals("NUMERIC", added.get("fieldType").asText());
        // The names come from the key's built-in translations.
        assertEquals("Minimum password length", added.at("/translationMap/en").asText());
        assertEquals("8", get(PASSWORD).get("value").asText());
    }

    @Test
    public void addRefusesAValueWrongForItsType() {
        // abc is not numeric and yes is not a boolean, so neither is stored.
        assertRefused(MessageCodes.SYSSETTINGS_WrongValueFieldType, add("PASSWORD_MIN_LENGTH", "abc", "NUMERIC"));
        assertRefused(MessageCodes.SYSSETTINGS_WrongValueFieldType, add("MAINTENANCE_MODE", "yes", "BOOLEAN"));
        assertEquals(0, systemSettingDao.count());
    }

    @Test
    public void getAnswersTheValueOrRefusesOrAnswersEmptyForAMissingKey() {
        add("PASSWORD_MIN_LENGTH", "8", "NUMERIC");

        assertEquals("Mažiausias slaptažodžio ilgis", get(PASSWORD).at("/translationMap/lt").asText());
        assertRefused(MessageCodes.SYSSETTINGS_NotFound, get("/systemSettings/SUPPORT_EMAIL?checkPermissions=false&exceptionIfNull=true"));
        // With exceptionIfNull false a missing key answers an empty body, which is read as null.
        assertNull(get("/systemSettings/SUPPORT_EMAIL?checkPermissions=false&exceptionIfNull=false"));
    }

    @Test
    public void getWithCheckPermissionsAnswersOnlyACallerHoldingView() {
        String uuid = add("PASSWORD_MIN_LENGTH", "8", "NUMERIC").get("uuid").asText();
        String checked = "/systemSettings/PASSWORD_MIN_LENGTH?checkPermissions=true&exceptionIfNull=true";

        // With no permission granted even CALLER is refused; once CALLER holds VIEW, only CALLER
        // is answered.
        assertRefused(MessageCodes.GEN_NoPermission, get(checked, CALLER));
        grantView(systemSettingDao, uuid, CALLER);
        assertEquals("8", get(checked, CALLER).get("value").asText());
        assertRefused(MessageCodes.GEN_NoPermission, get(checked, OTHER));
    }

    @Test
    public void setAndSaveStoreNewValues() {
        add("PASSWORD_MIN_LENGTH", "8", "NUMERIC");
        add("MAINTENANCE_MODE", "false", "BOOLEAN");

        // set changes one value and answers the whole setting.
        assertEquals("12", post("/systemSettings/set", Map.of("settingsEnum", "PASSWORD_MIN_LENGTH", "value", "12")).get("value").asText());
        // save takes a list, answers it in order and keeps each stored field type.
        JsonNode saved = post("/systemSettings/save", List.of(Map.of("settingsEnum", "PASSWORD_MIN_LENGTH", "value", "10"),
            Map.of("settingsEnum", "MAINTENANCE_MODE", "value", "true")));

        assertEquals("BOOLEAN", saved.at("/1/fieldType").asText());
        assertEquals("10", get(PASSWORD).get("value").asText());
        assertEquals("true", get("/systemSettings/MAINTENANCE_MODE?checkPermissions=false&exceptionIfNull=true").get("value").asText());
    }

    @Test
    public void setAndSaveRefuseAKeyNeverAddedOrAValueWrongForTheStoredType() {
        add("PASSWORD_MIN_LENGTH", "8", "NUMERIC");

        // SUPPORT_EMAIL was never added, so set cannot create it.
        assertRefused(MessageCodes.SYSSETTINGS_NotFound, post("/systemSettings/set", Map.of("settingsEnum", "SUPPORT_EMAIL", "value", "a@b.lt")));
        // x fails the stored NUMERIC type, and the value stays 8.
        assertRefused(MessageCodes.SYSSETTINGS_WrongValueFieldType,
            post("/systemSettings/save", List.of(Map.of("settingsEnum", "PASSWORD_MIN_LENGTH", "value", "x"))));
        assertEquals("8", get(PASSWORD).get("value").asText());
    }

    @Test
    public void listFiltersByNamePartValueAndFieldTypeInPages() {
        add("PASSWORD_MIN_LENGTH", "8", "NUMERIC");
        add("SESSION_TIMEOUT_MINUTES", "30", "NUMERIC");
        add("MAINTENANCE_MODE", "false", "BOOLEAN");

        JsonNode all = post("/systemSettings/list", Map.of("pageSize", 2));
        assertEquals(3, all.get("totalElements").asInt());
        assertEquals(2, all.get("list").size());
        // The name filter ignores case and matches part of the key.
        assertEquals("PASSWORD_MIN_LENGTH", post("/systemSettings/list", Map.of("systemSetting", "passWORD")).at("/list/0/settingsEnum").asText());
        assertEquals(0, post("/systemSettings/list", Map.of("systemSetting", "nothing")).get("totalElements").asInt());
        // Among the NUMERIC settings, the value filter 3 matches 30 but not 8.
        assertEquals(1, post("/systemSettings/list", Map.of("fieldType", "NUMERIC", "value", "3")).get("totalElements").asInt());
        assertEquals("MAINTENANCE_MODE", post("/systemSettings/list", Map.of("fieldType", "BOOLEAN")).at("/list/0/settingsEnum").asText());
    }
}

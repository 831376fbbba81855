/*
 * Tests the system message endpoints. Saving a list stores each message with an int id and gives a
 * code sent without texts its built-in ones. Listing answers every stored message. A single
 * invalid entry refuses the whole batch.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.util.enums.MessageCodes;

import org.junit.Test;

public class SystemMessageControllerTest extends ControllerTest {

    @Test
    public void saveStoresMessagesAndGivesACodeWithoutTextsItsBuiltInOnes() {
        JsonNode saved = post("/systemMessages", List.of(
            Map.of("messageCode", "RESTMODULE_NotFound", "stringValueDetailsList", List.of(Map.of("locale", "en", "value", "No module"))),
            Map.of("messageCode", "SYSSETTINGS_NotFound")));

        assertTrue(saved.at("/0/id").isInt());
        assertEquals("No module", saved.at("/0/stringValueDetailsList/0/value").asText());
        // SYSSETTINGS_NotFound has built-in lt and en texts, with lt first.
        assertEquals(2, saved.at("/1/stringValueDetailsList").size());
        assertEquals("Nustatymas nerastas", saved.at("/1/stringValueDetailsList/0/value").asText());
    }

    @Test
    public void listAnswersEveryStoredMessageWithItsCodeAndTexts() {
        post("/systemMessages", List.of(Map.of("messageCode", "GEN_ResourceNotFound")));

        JsonNode listed = get("/systemMessages");
        assertEquals(1, listed.size());
        assertEquals("GEN_ResourceNotFound", listed.at("/0/messageCode").asText());
        // Index 1 is the English text, since built-in texts come lt then en.
        assertEquals("Resource not found", listed.at("/0/stringValueDetailsList/1/value").asText());
    }

    @Test
    public void saveRefusesAMessageWithoutCodeNamingItsTexts() {
        // The second entry has texts but no code; the refusal quotes its text, and nothing from
        // the batch is kept.
        JsonNode refused = post("/systemMessages", List.of(Map.of("messageCode", "GEN_ResourceNotFound"),
            Map.of("stringValueDetailsList", List.of(Map.of("locale", "en", "value", "Orphan text")))));

        assertRefused(MessageCodes.GEN_IncorrectParameterValue, refused);
        assertTrue(refused.get("message").asText().contains("Orphan text"));
        assertEquals(0, get("/systemMessages").size());
    }
}

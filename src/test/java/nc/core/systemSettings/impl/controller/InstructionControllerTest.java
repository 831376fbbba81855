/*
 * Tests the instruction endpoints. Saving stores a USER_INSTRUCTION file, and listing answers
 * either all files or only those the caller owns or holds VIEW on. Fetching one file answers its
 * content only to a permitted caller. Saves and lists answer with content null.
 */
package nc.core.systemSettings.impl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.SimpleFileTypeEnum;

import org.junit.Test;

public class InstructionControllerTest extends ControllerTest {

    private JsonNode save(UUID owner, String fileName) {
        // The content is the file name's bytes in Base64, so the stored bytes can be compared with
        // the name.
        return post("/instructions", Map.of("ownerUuid", owner, "fileName", fileName, "content", Base64.getEncoder().encodeToString(fileName.getBytes())));
    }

    @Test
    public void saveStoresAUserInstructionFile() {
        JsonNode saved = save(CALLER, "guide.txt");

        assertTrue(saved.get("content").isNull());
        SimpleFile stored = simpleFileDao.findById(UUID.fromString(saved.get("uuid").asText())).get();
        assertEquals(SimpleFileTypeEnum.USER_INSTRUCTION, stored.getFileType());
        assertEquals("guide.txt", new String(stored.getContent()));
    }

    @Test
    public void listAnswersAllOrOnlyThoseTheCallerMayView() {
        save(CALLER, "own.txt");
        String granted = save(OTHER, "granted.txt").get("uuid").asText();
        save(OTHER, "other.txt");
        // CALLER owns one file and is granted a second, so three files exist but two are viewable.
        grantView(simpleFileDao, granted, CALLER);

        assertEquals(3, get("/instructions?checkPermission=false", CALLER).get("totalElements").asInt());
        JsonNode viewable = get("/instructions?checkPermission=true", CALLER);
        assertEquals(2, viewable.get("totalElements").asInt());
        viewable.get("list").forEach(file -> assertTrue(file.get("content").isNull()));
        viewable.get("list").forEach(file -> assertTrue(file.get("fileName").asText().matches("own.txt|granted.txt")));
    }

    @Test
    public void getAnswersTheContentToACallerWhoMayViewAndRefusesAnother() {
        String uuid = save(CALLER, "guide.txt").get("uuid").asText();

        assertEquals("guide.txt", new String(Base64.getDecoder().decode(get("/instructions/" + uuid, CALLER).get("content").asText())));
        // OTHER neither owns the file nor holds VIEW on it.
        assertRefused(MessageCodes.GEN_NoPermission, get("/instructions/" + uuid, OTHER));
    }
}

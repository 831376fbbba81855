/*
 * A file record whose UUID, owner, name and raw bytes are all final fields. Jackson builds it
 * through the annotated constructor, and the content travels as Base64 text in JSON.
 */
package nc.core.util.domain.simpleFile;

import java.util.UUID;

import com.fasterxml.jackson.annotation.JsonCreator;

public class SimpleFileDetails {

    private final UUID uuid;
    private final UUID ownerUuid;
    private final String fileName;
    private final byte[] content;

    /**
     * Jackson fills each constructor argument from the property with the same name.
     */
    @JsonCreator
    public SimpleFileDetails(UUID uuid, UUID ownerUuid, String fileName, byte[] content) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.fileName = fileName;
        this.content = content;
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }
}

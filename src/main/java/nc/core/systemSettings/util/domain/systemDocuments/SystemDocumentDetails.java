/*
 * Immutable transfer form of a system document: the shared resource fields, which document it is,
 * and its text in each locale. The same shape is returned by the get and list endpoints and is
 * accepted as the save request body.
 */
package nc.core.systemSettings.util.domain.systemDocuments;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import com.fasterxml.jackson.annotation.JsonCreator;

import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;
import nc.core.util.domain.stringValue.StringValueDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class SystemDocumentDetails {

    private final UUID uuid;
    private final UUID ownerUuid;
    private final LocalDateTime createdDate;
    private final LocalDateTime lastModifiedDate;
    private final ResourceStatusEnum resourceStatusEnum;
    /**
     * Identifies the document, and is the same key that the get endpoint takes as its path
     * variable.
     */
    private final SystemDocumentsEnum systemDocumentsEnum;
    /**
     * Uses the StringValueDetails shape that StringValueUtils converts to and from StringValue
     * entities.
     */
    private final List<StringValueDetails> documentTextTranslationList;

    /**
     * Jackson calls this constructor and matches JSON fields to the parameter names.
     */
    @JsonCreator
    public SystemDocumentDetails(UUID uuid, UUID ownerUuid, LocalDateTime createdDate, LocalDateTime lastModifiedDate,
        ResourceStatusEnum resourceStatusEnum, SystemDocumentsEnum systemDocumentsEnum,
        List<StringValueDetails> documentTextTranslationList) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.resourceStatusEnum = resourceStatusEnum;
        this.systemDocumentsEnum = systemDocumentsEnum;
        this.documentTextTranslationList = documentTextTranslationList;
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public LocalDateTime getCreatedDate() {
        return createdDate;
    }

    public LocalDateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public SystemDocumentsEnum getSystemDocumentsEnum() {
        return systemDocumentsEnum;
    }

    public List<StringValueDetails> getDocumentTextTranslationList() {
        return documentTextTranslationList;
    }
}

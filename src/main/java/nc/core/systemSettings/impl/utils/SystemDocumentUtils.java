/*
 * Maps SystemDocument entities to SystemDocumentDetails and back, converting the translated
 * document text through StringValueUtils. A single document can be read with or without its
 * translations, but paged listings always leave translations out. Create and update copy the
 * translation list from the details into the entity.
 */
package nc.core.systemSettings.impl.utils;

import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.systemSettings.impl.entity.SystemDocument;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentDetails;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentList;
import nc.core.util.enums.ResourceStatusEnum;

import org.springframework.data.domain.Page;

public class SystemDocumentUtils {
    /**
     * When addTranslations is false the translation field is null rather than an empty list, so a
     * null there means the translations were not requested.
     */
    public static SystemDocumentDetails newSystemDocumentDetails(SystemDocument systemDocument, boolean addTranslations){
        return new SystemDocumentDetails(
                systemDocument.getUuid(),
                systemDocument.getOwnerUuid(),
                systemDocument.getCreatedDate(),
                systemDocument.getLastModifiedDate(),
                systemDocument.getResourceStatusEnum(),
                systemDocument.getSystemDocumentsEnum(),
                addTranslations ? StringValueUtils.toDetailsList(systemDocument.getDocumentTextTranslationList()) : null
        );
    }

    /**
     * A missing status defaults to ACTIVE here, but the update path below does not apply this
     * default. The uuid and the permission list start as null.
     */
    public static SystemDocument newSystemDocument(SystemDocumentDetails systemDocumentDetails){
        return new SystemDocument(
                null,
                systemDocumentDetails.getOwnerUuid(),
                systemDocumentDetails.getResourceStatusEnum() != null ? systemDocumentDetails.getResourceStatusEnum() : ResourceStatusEnum.ACTIVE,
                null,
                systemDocumentDetails.getSystemDocumentsEnum(),
                StringValueUtils.toEntityList(systemDocumentDetails.getDocumentTextTranslationList())
        );
    }

    /**
     * The document type from the details is not copied, so an update cannot change which kind of
     * document this is.
     */
    public static SystemDocument updateSystemDocument(SystemDocument systemDocument, SystemDocumentDetails systemDocumentDetails){
        systemDocument.setOwnerUuid(systemDocumentDetails.getOwnerUuid());
        systemDocument.setResourceStatusEnum(systemDocumentDetails.getResourceStatusEnum());
        // The existing translation list is emptied and refilled in place rather than replaced, so
        // the entity keeps the same collection object; that list must therefore be modifiable.
        systemDocument.getDocumentTextTranslationList().clear();
        systemDocument.getDocumentTextTranslationList().addAll(StringValueUtils.toEntityList(systemDocumentDetails.getDocumentTextTranslationList()));
        return systemDocument;
    }

    /**
     * getSize is the requested page size, not the count returned: a last page holding 3 documents,
     * with pages of 20, reports 20, while getTotalElements gives the overall count.
     */
    public static SystemDocumentList newSystemDocumentList(Page<SystemDocument> page){
        return new SystemDocumentList(
                page.getSize(),
                page.getTotalElements(),
                newSystemDocumentList(page.getContent())
        );
    }

    private static List<SystemDocumentDetails> newSystemDocumentList(List<SystemDocument> systemDocumentList){
        return systemDocumentList.stream().map(o -> newSystemDocumentDetails(o, false)).collect(Collectors.toList());
    }
}

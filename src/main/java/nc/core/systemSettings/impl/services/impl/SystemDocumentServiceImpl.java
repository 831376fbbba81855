/*
 * Stores system documents, each addressed by a SystemDocumentsEnum value. get and save both find
 * the document through getBySystemDocumentEnum and differ only in how they treat a missing one.
 * get requires the document and then checks VIEW permission. save treats its absence as the cue to
 * create it, and otherwise updates the stored one. list pages over all documents and falls back to
 * an ascending uuid sort when the filter gives no ordering.
 */
package nc.core.systemSettings.impl.services.impl;

import java.util.List;
import java.util.UUID;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemSettings.impl.dao.SystemDocumentDao;
import nc.core.systemSettings.impl.entity.SystemDocument;
import nc.core.systemSettings.impl.services.SystemDocumentService;
import nc.core.systemSettings.impl.utils.SystemDocumentUtils;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentDetails;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentFilter;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentList;
import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class SystemDocumentServiceImpl implements SystemDocumentService {

    @Autowired
    private SystemDocumentDao systemDocumentDao;

    @Autowired
    private PermissionService permissionService;

    @Override
    @Transactional(readOnly = true)
    public SystemDocumentDetails get(SystemDocumentsEnum systemDocumentsEnum, List<UUID> ownerUuidList) {

        // Passing true makes a missing document raise GEN_ResourceNotFound, so the permission
        // check below never receives null.
        SystemDocument systemDocument = getBySystemDocumentEnum(systemDocumentsEnum, true);

        permissionService.throwIfNoResourcePermission(systemDocument, ownerUuidList, AccessRightEnum.VIEW);

        return SystemDocumentUtils.newSystemDocumentDetails(systemDocument, true);
    }

    @Override
    public SystemDocumentDetails save(SystemDocumentDetails systemDocumentDetails) {

        // Passing false returns null for an unknown enum value, which selects the create branch
        // below.
        SystemDocument systemDocument = getBySystemDocumentEnum(systemDocumentDetails.getSystemDocumentsEnum(), false);

        if (systemDocument == null) {
            systemDocument = SystemDocumentUtils.newSystemDocument(systemDocumentDetails);
        } else {
            // The found document is handed to the updater, so the save targets the stored entity
            // rather than a second one for the same enum value.
            systemDocument = SystemDocumentUtils.updateSystemDocument(systemDocument, systemDocumentDetails);
        }

        systemDocument = systemDocumentDao.save(systemDocument);

        return SystemDocumentUtils.newSystemDocumentDetails(systemDocument, true);
    }

    @Override
    @Transactional(readOnly = true)
    public SystemDocumentList list(SystemDocumentFilter filter) {

        PageRequest pageRequest;
        // A null, empty or whitespace-only orderBy falls back to ascending uuid, which gives pages
        // a fixed order. Otherwise the filter's own ordering is used.
        if (StringUtils.isBlank(filter.getOrderBy())) {
            pageRequest = PageRequestUtils
                    .newPageRequest(filter, new Sort(Sort.Direction.ASC, "uuid"));
        } else {
            pageRequest = PageRequestUtils.newPageRequest(filter);
        }

        // The DAO receives only the page request, so only paging and sorting from the filter shape
        // the result.
        Page<SystemDocument> systemDocumentPage = systemDocumentDao.findAll(pageRequest);
        return SystemDocumentUtils.newSystemDocumentList(systemDocumentPage);
    }

    /**
     * Returns null only when throwIfNotFound is false and no document matches the enum value.
     */
    private SystemDocument getBySystemDocumentEnum(SystemDocumentsEnum systemDocumentsEnum, boolean throwIfNotFound) {

        SystemDocument systemDocument = systemDocumentDao.findBySystemDocumentsEnum(systemDocumentsEnum);

        if (systemDocument == null && throwIfNotFound) {
            throw new GeneralException(MessageCodes.GEN_ResourceNotFound,
                    String.format("System document with name %s not found", systemDocumentsEnum));
        }

        return systemDocument;
    }
}

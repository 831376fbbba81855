/*
 * Contract for system documents, each keyed by a SystemDocumentsEnum value. It reads one document
 * for a set of user UUIDs, saves one from its details, and lists documents matching a filter.
 */
package nc.core.systemSettings.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentDetails;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentFilter;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentList;
import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;

public interface SystemDocumentService {

	SystemDocumentDetails get(SystemDocumentsEnum systemDocumentEnum, List<UUID> userDetailsUuidList);

	SystemDocumentDetails save(SystemDocumentDetails systemDocumentDetails);

	SystemDocumentList list(SystemDocumentFilter systemDocumentFilter);
}

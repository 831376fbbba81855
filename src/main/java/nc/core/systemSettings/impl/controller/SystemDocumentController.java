/*
 * Exposes system documents over REST by implementing the shared SystemDocumentService and
 * delegating to the implementation service of the same simple name. Only get adds the caller's
 * owner UUID list from the AuthenticationToken. Save and list pass their argument through
 * unchanged.
 */
package nc.core.systemSettings.impl.controller;

import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentDetails;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentFilter;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentList;
import nc.core.systemSettings.util.services.SystemDocumentService;
import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemDocumentController implements SystemDocumentService {

    @Autowired
    private nc.core.systemSettings.impl.services.SystemDocumentService systemDocumentService;

    @Autowired
    private AuthenticationToken authenticationToken;

    /**
     * Sets both collaborators directly, so the controller can be built without field injection.
     */
    public SystemDocumentController(nc.core.systemSettings.impl.services.SystemDocumentService systemDocumentService,
        AuthenticationToken authenticationToken) {
        this.systemDocumentService = systemDocumentService;
        this.authenticationToken = authenticationToken;
    }

    protected SystemDocumentController() {
    }

    @Override
    public SystemDocumentDetails get(final SystemDocumentsEnum systemDocumentsEnum) {
        // A document is looked up by its enum key, and the current token's owners go along with
        // it.
        return systemDocumentService.get(systemDocumentsEnum, authenticationToken.getOwnerUuidList());
    }

    @Override
    public SystemDocumentDetails save(final SystemDocumentDetails systemDocument) {
        return systemDocumentService.save(systemDocument);
    }

    @Override
    public SystemDocumentList list(SystemDocumentFilter systemDocumentFilter) {
        // The filter goes through as given; no owner data is added to listing.
        return systemDocumentService.list(systemDocumentFilter);
    }

}

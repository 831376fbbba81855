/*
 * Exposes the system message list over REST by delegating both the read and the bulk save to the
 * implementation SystemMessageService. No authentication data is used on either path.
 */
package nc.core.systemSettings.impl.controller;

import java.util.List;

import nc.core.systemSettings.util.domain.systemMessages.SystemMessageDetails;
import nc.core.systemSettings.util.services.SystemMessageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemMessageController implements SystemMessageService {

    @Autowired
    private nc.core.systemSettings.impl.services.SystemMessageService systemMessageService;

    /**
     * Sets the service directly; the protected no-argument constructor below leaves it to field
     * injection.
     */
    public SystemMessageController(nc.core.systemSettings.impl.services.SystemMessageService systemMessageService) {
        this.systemMessageService = systemMessageService;
    }

    protected SystemMessageController() {
    }

    @Override
    public List<SystemMessageDetails> list() {
        // Calls listSystemMessages, which takes no filter or paging argument.
        return systemMessageService.listSystemMessages();
    }

    @Override
    public List<SystemMessageDetails> save(final List<SystemMessageDetails> systemMessageDetails) {
        // The whole list is handed over in one call, and the service's returned list is sent back.
        return systemMessageService.save(systemMessageDetails);
    }
}

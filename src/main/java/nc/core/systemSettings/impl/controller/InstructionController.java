/*
 * Exposes instruction files over REST by implementing the shared InstructionService interface and
 * handing each call to the implementation service of the same simple name. Reads (list and get)
 * also pass the caller's owner UUID list from the request's AuthenticationToken, so the service
 * can filter by ownership. Save passes the instruction through without any owner data.
 */
package nc.core.systemSettings.impl.controller;

import java.util.UUID;

import nc.core.systemSettings.util.services.InstructionService;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InstructionController implements InstructionService {

    @Autowired
    private nc.core.systemSettings.impl.services.InstructionService instructionService;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Override
    public SimpleFileList list(final boolean checkPermission) {
        // The permission flag is passed through unchanged, together with the owners of the current
        // token.
        return instructionService.list(checkPermission, authenticationToken.getOwnerUuidList());
    }

    @Override
    public SimpleFileDetails get(final UUID instructionUuid) {
        return instructionService.get(instructionUuid, authenticationToken.getOwnerUuidList());
    }

    @Override
    public SimpleFileDetails save(final SimpleFileDetails instruction) {
        return instructionService.save(instruction);
    }
}

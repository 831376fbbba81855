/*
 * Contract for listing, reading and saving instruction files as SimpleFile details. Reads take the
 * caller's user UUIDs, and listing can skip the permission check.
 */
package nc.core.systemSettings.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileList;

public interface InstructionService {

	SimpleFileList list(boolean checkPermission, List<UUID> userDetailsUuidList);

	SimpleFileDetails get(UUID fileUuid, List<UUID> userDetailsUuidList);

	SimpleFileDetails save(SimpleFileDetails instructionDetails);
}

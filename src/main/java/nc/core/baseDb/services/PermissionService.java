/*
 * Decides whether a caller, given as the list of UUIDs it acts as, may use a resource. A refusal
 * becomes a GeneralException with the GEN_NoPermission code. Ownership passes for every access
 * right; otherwise a single grant must match both the right and one of the caller's UUIDs.
 */
package nc.core.baseDb.services;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.Resource;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.stereotype.Service;

@Service
public class PermissionService {

    /**
     * True when the caller's UUIDs hold the resource's owner, or a permission on it with that access
     * right.
     */
    public boolean hasResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        // Example: for callers [A, B], owner C and grants (B, R1) and (A, R2), asking for R1
        // passes through B, asking for R2 passes through A, and any other right fails. If A were
        // the owner, every right would pass.
        return ownerUuidList.contains(resource.getOwnerUuid())
            || resource.getPermissionList().stream()
                .anyMatch(permission -> permission.getAccessRight() == accessRight && ownerUuidList.contains(permission.getOwnerUuid()));
    }

    /**
     * Returns without effect when access is allowed. The exception message names the right and the
     * resource uuid.
     */
    public void throwIfNoResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        if (!hasResourcePermission(resource, ownerUuidList, accessRight)) {
            throw new GeneralException(MessageCodes.GEN_NoPermission,
                String.format("No %s permission on resource %s", accessRight, resource.getUuid()));
        }
    }
}

/*
 * Answer to a REST module permission check. It carries whether access is allowed together with an
 * AuthenticationToken, and both values are fixed when the object is built.
 */
package nc.core.systemSettings.util.domain.restModule;

import nc.core.util.configs.AuthenticationToken;

public class UserRestModulePermissionInfo {

    private final boolean hasPermission;
    private final AuthenticationToken authenticationToken;

    public UserRestModulePermissionInfo(boolean hasPermission, AuthenticationToken authenticationToken) {
        this.hasPermission = hasPermission;
        this.authenticationToken = authenticationToken;
    }

    public boolean getHasPermission() {
        return hasPermission;
    }

    public AuthenticationToken getAuthenticationToken() {
        return authenticationToken;
    }
}

/*
 * Request body for /restModules/permission, naming the HTTP method and url whose access is being
 * checked.
 */
package nc.core.systemSettings.util.domain.restModule;

import org.springframework.web.bind.annotation.RequestMethod;

public class RestModulePermissionCheck {

    private RequestMethod requestMethod;
    private String url;

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public String getUrl() {
        return url;
    }
}

package nc.core.systemSettings.util.domain.restModule;

import nc.core.systemutil.base.page.PageFilter;

import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Name is matched as a part, in any case; url as a part too, unless exactUrl asks it to be equal.
 */
public class RestModuleFilter extends PageFilter {

    private String name;
    private RequestMethod httpMethod;
    private String url;
    private boolean exactUrl;

    public String getName() {
        return name;
    }

    public RequestMethod getHttpMethod() {
        return httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public boolean getExactUrl() {
        return exactUrl;
    }
}

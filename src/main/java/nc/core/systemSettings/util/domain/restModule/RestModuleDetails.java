/*
 * Immutable transfer form of a REST endpoint, carrying its uuid, name, url and HTTP method, with
 * no owner, dates or permissions.
 */
package nc.core.systemSettings.util.domain.restModule;

import java.util.UUID;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.springframework.web.bind.annotation.RequestMethod;

public class RestModuleDetails {

    private final UUID uuid;
    private final String name;
    private final String url;
    private final RequestMethod httpMethod;

    /**
     * Jackson builds instances through this constructor and matches JSON fields to the parameter
     * names, since no property names are given.
     */
    @JsonCreator
    public RestModuleDetails(UUID uuid, String name, String url, RequestMethod httpMethod) {
        this.uuid = uuid;
        this.name = name;
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public RequestMethod getHttpMethod() {
        return httpMethod;
    }
}

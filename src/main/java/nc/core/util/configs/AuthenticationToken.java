package nc.core.util.configs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

/**
 * Stand-in for the sign-in service's token, which this service does not issue: the caller, one per
 * request, read from the OWNER_UUIDS_HEADER that whoever calls the service sets.
 */
@Component
@RequestScope
public class AuthenticationToken {

    /**
     * The caller's own UUID and those it acts for (its roles), separated by commas.
     */
    public static final String OWNER_UUIDS_HEADER = "X-Owner-Uuids";

    private final List<UUID> ownerUuidList = new ArrayList<>();

    @Autowired
    public AuthenticationToken(HttpServletRequest request) {
        String header = request.getHeader(OWNER_UUIDS_HEADER);
        if (StringUtils.isNotBlank(header)) {
            for (String ownerUuid : header.split(",")) {
                ownerUuidList.add(UUID.fromString(ownerUuid.trim()));
            }
        }
    }

    private AuthenticationToken(List<UUID> ownerUuidList) {
        this.ownerUuidList.addAll(ownerUuidList);
    }

    public List<UUID> getOwnerUuidList() {
        return ownerUuidList;
    }

    /**
     * A plain copy of the token, not the request-scoped proxy that is injected, so that it can go
     * out as JSON. Returning this would not do: the proxy hands itself back in its place.
     */
    @JsonIgnore
    public AuthenticationToken getUnproxiedAuthenticationToken() {
        return new AuthenticationToken(ownerUuidList);
    }
}

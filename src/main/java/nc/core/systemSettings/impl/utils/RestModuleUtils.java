/*
 * Converts between the RestModule entity and its RestModuleDetails transfer form, in both
 * directions. Lists are mapped element by element through the single-entity overload, and paged
 * results are wrapped with their page size and total. Updates copy fields onto an existing entity
 * instead of creating a new one.
 */
package nc.core.systemSettings.impl.utils;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.systemSettings.impl.entity.RestModule;
import nc.core.systemSettings.util.domain.restModule.RestModuleDetails;
import nc.core.systemSettings.util.domain.restModule.RestModuleList;

import org.springframework.web.bind.annotation.RequestMethod;

public class RestModuleUtils {
    public static List<RestModuleDetails> getRestModuleDetailsList(List<RestModule> restModuleList) {
        // The result keeps the input order, with one details object per entity; an empty input
        // list gives an empty list.
        return restModuleList.stream().map(RestModuleUtils::getRestModuleDetails).collect(Collectors.toList());
    }

    public static RestModuleList getRestModuleList(int pageSize, int totalElements, List<RestModuleDetails> restModuleDetailsList) {
        return new RestModuleList(pageSize, totalElements, restModuleDetailsList);
    }

    public static RestModuleDetails getRestModuleDetails(UUID uuid, String name, String url, RequestMethod httpMethod){
        return new RestModuleDetails(uuid, name, url, httpMethod);
    }

    public static RestModuleDetails getRestModuleDetails(RestModule restModule){
        return getRestModuleDetails(
                restModule.getUuid(),
                restModule.getName(),
                restModule.getUrl(),
                restModule.getHttpMethod()
        );
    }

    /**
     * The uuid from the details is never copied, so the new entity always starts with a null uuid
     * whatever the caller sent.
     */
    public static RestModule getNewRestModule(RestModuleDetails restModuleDetails){
        return new RestModule(
                null,
                restModuleDetails.getName(),
                restModuleDetails.getUrl(),
                restModuleDetails.getHttpMethod()
        );
    }

    /**
     * Changes the passed entity in place and returns that same instance. The uuid is left as it
     * was, so the entity keeps its identity while name, url and HTTP method take the details'
     * values, including nulls.
     */
    public static RestModule updateModule(RestModule restModule, RestModuleDetails restModuleDetails){
        restModule.setName(restModuleDetails.getName());
        restModule.setUrl(restModuleDetails.getUrl());
        restModule.setHttpMethod(restModuleDetails.getHttpMethod());
        return restModule;
    }
}

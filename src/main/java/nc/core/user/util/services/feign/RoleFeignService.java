package nc.core.user.util.services.feign;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * The user service's client for roles. user-service.url in application.properties points it at
 * that service.
 */
@FeignClient(name = "user-service", url = "${user-service.url}")
public interface RoleFeignService {
}

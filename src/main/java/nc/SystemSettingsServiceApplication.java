/*
 * Starts the system settings service as a Spring Boot application with Feign clients enabled,
 * after running the shared log setup so it is in place before the Spring context begins starting.
 */
package nc;

import nc.core.systemutil.configs.log.LogConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class SystemSettingsServiceApplication {

    public static void main(final String[] args) {
        // Runs before SpringApplication.run so the log setup applies to everything Spring does
        // while starting.
        LogConfig.configure();
        SpringApplication.run(SystemSettingsServiceApplication.class, args);
    }
}

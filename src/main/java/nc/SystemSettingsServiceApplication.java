package nc;

import nc.core.systemutil.configs.log.LogConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SystemSettingsServiceApplication {

    public static void main(final String[] args) {
        // Runs before SpringApplication.run so logging is set up before the context starts.
        LogConfig.configure();
        SpringApplication.run(SystemSettingsServiceApplication.class, args);
    }
}

package nc.core.systemutil.configs.log;

import org.slf4j.bridge.SLF4JBridgeHandler;

public final class LogConfig {

    private LogConfig() {
    }

    /**
     * Sends java.util.logging through SLF4J, so what is logged before the context starts reaches the
     * same log as the rest.
     */
    public static void configure() {
        SLF4JBridgeHandler.removeHandlersForRootLogger();
        SLF4JBridgeHandler.install();
    }
}

package nc.core.systemSettings.util.utils.domain.systemMessage;

/**
 * The API module's helpers for system message details, parent of the impl's SystemMessageUtils.
 */
public class SystemMessageDetailsUtils {
}

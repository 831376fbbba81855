/*
 * Keys of the system documents; saving an existing key updates its document.
 */
package nc.core.systemSettings.util.utils.enums;

public enum SystemDocumentsEnum {
    PRIVACY_POLICY, TERMS_OF_USE, COOKIE_POLICY
}

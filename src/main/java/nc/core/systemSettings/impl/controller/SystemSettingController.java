/*
 * Exposes system settings over REST through the shared SystemSettingService interface, with each
 * operation delegated to the implementation service of the same simple name. Only get reads the
 * caller's owner UUID list from the AuthenticationToken. The add, set, save and list calls forward
 * their argument unchanged. The two get flags are passed through as received, so the
 * implementation decides what they change.
 */
package nc.core.systemSettings.impl.controller;

import java.util.List;

import nc.core.systemSettings.util.domain.systemSettings.SystemSettingDetails;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingList;
import nc.core.systemSettings.util.services.SystemSettingService;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemSettingController implements SystemSettingService {

    @Autowired
    private nc.core.systemSettings.impl.services.SystemSettingService systemSettingService;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Override
    public SystemSettingDetails get(final SystemSettingsEnum systemSettingsEnum, final boolean checkPermissions,
        final boolean exceptionIfNull) {
        // The setting is chosen by enum key, and the current token's owners are added between the
        // key and the two caller flags.
        return systemSettingService.get(systemSettingsEnum, authenticationToken.getOwnerUuidList(), checkPermissions, exceptionIfNull);
    }

    @Override
    public SystemSettingDetails add(final SystemSettingDetails systemSetting) {
        // Add and set are separate calls here, so the service receives them as two different
        // operations on one setting.
        return systemSettingService.add(systemSetting);
    }

    @Override
    public SystemSettingDetails set(final SystemSettingDetails systemSetting) {
        return systemSettingService.set(systemSetting);
    }

    @Override
    public List<SystemSettingDetails> save(final List<SystemSettingDetails> systemSetting) {
        // Several settings are handed over in one call, and the service's returned list is sent
        // back.
        return systemSettingService.save(systemSetting);
    }

    @Override
    public SystemSettingList list(SystemSettingFilter systemSettingFilter) {
        // Filtering and paging are left entirely to the service.
        return systemSettingService.list(systemSettingFilter);
    }
}

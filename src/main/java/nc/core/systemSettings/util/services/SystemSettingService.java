package nc.core.systemSettings.util.services;

import java.util.List;

import nc.core.systemSettings.util.domain.systemSettings.SystemSettingDetails;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingList;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the endpoints for system settings keyed by SystemSettingsEnum: read one, add, set, save
 * several, and list a page by filter.
 */
public interface SystemSettingService {

    @GetMapping("/systemSettings/{systemSettingsEnum}")
    SystemSettingDetails get(@PathVariable("systemSettingsEnum") SystemSettingsEnum systemSettingsEnum,
        @RequestParam("checkPermissions") boolean checkPermissions, @RequestParam("exceptionIfNull") boolean exceptionIfNull);

    @PostMapping("/systemSettings")
    SystemSettingDetails add(@RequestBody SystemSettingDetails systemSetting);

    @PostMapping("/systemSettings/set")
    SystemSettingDetails set(@RequestBody SystemSettingDetails systemSetting);

    @PostMapping("/systemSettings/save")
    List<SystemSettingDetails> save(@RequestBody List<SystemSettingDetails> systemSetting);

    @PostMapping("/systemSettings/list")
    SystemSettingList list(@RequestBody SystemSettingFilter systemSettingFilter);
}

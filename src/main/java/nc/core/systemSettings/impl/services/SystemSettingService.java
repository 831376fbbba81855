package nc.core.systemSettings.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.systemSettings.util.domain.systemSettings.SystemSettingDetails;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingList;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;

public interface SystemSettingService {

	/**
	 * Keyed by the unique SystemSettingsEnum; the two flags choose whether the caller's permission
	 * is checked and whether a missing setting throws.
	 */
	SystemSettingDetails get(SystemSettingsEnum systemSettingsEnum, List<UUID> userDetailsUuidList,
	                         boolean checkPermission, boolean exceptionIfNull);

	SystemSettingDetails add(SystemSettingDetails systemSettingDetails);

	SystemSettingDetails set(SystemSettingDetails systemSettingDetails);

    List<SystemSettingDetails> save(List<SystemSettingDetails> systemSettingDetailsList);

    SystemSettingList list(SystemSettingFilter systemSettingFilter);
}

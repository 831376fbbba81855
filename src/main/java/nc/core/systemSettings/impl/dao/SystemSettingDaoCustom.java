/*
 * Declares the filtered, paged SystemSetting query that SystemSettingDaoImpl supplies to the
 * SystemSettingDao repository.
 */
package nc.core.systemSettings.impl.dao;

import nc.core.systemSettings.impl.entity.SystemSetting;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;

import org.springframework.data.domain.Page;

public interface SystemSettingDaoCustom {

    Page<SystemSetting> list(SystemSettingFilter filter);
}

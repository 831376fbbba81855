/*
 * Spring Data repository for SystemMessage rows, which unlike the other entities here use an
 * Integer key.
 */
package nc.core.systemSettings.impl.dao;

import nc.core.systemSettings.impl.entity.SystemMessage;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SystemMessageDao extends JpaRepository<SystemMessage, Integer> {
}

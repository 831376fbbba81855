/*
 * Spring Data repository with the standard JPA operations on Permission rows, keyed by UUID.
 */
package nc.core.baseDb.dao;

import java.util.UUID;

import nc.core.baseDb.entity.Permission;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PermissionDao extends JpaRepository<Permission, UUID> {
}

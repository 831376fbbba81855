/*
 * JPA entity for one grant, pairing a holder UUID with an AccessRightEnum value, and given an id
 * by the persistence provider on save. The mapping annotations sit on the getters, so JPA reads
 * and writes the state through these accessors.
 */
package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import nc.core.systemutil.enums.AccessRightEnum;

/**
 * An access right on a resource, held by ownerUuid: a user or one it acts for.
 */
@Entity
public class Permission {

	private UUID uuid;
	private UUID ownerUuid;
	private AccessRightEnum accessRight;

	/**
	 * Leaves uuid null, so the generator assigns it when the permission is first saved.
	 */
	public Permission(UUID ownerUuid, AccessRightEnum accessRight) {
		this.ownerUuid = ownerUuid;
		this.accessRight = accessRight;
	}

	/**
	 * Empty constructor for Hibernate.
	 */
	protected Permission() {

	}

	@Id
	@GeneratedValue
	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	@Column(nullable = false)
	public UUID getOwnerUuid() {
		return ownerUuid;
	}

	public void setOwnerUuid(UUID ownerUuid) {
		this.ownerUuid = ownerUuid;
	}

	/**
	 * Stored by constant name, so renaming a constant breaks rows already saved, while reordering
	 * the constants does not.
	 */
	@Enumerated(EnumType.STRING)
	@Column(nullable = false)
	public AccessRightEnum getAccessRight() {
		return accessRight;
	}

	public void setAccessRight(AccessRightEnum accessRight) {
		this.accessRight = accessRight;
	}
}

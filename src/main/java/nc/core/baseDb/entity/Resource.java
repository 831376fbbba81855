/*
 * Mapped superclass whose shared columns land in the table of each entity that extends it. The
 * persistence provider fills uuid on save, calls onCreate before the first insert and calls
 * onUpdate before each update, so callers never set the dates themselves. Permissions are owned
 * through the list: saving or deleting a resource does the same to its permissions.
 */
package nc.core.baseDb.entity;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import nc.core.util.enums.ResourceStatusEnum;

/**
 * What every owned resource has: its uuid, generated on save, its owner, its dates and status, and
 * the permissions granted on it.
 */
@MappedSuperclass
public abstract class Resource {

	private UUID uuid;
	private UUID ownerUuid;
	private LocalDateTime createdDate;
	private LocalDateTime lastModifiedDate;
	private ResourceStatusEnum resourceStatusEnum;
	private List<Permission> permissionList;

	/**
	 * A null uuid leaves the id to the generator. The permission list is kept as the same object
	 * that was passed in, not a copy.
	 */
	public Resource(UUID uuid, UUID ownerUuid, ResourceStatusEnum resourceStatusEnum, List<Permission> permissionList) {
		this.uuid = uuid;
		this.ownerUuid = ownerUuid;
		this.resourceStatusEnum = resourceStatusEnum;
		this.permissionList = permissionList;
	}

	/**
	 * Empty constructor for Hibernate.
	 */
	protected Resource() {

	}

	/**
	 * Both dates take one instant, so a row that is never updated has equal created and
	 * last-modified dates.
	 */
	@PrePersist
	protected void onCreate() {
		createdDate = LocalDateTime.now();
		lastModifiedDate = createdDate;
	}

	/**
	 * Only lastModifiedDate moves here, so createdDate keeps its insert-time value.
	 */
	@PreUpdate
	protected void onUpdate() {
		lastModifiedDate = LocalDateTime.now();
	}

	/**
	 * Because the annotations are on getters, JPA uses property access for this class and for its
	 * subclasses.
	 */
	@Id
	@GeneratedValue
	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getOwnerUuid() {
		return ownerUuid;
	}

	public void setOwnerUuid(UUID ownerUuid) {
		this.ownerUuid = ownerUuid;
	}

	public LocalDateTime getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(LocalDateTime createdDate) {
		this.createdDate = createdDate;
	}

	public LocalDateTime getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(LocalDateTime lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	@Enumerated(EnumType.STRING)
	public ResourceStatusEnum getResourceStatusEnum() {
		return resourceStatusEnum;
	}

	public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
		this.resourceStatusEnum = resourceStatusEnum;
	}

	/**
	 * With cascade ALL and orphanRemoval, a Permission added to this list is saved with the
	 * resource, and one removed from it is deleted on flush.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
	public List<Permission> getPermissionList() {
		return permissionList;
	}

	public void setPermissionList(List<Permission> permissionList) {
		this.permissionList = permissionList;
	}
}

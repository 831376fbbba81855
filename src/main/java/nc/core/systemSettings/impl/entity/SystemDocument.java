/*
 * Persistent system document, a Resource that ties one SystemDocumentsEnum value to its list of
 * translated texts. The owning Resource data (uuid, owner, status, permissions) passes straight to
 * the superclass constructor, and the translations are stored as StringValue rows reached through
 * a join table. The mapping annotations sit on the getters, so changes to a mapping belong there
 * and not on the fields.
 */
package nc.core.systemSettings.impl.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.entity.StringValue;
import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;
import nc.core.util.enums.ResourceStatusEnum;

import org.apache.commons.lang3.ObjectUtils;

@Entity
public class SystemDocument extends Resource {

	/**
	 * Identifies which system document this row is; the unique column below allows at most one row
	 * per value.
	 */
	private SystemDocumentsEnum systemDocumentsEnum;

	private List<StringValue> documentTextTranslationList;

	public SystemDocument(UUID uuid, UUID ownerUuid, ResourceStatusEnum resourceStatus, List<Permission> permissionList,
	                      SystemDocumentsEnum systemDocumentsEnum, List<StringValue> textTranslationList) {
		super(uuid, ownerUuid, resourceStatus, permissionList);
		this.systemDocumentsEnum = systemDocumentsEnum;
		// A null translation list becomes an empty ArrayList, so an entity built here never
		// returns null from the getter. The fallback list is created even when a list is passed,
		// because the argument is evaluated first.
		this.documentTextTranslationList = ObjectUtils.defaultIfNull(textTranslationList, new ArrayList<>());
	}


	/**
	 * Empty constuctor for Hibernate.
	 */
	protected SystemDocument() {

	}

	/**
	 * With unique = true, saving a second document with the same enum value fails with a
	 * constraint violation when it is flushed.
	 */
	@Column(nullable = false, unique = true)
	public SystemDocumentsEnum getSystemDocumentsEnum() {
		return systemDocumentsEnum;
	}

	public void setSystemDocumentsEnum(SystemDocumentsEnum systemDocumentsEnum) {
		this.systemDocumentsEnum = systemDocumentsEnum;
	}

	/**
	 * The translations are loaded lazily, on first access, so they must be read while the
	 * persistence session is still open. Cascade ALL saves and deletes them with the document, and
	 * orphanRemoval deletes any StringValue taken out of the list.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
	@JoinTable(
			joinColumns = @JoinColumn(
					nullable = false,
					foreignKey = @ForeignKey(
							name = "fk_systemDocument_stringValue"
					)
			),
			inverseJoinColumns = @JoinColumn(
					nullable = false,
					foreignKey = @ForeignKey(
							name = "fk_stringValue_systemDocument"
					)
			)
	)
	public List<StringValue> getDocumentTextTranslationList() {
		return documentTextTranslationList;
	}

	/**
	 * With orphanRemoval, Hibernate expects the managed collection to be changed in place;
	 * swapping in a new list instance on a loaded entity can make Hibernate throw on flush.
	 */
	public void setDocumentTextTranslationList(List<StringValue> documentTextTranslationList) {
		this.documentTextTranslationList = documentTextTranslationList;
	}
}

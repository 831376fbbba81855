/*
 * Entity for a stored file: a name, its bytes in a large-object column and a file type, added to
 * the shared resource columns. The constructor makes the file active with an empty permission list
 * but leaves fileType unset. The fileType column is declared not null, so it must be set before
 * the file is saved.
 */
package nc.core.baseDb.entity;

import java.util.ArrayList;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;

import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.enums.SimpleFileTypeEnum;

@Entity
public class SimpleFile extends Resource {

	private String fileName;
	private byte[] content;
	private SimpleFileTypeEnum fileType;

	/**
	 * A null uuid lets the generator assign one on save.
	 */
	public SimpleFile(UUID uuid, UUID ownerUuid, String fileName, byte[] content) {
		super(uuid, ownerUuid, ResourceStatusEnum.ACTIVE, new ArrayList<>());
		this.fileName = fileName;
		this.content = content;
	}

	/**
	 * Empty constructor for Hibernate.
	 */
	protected SimpleFile() {

	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Mapped to a large binary column, so the size of the content is not limited to an ordinary
	 * column width.
	 */
	@Lob
	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	@Enumerated(EnumType.STRING)
	@Column(nullable = false)
	public SimpleFileTypeEnum getFileType() {
		return fileType;
	}

	public void setFileType(SimpleFileTypeEnum fileType) {
		this.fileType = fileType;
	}
}

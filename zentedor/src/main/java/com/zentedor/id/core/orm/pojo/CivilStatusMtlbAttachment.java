/*
 * Mutable holder for one attachment with id, civilStatusMtlbId, fileName and content bytes. It has
 * pass-through accessors and a toString that prints each field on a tab-indented line after the
 * fully qualified class name.
 */
package com.zentedor.id.core.orm.pojo;

public class CivilStatusMtlbAttachment {
	Long id;
	Long civilStatusMtlbId;
	String fileName;
	/**
	 * The array is stored by reference in both directions, so a caller that keeps the array passed
	 * to setContent can still change what this object holds.
	 */
	byte[] content;

	public CivilStatusMtlbAttachment() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCivilStatusMtlbId() {
		return civilStatusMtlbId;
	}

	public void setCivilStatusMtlbId(Long civilStatusMtlbId) {
		this.civilStatusMtlbId = civilStatusMtlbId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("civilStatusMtlbId= ").append(civilStatusMtlbId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

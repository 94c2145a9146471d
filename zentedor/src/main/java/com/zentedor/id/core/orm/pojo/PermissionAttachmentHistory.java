/*
 * This holds the same fields as PermissionAttachment (id, permissionId, fileName and content) plus
 * a leading Long hsno. Each field has a getter and a setter, and toString prints all five in
 * declaration order.
 */
package com.zentedor.id.core.orm.pojo;

public class PermissionAttachmentHistory {
	/**
	 * The hsno field is separate from id, so the class allows several objects to share one id as
	 * long as their hsno values differ.
	 */
	Long hsno;
	Long id;
	Long permissionId;
	String fileName;
	byte[] content;

	public PermissionAttachmentHistory() {
		super();
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPermissionId() {
		return permissionId;
	}

	public void setPermissionId(Long permissionId) {
		this.permissionId = permissionId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * This returns the live array, so changes made through the result also change this object.
	 */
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

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("permissionId= ").append(permissionId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		// The content line shows the array's identity, "[B@" plus a hash, and never its bytes.
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

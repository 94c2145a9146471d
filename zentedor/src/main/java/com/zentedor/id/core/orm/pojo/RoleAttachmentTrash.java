/*
 * This has the same id, roleId, fileName and content fields and accessors as RoleAttachment, in a
 * separate class with no shared supertype. toString prints this class's fully qualified name in
 * its header.
 */
package com.zentedor.id.core.orm.pojo;

public class RoleAttachmentTrash {
	Long id;
	Long roleId;
	String fileName;
	byte[] content;

	public RoleAttachmentTrash() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * This returns the live array rather than a copy, so writes through it change this object.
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

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("roleId= ").append(roleId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		// The content array prints as "[B@" followed by a hex hash through append(Object).
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

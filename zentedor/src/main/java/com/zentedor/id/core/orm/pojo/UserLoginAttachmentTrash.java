/*
 * Mutable holder for a login attachment's id, owning userLoginId, file name and raw bytes, with
 * plain accessors and a toString that lists each field.
 */
package com.zentedor.id.core.orm.pojo;

public class UserLoginAttachmentTrash {
	Long id;
	Long userLoginId;
	String fileName;
	byte[] content;

	public UserLoginAttachmentTrash() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserLoginId() {
		return userLoginId;
	}

	public void setUserLoginId(Long userLoginId) {
		this.userLoginId = userLoginId;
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

	/**
	 * The passed array reference is kept, so later changes to that array show through getContent.
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("userLoginId= ").append(userLoginId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		// A byte array prints as its type and identity hash, not as its contents.
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

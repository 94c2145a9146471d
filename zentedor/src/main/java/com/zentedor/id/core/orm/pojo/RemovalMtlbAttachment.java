/*
 * A mutable holder for a Long id, a Long removalMtlbId, a fileName and a byte array content. Each
 * field has one getter and one setter, and toString prints all four in declaration order.
 */
package com.zentedor.id.core.orm.pojo;

public class RemovalMtlbAttachment {
	Long id;
	Long removalMtlbId;
	String fileName;
	byte[] content;

	public RemovalMtlbAttachment() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRemovalMtlbId() {
		return removalMtlbId;
	}

	public void setRemovalMtlbId(Long removalMtlbId) {
		this.removalMtlbId = removalMtlbId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * This returns the stored array rather than a copy. setContent keeps the caller's reference in
	 * the same way.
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
		sb.append("\t").append("removalMtlbId= ").append(removalMtlbId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		// The content array prints as "[B@" followed by a hex hash through append(Object), and a
		// null array prints null.
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

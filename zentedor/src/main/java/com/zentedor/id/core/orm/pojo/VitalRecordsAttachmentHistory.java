/*
 * Mutable holder for a vital records attachment plus a Long hsno: id, owning vitalRecordsId, file
 * name and raw bytes, with plain accessors and a toString that prints hsno first.
 */
package com.zentedor.id.core.orm.pojo;

public class VitalRecordsAttachmentHistory {
	Long hsno;
	Long id;
	Long vitalRecordsId;
	String fileName;
	byte[] content;

	public VitalRecordsAttachmentHistory() {
		super();
	}

	public Long getHsno() {
		return hsno;
	}

	/**
	 * hsno is set separately from id, and neither setter touches the other.
	 */
	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVitalRecordsId() {
		return vitalRecordsId;
	}

	public void setVitalRecordsId(Long vitalRecordsId) {
		this.vitalRecordsId = vitalRecordsId;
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
		// The given array reference itself is stored, so later writes to it are visible through
		// getContent.
		this.content = content;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("vitalRecordsId= ").append(vitalRecordsId).append("\n");
		sb.append("\t").append("fileName= ").append(fileName).append("\n");
		// append(Object) prints the array's type and identity hash, not its bytes.
		sb.append("\t").append("content= ").append(content).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

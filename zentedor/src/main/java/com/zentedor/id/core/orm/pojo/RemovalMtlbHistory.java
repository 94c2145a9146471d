/*
 * Mutable holder for the same eleven fields as the removal record plus a leading Long hsno, twelve
 * in all: ids, status and type codes, notes, and the requestor's national id, face and fingerprint
 * bytes, finger code, phone and email. Values enter through the twelve-argument constructor or the
 * setters and leave through the getters. toString lists them all under the class name. Nothing is
 * validated, so any boxed field or array may be null.
 */
package com.zentedor.id.core.orm.pojo;

public class RemovalMtlbHistory {
	/**
	 * hsno and removalMtlbId are separate Long fields. The constructor takes hsno first and
	 * removalMtlbId sixth.
	 */
	Long hsno;
	Long removalMtlbId;
	String nationalId;
	Integer removalType;
	String notes;
	Integer status;
	String requestorNationalId;
	/**
	 * The byte arrays are stored and returned by reference, not copied, so the caller and this
	 * object share one array.
	 */
	byte[] requestorFace;
	byte[] requestorFingerprint;
	Integer requestorFingerWhich;
	String requestorPhone;
	String requestorEmail;

	public RemovalMtlbHistory() {
		super();
	}

	/**
	 * The parameter order differs from both the field order and the removal record's constructor.
	 * With two Longs, five Strings, three Integers and two byte arrays, an argument placed in the
	 * wrong slot of the same type compiles and lands in the wrong field.
	 */
	public RemovalMtlbHistory(Long hsno, String nationalId, String requestorPhone, String requestorNationalId, Integer requestorFingerWhich, Long removalMtlbId, String notes, String requestorEmail, Integer removalType, Integer status, byte[] requestorFace, byte[] requestorFingerprint) {
		super();
		this.hsno = hsno;
		this.removalMtlbId = removalMtlbId;
		this.nationalId = nationalId;
		this.removalType = removalType;
		this.notes = notes;
		this.status = status;
		this.requestorNationalId = requestorNationalId;
		this.requestorFace = requestorFace;
		this.requestorFingerprint = requestorFingerprint;
		this.requestorFingerWhich = requestorFingerWhich;
		this.requestorPhone = requestorPhone;
		this.requestorEmail = requestorEmail;
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Long getRemovalMtlbId() {
		return removalMtlbId;
	}

	public void setRemovalMtlbId(Long removalMtlbId) {
		this.removalMtlbId = removalMtlbId;
	}

	public String getNationalId() {
		return nationalId;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public Integer getRemovalType() {
		return removalType;
	}

	public void setRemovalType(Integer removalType) {
		this.removalType = removalType;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRequestorNationalId() {
		return requestorNationalId;
	}

	public void setRequestorNationalId(String requestorNationalId) {
		this.requestorNationalId = requestorNationalId;
	}

	public byte[] getRequestorFace() {
		return requestorFace;
	}

	public void setRequestorFace(byte[] requestorFace) {
		this.requestorFace = requestorFace;
	}

	public byte[] getRequestorFingerprint() {
		return requestorFingerprint;
	}

	public void setRequestorFingerprint(byte[] requestorFingerprint) {
		this.requestorFingerprint = requestorFingerprint;
	}

	public Integer getRequestorFingerWhich() {
		return requestorFingerWhich;
	}

	public void setRequestorFingerWhich(Integer requestorFingerWhich) {
		this.requestorFingerWhich = requestorFingerWhich;
	}

	public String getRequestorPhone() {
		return requestorPhone;
	}

	public void setRequestorPhone(String requestorPhone) {
		this.requestorPhone = requestorPhone;
	}

	public String getRequestorEmail() {
		return requestorEmail;
	}

	public void setRequestorEmail(String requestorEmail) {
		this.requestorEmail = requestorEmail;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("removalMtlbId= ").append(removalMtlbId).append("\n");
		sb.append("\t").append("nationalId= ").append(nationalId).append("\n");
		sb.append("\t").append("removalType= ").append(removalType).append("\n");
		sb.append("\t").append("notes= ").append(notes).append("\n");
		sb.append("\t").append("status= ").append(status).append("\n");
		sb.append("\t").append("requestorNationalId= ").append(requestorNationalId).append("\n");
		// The arrays print as their type plus identity hash via String.valueOf, so two records
		// holding equal bytes show different text. status and removalType print as raw numbers.
		sb.append("\t").append("requestorFace= ").append(requestorFace).append("\n");
		sb.append("\t").append("requestorFingerprint= ").append(requestorFingerprint).append("\n");
		sb.append("\t").append("requestorFingerWhich= ").append(requestorFingerWhich).append("\n");
		sb.append("\t").append("requestorPhone= ").append(requestorPhone).append("\n");
		sb.append("\t").append("requestorEmail= ").append(requestorEmail).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

/*
 * Mutable holder with the same eleven fields as the removal record and no hsno: ids, codes, notes,
 * and the requestor's face and fingerprint bytes and contact details. It is filled by an
 * eleven-argument constructor or by the setters, read by the getters, and rendered by toString as
 * one line per field. No field is checked, so nulls pass through every accessor.
 */
package com.zentedor.id.core.orm.pojo;

public class RemovalMtlbTrash {
	Long removalMtlbId;
	String nationalId;
	Integer removalType;
	String notes;
	Integer status;
	String requestorNationalId;
	/**
	 * The face and fingerprint arrays are held by reference. The setter and getter hand over the
	 * caller's array itself, so later edits to that array show up here.
	 */
	byte[] requestorFace;
	byte[] requestorFingerprint;
	Integer requestorFingerWhich;
	String requestorPhone;
	String requestorEmail;

	public RemovalMtlbTrash() {
		super();
	}

	/**
	 * This constructor's parameter order matches neither the field order nor the other two removal
	 * classes. With five Strings, three Integers and two byte arrays, an argument of the same type
	 * in the wrong slot compiles and fills the wrong field.
	 */
	public RemovalMtlbTrash(Long removalMtlbId, String requestorPhone, Integer requestorFingerWhich, String nationalId, byte[] requestorFingerprint, Integer removalType, String requestorNationalId, Integer status, byte[] requestorFace, String notes, String requestorEmail) {
		super();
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
		// The buffer is local to this method, so StringBuffer's synchronization has no effect on
		// the result. A null field prints as the word null, and each array prints as its type and
		// identity hash rather than its bytes.
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("removalMtlbId= ").append(removalMtlbId).append("\n");
		sb.append("\t").append("nationalId= ").append(nationalId).append("\n");
		sb.append("\t").append("removalType= ").append(removalType).append("\n");
		sb.append("\t").append("notes= ").append(notes).append("\n");
		sb.append("\t").append("status= ").append(status).append("\n");
		sb.append("\t").append("requestorNationalId= ").append(requestorNationalId).append("\n");
		sb.append("\t").append("requestorFace= ").append(requestorFace).append("\n");
		sb.append("\t").append("requestorFingerprint= ").append(requestorFingerprint).append("\n");
		sb.append("\t").append("requestorFingerWhich= ").append(requestorFingerWhich).append("\n");
		sb.append("\t").append("requestorPhone= ").append(requestorPhone).append("\n");
		sb.append("\t").append("requestorEmail= ").append(requestorEmail).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

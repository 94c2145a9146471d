/*
 * Mutable record of hsno, administrativeUpdateMtlbId, nationalId, jobtitle, address and status,
 * matching AdministrativeUpdateMtlbTrash field for field apart from the added hsno. The accessors
 * copy nothing and check nothing, and toString prints each field on its own tab-indented line.
 */
package com.zentedor.id.core.orm.pojo;

public class AdministrativeUpdateMtlbHistory {
	Long hsno;
	/**
	 * Unlike the attachment history classes, this class has no separate id field, so
	 * administrativeUpdateMtlbId is the only id-like value besides hsno.
	 */
	Long administrativeUpdateMtlbId;
	String nationalId;
	String jobtitle;
	String address;
	/**
	 * status is a boxed Integer, so an unset value is null, and unboxing it into an int throws
	 * NullPointerException. No range of codes is enforced here.
	 */
	Integer status;

	public AdministrativeUpdateMtlbHistory() {
		super();
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Long getAdministrativeUpdateMtlbId() {
		return administrativeUpdateMtlbId;
	}

	public void setAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId) {
		this.administrativeUpdateMtlbId = administrativeUpdateMtlbId;
	}

	public String getNationalId() {
		return nationalId;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public String getJobtitle() {
		return jobtitle;
	}

	public void setJobtitle(String jobtitle) {
		this.jobtitle = jobtitle;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("administrativeUpdateMtlbId= ").append(administrativeUpdateMtlbId).append("\n");
		sb.append("\t").append("nationalId= ").append(nationalId).append("\n");
		sb.append("\t").append("jobtitle= ").append(jobtitle).append("\n");
		sb.append("\t").append("address= ").append(address).append("\n");
		sb.append("\t").append("status= ").append(status).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

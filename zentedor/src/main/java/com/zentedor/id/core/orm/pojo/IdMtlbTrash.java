/*
 * A mutable holder for one record's 27 fields: flags, identity text, an Integer status, ten finger
 * byte arrays, names, face and signature bytes, a location and a Long type id. Each field has one
 * getter and one setter, and toString prints every field in declaration order. The fields are
 * package-private, so other classes in this package can also read and write them directly. Every
 * field is a wrapper or reference type, so after the no-argument constructor each one is null.
 */
package com.zentedor.id.core.orm.pojo;

/**
 * The four flags renewal, loss, damaged and stolen are separate Boolean fields. The class puts no
 * rule between them, so any mix of null, true and false can be stored.
 */
public class IdMtlbTrash {
	Long idMtlbId;
	/**
	 * This is a Boolean wrapper, not a primitive, so it can hold null, TRUE or FALSE.
	 */
	Boolean renewal;
	Boolean loss;
	Boolean damaged;
	Boolean stolen;
	String nationalId;
	String notes;
	Boolean draft;
	Boolean first;
	/**
	 * The class does not define what the status codes mean. Any Integer value, including null, is
	 * accepted.
	 */
	Integer status;
	/**
	 * The ten finger fields hold raw bytes with no length or format check. What the bytes contain
	 * is left to whoever sets them.
	 */
	byte[] leftThumb;
	byte[] leftIndexFinger;
	byte[] leftMiddleFinger;
	byte[] leftRingFinger;
	byte[] leftPinky;
	byte[] rightThumb;
	byte[] rightIndexFinger;
	byte[] rightMiddleFinger;
	byte[] rightRingFinger;
	byte[] rightPinky;
	String firstname;
	String middlename;
	String lastname;
	/**
	 * Face and signature are also raw byte arrays that are stored and returned as they are.
	 */
	byte[] face;
	byte[] signature;
	String mtlbLocation;
	Long requestedIdType;

	/**
	 * Calling super() only runs Object's constructor, so every field stays null until a setter is
	 * called.
	 */
	public IdMtlbTrash() {
		super();
	}

	public Long getIdMtlbId() {
		return idMtlbId;
	}

	public void setIdMtlbId(Long idMtlbId) {
		this.idMtlbId = idMtlbId;
	}

	/**
	 * This returns the wrapper itself, so a null value unboxed in a condition such as if
	 * (x.isRenewal()) throws NullPointerException.
	 */
	public Boolean isRenewal() {
		return renewal;
	}

	public void setRenewal(Boolean renewal) {
		this.renewal = renewal;
	}

	public Boolean isLoss() {
		return loss;
	}

	public void setLoss(Boolean loss) {
		this.loss = loss;
	}

	public Boolean isDamaged() {
		return damaged;
	}

	public void setDamaged(Boolean damaged) {
		this.damaged = damaged;
	}

	public Boolean isStolen() {
		return stolen;
	}

	public void setStolen(Boolean stolen) {
		this.stolen = stolen;
	}

	public String getNationalId() {
		return nationalId;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Boolean isDraft() {
		return draft;
	}

	public void setDraft(Boolean draft) {
		this.draft = draft;
	}

	public Boolean isFirst() {
		return first;
	}

	public void setFirst(Boolean first) {
		this.first = first;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * This returns the stored array itself, so writing into the result changes this object's
	 * leftThumb.
	 */
	public byte[] getLeftThumb() {
		return leftThumb;
	}

	/**
	 * The caller's array reference is stored without a copy. Later changes the caller makes to
	 * that array show up here.
	 */
	public void setLeftThumb(byte[] leftThumb) {
		this.leftThumb = leftThumb;
	}

	public byte[] getLeftIndexFinger() {
		return leftIndexFinger;
	}

	public void setLeftIndexFinger(byte[] leftIndexFinger) {
		this.leftIndexFinger = leftIndexFinger;
	}

	public byte[] getLeftMiddleFinger() {
		return leftMiddleFinger;
	}

	public void setLeftMiddleFinger(byte[] leftMiddleFinger) {
		this.leftMiddleFinger = leftMiddleFinger;
	}

	public byte[] getLeftRingFinger() {
		return leftRingFinger;
	}

	public void setLeftRingFinger(byte[] leftRingFinger) {
		this.leftRingFinger = leftRingFinger;
	}

	public byte[] getLeftPinky() {
		return leftPinky;
	}

	public void setLeftPinky(byte[] leftPinky) {
		this.leftPinky = leftPinky;
	}

	public byte[] getRightThumb() {
		return rightThumb;
	}

	public void setRightThumb(byte[] rightThumb) {
		this.rightThumb = rightThumb;
	}

	public byte[] getRightIndexFinger() {
		return rightIndexFinger;
	}

	public void setRightIndexFinger(byte[] rightIndexFinger) {
		this.rightIndexFinger = rightIndexFinger;
	}

	public byte[] getRightMiddleFinger() {
		return rightMiddleFinger;
	}

	public void setRightMiddleFinger(byte[] rightMiddleFinger) {
		this.rightMiddleFinger = rightMiddleFinger;
	}

	public byte[] getRightRingFinger() {
		return rightRingFinger;
	}

	public void setRightRingFinger(byte[] rightRingFinger) {
		this.rightRingFinger = rightRingFinger;
	}

	public byte[] getRightPinky() {
		return rightPinky;
	}

	public void setRightPinky(byte[] rightPinky) {
		this.rightPinky = rightPinky;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getMiddlename() {
		return middlename;
	}

	public void setMiddlename(String middlename) {
		this.middlename = middlename;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public byte[] getFace() {
		return face;
	}

	public void setFace(byte[] face) {
		this.face = face;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public String getMtlbLocation() {
		return mtlbLocation;
	}

	public void setMtlbLocation(String mtlbLocation) {
		this.mtlbLocation = mtlbLocation;
	}

	public Long getRequestedIdType() {
		return requestedIdType;
	}

	public void setRequestedIdType(Long requestedIdType) {
		this.requestedIdType = requestedIdType;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		// The header uses the runtime class name, so a subclass would print its own name. For
		// idMtlbId 7 with all else null, the output starts with the class name and " {", then a
		// line of a tab and "idMtlbId= 7", then "renewal= null", and so on.
		sb.append(getClass().getName()).append(" {\n");

		// Each field line is a tab, the field name, "= ", the value and a newline. A null value
		// prints as the text null.
		sb.append("\t").append("idMtlbId= ").append(idMtlbId).append("\n");
		sb.append("\t").append("renewal= ").append(renewal).append("\n");
		sb.append("\t").append("loss= ").append(loss).append("\n");
		sb.append("\t").append("damaged= ").append(damaged).append("\n");
		sb.append("\t").append("stolen= ").append(stolen).append("\n");
		sb.append("\t").append("nationalId= ").append(nationalId).append("\n");
		sb.append("\t").append("notes= ").append(notes).append("\n");
		sb.append("\t").append("draft= ").append(draft).append("\n");
		sb.append("\t").append("first= ").append(first).append("\n");
		sb.append("\t").append("status= ").append(status).append("\n");
		// A byte array goes through append(Object), so it prints as "[B@" followed by a hex hash,
		// not its bytes. A null array prints null.
		sb.append("\t").append("leftThumb= ").append(leftThumb).append("\n");
		sb.append("\t").append("leftIndexFinger= ").append(leftIndexFinger).append("\n");
		sb.append("\t").append("leftMiddleFinger= ").append(leftMiddleFinger).append("\n");
		sb.append("\t").append("leftRingFinger= ").append(leftRingFinger).append("\n");
		sb.append("\t").append("leftPinky= ").append(leftPinky).append("\n");
		sb.append("\t").append("rightThumb= ").append(rightThumb).append("\n");
		sb.append("\t").append("rightIndexFinger= ").append(rightIndexFinger).append("\n");
		sb.append("\t").append("rightMiddleFinger= ").append(rightMiddleFinger).append("\n");
		sb.append("\t").append("rightRingFinger= ").append(rightRingFinger).append("\n");
		sb.append("\t").append("rightPinky= ").append(rightPinky).append("\n");
		sb.append("\t").append("firstname= ").append(firstname).append("\n");
		sb.append("\t").append("middlename= ").append(middlename).append("\n");
		sb.append("\t").append("lastname= ").append(lastname).append("\n");
		// Face and signature print in the same way, as an array identity rather than their
		// contents.
		sb.append("\t").append("face= ").append(face).append("\n");
		sb.append("\t").append("signature= ").append(signature).append("\n");
		sb.append("\t").append("mtlbLocation= ").append(mtlbLocation).append("\n");
		sb.append("\t").append("requestedIdType= ").append(requestedIdType).append("\n");
		// The closing brace has no newline after it, so the string does not end in a line break.
		sb.append("}");
		return sb.toString();
	}
}

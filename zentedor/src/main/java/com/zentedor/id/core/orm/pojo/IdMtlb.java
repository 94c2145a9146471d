/*
 * Holds one record with a national id, names, notes, a status code, five Boolean flags, a location
 * string, a requested-type identifier, and raw byte arrays for ten fingers, a face and a
 * signature. Values enter through the no-argument constructor and setters, or all at once through
 * the long constructor. They come back unchanged through getters, and toString prints every field
 * on its own line.
 */
package com.zentedor.id.core.orm.pojo;

public class IdMtlb {

	/**
	 * The fields have package access and wrapper or array types, so same-package code can change
	 * them without the setters, and each starts as null.
	 */
	Long idMtlbId;
    /**
     * renewal, loss, damaged, stolen and first are independent Boolean flags. Nothing here stops
     * several of them from being true at once, or all of them from being null.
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
     * Status is an Integer code with no range check; null and any number are accepted.
     */
    Integer status;
    /**
     * The byte arrays are held by reference. Setters and the constructor keep the caller's array,
     * and getters return that same array, so outside writes to it change this record.
     */
    byte[] leftThumb;
    byte[] leftIndexFinger;
    byte[] leftMiddleFinger;
    byte[] leftRingFinger;
    byte[] leftPinky;
    byte[] rightThumb;
    byte[] rightIndexFinger;
    byte[] rightMiddleFinger;
    byte [] rightRingFinger;
    byte[] rightPinky;
    String firstname;
    String middlename;
    String lastname;
    byte[] face;
    byte[] signature;
    /**
     * mtlbLocation is a free-form string. requestedIdType is a bare numeric identifier that this
     * class never resolves.
     */
    String mtlbLocation;
    Long requestedIdType;
    
    public IdMtlb(){
    }
    
    /**
     * The parameter order differs from the field order, and twelve byte[], six String and six
     * Boolean parameters are interleaved. A swapped argument of the same type therefore compiles
     * and silently lands in the wrong field. For example, the second argument is firstname and the
     * fourth is stolen, so a call written in field order would put renewal into stolen.
     */
    public IdMtlb(Long idMtlbId, String firstname, byte[] face, Boolean stolen, byte[] leftIndexFinger,
            byte[] rightMiddleFinger, Boolean draft, String middlename, String notes, byte[] leftThumb, Boolean loss,
            String nationalId, Long requestedIdType, byte[] rightPinky, Boolean renewal, byte[] leftPinky, String mtlbLocation,
            byte[] rightRingFinger, String lastname, Integer status, byte[] rightIndexFinger, Boolean first,
            byte[] leftRingFinger, byte[] signature, Boolean damaged, byte[] leftMiddleFinger, byte[] rightThumb) {
    	
    	// These assignments follow field order and set each field exactly once; arrays are kept as
    	// passed, not copied.
    	this.idMtlbId = idMtlbId;
        this.renewal = renewal;
        this.loss = loss;
        this.damaged = damaged;
        this.stolen = stolen;
        this.nationalId = nationalId;
        this.notes = notes;
        this.draft = draft;
        this.first = first;
        this.status = status;
        this.leftThumb = leftThumb;
        this.leftIndexFinger = leftIndexFinger;
        this.leftMiddleFinger = leftMiddleFinger;
        this.leftRingFinger = leftRingFinger;
        this.leftPinky = leftPinky;
        this.rightThumb = rightThumb;
        this.rightIndexFinger = rightIndexFinger;
        this.rightMiddleFinger = rightMiddleFinger;
        this.rightRingFinger = rightRingFinger;
        this.rightPinky = rightPinky;
        this.firstname = firstname;
        this.middlename = middlename;
        this.lastname = lastname;
        this.face = face;
        this.signature = signature;
        this.mtlbLocation = mtlbLocation;
        this.requestedIdType = requestedIdType;
    }
    
    
	public Long getIdMtlbId() {
		return idMtlbId;
	}

	public void setIdMtlbId(Long idMtlbId) {
		this.idMtlbId = idMtlbId;
	}

	/**
	 * Returns the Boolean wrapper, which is null unless set. Unboxing it into a boolean or testing
	 * it directly then throws NullPointerException.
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

	/**
	 * This follows the same null rule as the other flags; after the no-argument constructor it
	 * returns null rather than false.
	 */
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
	 * Returns the stored array itself, so a caller that edits it edits this record.
	 */
	public byte[] getLeftThumb() {
		return leftThumb;
	}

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

	/**
	 * Accepts null to clear the signature; no size or format check is made.
	 */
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
		// The value is stored as given; no check ties it to the Boolean flags above.
		this.requestedIdType = requestedIdType;
	}

	@Override
	public String toString() {
		// The buffer is local to this call, so StringBuffer's synchronization does not change the
		// result.
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");
		// Each field is printed as a tab, the name with "=", a space, the value and a newline. A
		// status of 3 prints as "status= 3", and a null prints as null.
		sb.append("\t").append("idMtlbId=").append(" ").append(idMtlbId).append("\n");
		sb.append("\t").append("renewal=").append(" ").append(renewal).append("\n");
		sb.append("\t").append("loss=").append(" ").append(loss).append("\n");
		sb.append("\t").append("damaged=").append(" ").append(damaged).append("\n");
		sb.append("\t").append("stolen=").append(" ").append(stolen).append("\n");
		sb.append("\t").append("nationalId=").append(" ").append(nationalId).append("\n");
		sb.append("\t").append("notes=").append(" ").append(notes).append("\n");
		sb.append("\t").append("draft=").append(" ").append(draft).append("\n");
		sb.append("\t").append("first=").append(" ").append(first).append("\n");
		sb.append("\t").append("status=").append(" ").append(status).append("\n");
		// Arrays go through append(Object), so these lines show the type and identity hash (such
		// as [B@ followed by hex digits) rather than the bytes. Identical images print
		// differently.
		sb.append("\t").append("leftThumb=").append(" ").append(leftThumb).append("\n");
		sb.append("\t").append("leftIndexFinger=").append(" ").append(leftIndexFinger).append("\n");
		sb.append("\t").append("leftMiddleFinger=").append(" ").append(leftMiddleFinger).append("\n");
		sb.append("\t").append("leftRingFinger=").append(" ").append(leftRingFinger).append("\n");
		sb.append("\t").append("leftPinky=").append(" ").append(leftPinky).append("\n");
		sb.append("\t").append("rightThumb=").append(" ").append(rightThumb).append("\n");
		sb.append("\t").append("rightIndexFinger=").append(" ").append(rightIndexFinger).append("\n");
		sb.append("\t").append("rightMiddleFinger=").append(" ").append(rightMiddleFinger).append("\n");
		sb.append("\t").append("rightRingFinger=").append(" ").append(rightRingFinger).append("\n");
		sb.append("\t").append("rightPinky=").append(" ").append(rightPinky).append("\n");
		sb.append("\t").append("firstname=").append(" ").append(firstname).append("\n");
		sb.append("\t").append("middlename=").append(" ").append(middlename).append("\n");
		sb.append("\t").append("lastname=").append(" ").append(lastname).append("\n");
		sb.append("\t").append("face=").append(" ").append(face).append("\n");
		sb.append("\t").append("signature=").append(" ").append(signature).append("\n");
		sb.append("\t").append("mtlbLocation=").append(" ").append(mtlbLocation).append("\n");
		sb.append("\t").append("requestedIdType=").append(" ").append(requestedIdType).append("\n");
		// The closing brace ends the text with no trailing newline.
		sb.append("}");
		return sb.toString();
	}
}

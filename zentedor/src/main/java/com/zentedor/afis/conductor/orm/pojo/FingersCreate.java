/*
 * Holds an optional id and ten optional byte-array images, five per hand, which
 * FingersCreateGrpcClient reads when it builds a request. Fields are filled either through the
 * no-argument constructor plus setters or all at once by the full constructor, and any of them may
 * stay null. Getters and setters pass arrays by reference, so changing an array after setting it
 * also changes what a later serialize sees.
 */
package com.zentedor.afis.conductor.orm.pojo;

public class FingersCreate {

	/**
	 * Package-private, so classes in this package can read and write these fields without the
	 * accessors.
	 */
	Long id;
	byte[] leftThumbImage;
	byte[] leftIndexFingerImage;
	byte[] leftMiddleFingerImage;
	byte[] leftRingFingerImage;
	byte[] leftPinkyImage;
	byte[] rightThumbImage;
	byte[] rightIndexFingerImage;
	byte[] rightMiddleFingerImage;
	byte[] rightRingFingerImage;
	byte[] rightPinkyImage;

	/**
	 * Leaves every field null, so the client would send neither an id nor any image.
	 */
	public FingersCreate() {
	}

	/**
	 * Parameters do not follow field order: after id come leftIndex, rightRing, leftRing,
	 * rightMiddle, leftMiddle, rightThumb, leftThumb, leftPinky, rightPinky, rightIndex, and since
	 * all ten are byte[], passing them in hand order compiles but files images under other
	 * fingers.
	 */
	public FingersCreate(Long id, byte[] leftIndexFingerImage, byte[] rightRingFingerImage, byte[] leftRingFingerImage,
			byte[] rightMiddleFingerImage, byte[] leftMiddleFingerImage, byte[] rightThumbImage, byte[] leftThumbImage,
			byte[] leftPinkyImage, byte[] rightPinkyImage, byte[] rightIndexFingerImage) {
		this.id = id;
		this.leftThumbImage = leftThumbImage;
		this.leftIndexFingerImage = leftIndexFingerImage;
		this.leftMiddleFingerImage = leftMiddleFingerImage;
		this.leftRingFingerImage = leftRingFingerImage;
		this.leftPinkyImage = leftPinkyImage;
		this.rightThumbImage = rightThumbImage;
		this.rightIndexFingerImage = rightIndexFingerImage;
		this.rightMiddleFingerImage = rightMiddleFingerImage;
		this.rightRingFingerImage = rightRingFingerImage;
		this.rightPinkyImage = rightPinkyImage;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns the stored array itself, not a copy; the same holds for every image getter below.
	 */
	public byte[] getLeftThumbImage() {
		return leftThumbImage;
	}

	/**
	 * Keeps the given reference; passing null clears the image so the client omits it.
	 */
	public void setLeftThumbImage(byte[] leftThumbImage) {
		this.leftThumbImage = leftThumbImage;
	}

	public byte[] getLeftIndexFingerImage() {
		return leftIndexFingerImage;
	}

	public void setLeftIndexFingerImage(byte[] leftIndexFingerImage) {
		this.leftIndexFingerImage = leftIndexFingerImage;
	}

	public byte[] getLeftMiddleFingerImage() {
		return leftMiddleFingerImage;
	}

	public void setLeftMiddleFingerImage(byte[] leftMiddleFingerImage) {
		this.leftMiddleFingerImage = leftMiddleFingerImage;
	}

	public byte[] getLeftRingFingerImage() {
		return leftRingFingerImage;
	}

	public void setLeftRingFingerImage(byte[] leftRingFingerImage) {
		this.leftRingFingerImage = leftRingFingerImage;
	}

	public byte[] getLeftPinkyImage() {
		return leftPinkyImage;
	}

	public void setLeftPinkyImage(byte[] leftPinkyImage) {
		this.leftPinkyImage = leftPinkyImage;
	}

	public byte[] getRightThumbImage() {
		return rightThumbImage;
	}

	public void setRightThumbImage(byte[] rightThumbImage) {
		this.rightThumbImage = rightThumbImage;
	}

	public byte[] getRightIndexFingerImage() {
		return rightIndexFingerImage;
	}

	public void setRightIndexFingerImage(byte[] rightIndexFingerImage) {
		this.rightIndexFingerImage = rightIndexFingerImage;
	}

	public byte[] getRightMiddleFingerImage() {
		return rightMiddleFingerImage;
	}

	public void setRightMiddleFingerImage(byte[] rightMiddleFingerImage) {
		this.rightMiddleFingerImage = rightMiddleFingerImage;
	}

	public byte[] getRightRingFingerImage() {
		return rightRingFingerImage;
	}

	public void setRightRingFingerImage(byte[] rightRingFingerImage) {
		this.rightRingFingerImage = rightRingFingerImage;
	}

	public byte[] getRightPinkyImage() {
		return rightPinkyImage;
	}

	public void setRightPinkyImage(byte[] rightPinkyImage) {
		this.rightPinkyImage = rightPinkyImage;
	}

	@Override
	public String toString() {
		// Puts each field on its own tab-indented line; byte arrays go through String.valueOf, so
		// they print as type and identity hash rather than contents, keeping output short whatever
		// the image size.
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName()).append(" {\n");
		sb.append("\t").append("id= ").append(this.id).append("\n");
		sb.append("\t").append("leftThumbImage= ").append(this.leftThumbImage).append("\n");
		sb.append("\t").append("leftIndexFingerImage= ").append(this.leftIndexFingerImage).append("\n");
		sb.append("\t").append("leftMiddleFingerImage= ").append(this.leftMiddleFingerImage).append("\n");
		sb.append("\t").append("leftRingFingerImage= ").append(this.leftRingFingerImage).append("\n");
		sb.append("\t").append("leftPinkyImage= ").append(this.leftPinkyImage).append("\n");
		sb.append("\t").append("rightThumbImage= ").append(this.rightThumbImage).append("\n");
		sb.append("\t").append("rightIndexFingerImage= ").append(this.rightIndexFingerImage).append("\n");
		sb.append("\t").append("rightMiddleFingerImage= ").append(this.rightMiddleFingerImage).append("\n");
		sb.append("\t").append("rightRingFingerImage= ").append(this.rightRingFingerImage).append("\n");
		sb.append("\t").append("rightPinkyImage= ").append(this.rightPinkyImage).append("\n");
		sb.append("}");
		return sb.toString();
	}

}

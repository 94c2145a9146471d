package com.zentedor.afis.conductor.orm.pojo;

/**
 * Holds an id and a face image. Either may be null, and the gRPC client then leaves that field unset.
 */
public class FaceCreate {

	Long id;
	byte[] image;

	public FaceCreate() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getImage() {
		return image;
	}

	public void setImage(byte[] image) {
		this.image = image;
	}

}

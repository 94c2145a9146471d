/*
 * Groups three lists of entities, those to create, update and delete, for one bulk call; each list
 * is null until set, and setters keep the caller's list rather than a copy.
 */
package com.zentedor.orm;

import java.util.ArrayList;

public class BulkOperation<T> {

	ArrayList<T> create;
	ArrayList<T> update;
	ArrayList<T> delete;

	public ArrayList<T> getCreate() {
		return create;
	}

	public void setCreate(ArrayList<T> create) {
		this.create = create;
	}

	public ArrayList<T> getUpdate() {
		return update;
	}

	public void setUpdate(ArrayList<T> update) {
		this.update = update;
	}

	public ArrayList<T> getDelete() {
		return delete;
	}

	public void setDelete(ArrayList<T> delete) {
		this.delete = delete;
	}

}

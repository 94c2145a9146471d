/*
 * Mutable holder for a login record's id, username, password and three Boolean flags, with plain
 * accessors and a toString that lists every field.
 */
package com.zentedor.id.core.orm.pojo;

public class UserLoginTrash {
	Long id;
	String username;
	String password;
	/**
	 * The flags are boxed and may be null. The is-getters return them as they are, and unboxing a
	 * null one throws NullPointerException.
	 */
	Boolean active;
	Boolean approved;
	Boolean draft;

	public UserLoginTrash() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Boolean isApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	public Boolean isDraft() {
		return draft;
	}

	public void setDraft(Boolean draft) {
		this.draft = draft;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		// The first line is the runtime class name followed by an opening brace. Each field then
		// follows on its own tab-indented line.
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("username= ").append(username).append("\n");
		sb.append("\t").append("password= ").append(password).append("\n");
		sb.append("\t").append("active= ").append(active).append("\n");
		sb.append("\t").append("approved= ").append(approved).append("\n");
		sb.append("\t").append("draft= ").append(draft).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

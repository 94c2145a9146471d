/*
 * Mutable holder for an Integer id, a role name and a description, with plain accessors and a
 * toString that lists each field on its own line.
 */
package com.zentedor.id.core.orm.pojo;

public class RoleTrash {
	Integer id;
	String roleName;
	String description;

	public RoleTrash() {
		super();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		// A null id prints as the text null, because StringBuffer.append(Object) writes that word
		// for a null reference.
		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("roleName= ").append(roleName).append("\n");
		sb.append("\t").append("description= ").append(description).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

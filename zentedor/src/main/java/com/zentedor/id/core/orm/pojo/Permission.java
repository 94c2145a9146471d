/*
 * A mutable holder for an Integer id, a permissionName and a description. Each field has one
 * getter and one setter, and toString prints the three fields in declaration order under the fully
 * qualified class name.
 */
package com.zentedor.id.core.orm.pojo;

public class Permission {
	/**
	 * This id is Integer, while PermissionAttachment.permissionId is Long, so matching the two
	 * needs the Integer widened to a long value.
	 */
	Integer id;
	String permissionName;
	String description;

	public Permission() {
		super();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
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

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("permissionName= ").append(permissionName).append("\n");
		sb.append("\t").append("description= ").append(description).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

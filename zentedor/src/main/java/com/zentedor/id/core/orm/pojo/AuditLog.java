/*
 * Mutable record pairing an id and a userId with an actionType string, an actionTime, a tableName
 * and a rowPk. It exposes them through unchecked getters and setters and a toString that prints
 * one field per line.
 */
package com.zentedor.id.core.orm.pojo;

import java.time.LocalTime;

public class AuditLog {
	Long id;
	Long userId;
	String actionType;
	/**
	 * LocalTime keeps only hour, minute, second and nanosecond, with no date or zone, so 09:15 on
	 * two different days gives equal values. toString prints it in ISO form, such as "09:15:30".
	 */
	LocalTime actionTime;
	/**
	 * tableName and rowPk are free values; nothing here checks that the table exists or that the
	 * key belongs to it.
	 */
	String tableName;
	Long rowPk;

	public AuditLog() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public LocalTime getActionTime() {
		return actionTime;
	}

	public void setActionTime(LocalTime actionTime) {
		this.actionTime = actionTime;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Long getRowPk() {
		return rowPk;
	}

	public void setRowPk(Long rowPk) {
		this.rowPk = rowPk;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("userId= ").append(userId).append("\n");
		sb.append("\t").append("actionType= ").append(actionType).append("\n");
		sb.append("\t").append("actionTime= ").append(actionTime).append("\n");
		sb.append("\t").append("tableName= ").append(tableName).append("\n");
		sb.append("\t").append("rowPk= ").append(rowPk).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

/*
 * Mutable row of an id plus four Strings (messageId, localeId, domainId and value), each stored
 * and returned unchanged through plain accessors.
 */
package com.zentedor.id.core.orm.pojo;

public class I18n {
	Long id;
	/**
	 * Nothing in this class requires a messageId, localeId and domainId combination to be unique,
	 * or any of them to be non-empty. Duplicates and nulls pass through the setters.
	 */
	String messageId;
	String localeId;
	String domainId;
	String value;

	public I18n() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getLocaleId() {
		return localeId;
	}

	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}

	public String getDomainId() {
		return domainId;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("id= ").append(id).append("\n");
		sb.append("\t").append("messageId= ").append(messageId).append("\n");
		sb.append("\t").append("localeId= ").append(localeId).append("\n");
		sb.append("\t").append("domainId= ").append(domainId).append("\n");
		// value is appended as is, so a multi-line value breaks the one-field-per-line layout of
		// the output.
		sb.append("\t").append("value= ").append(value).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.I18n;
import com.zentedor.id.core.orm.repository.I18nRepository;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MetadataController {
	@Autowired
	private I18nRepository service;

	/**
	 * Get the message catalog of a domain for a locale
	 * @param localeId the id of the locale
	 * @param domainId the id of the domain
	 * @return ResponseEntity the catalog of message ids and values, with status 200
	 */
	@GetMapping("/i18n/{localeId}/{domainId}")
	public ResponseEntity<HashMap<String, String>> read(@PathVariable String localeId, @PathVariable String domainId) {
		// single quotes are doubled so the values stay inside the SQL string literals
		List<I18n> i18n = service.find("domain_id='" + domainId.replace("'", "''") + "' and locale_id='" + localeId.replace("'", "''") + "'");
		
		HashMap<String, String> catalog = new HashMap<String, String>();
		for (I18n msg : i18n) {
			catalog.put(msg.getMessageId(), msg.getValue());
		}

		if (i18n == null)
			return ResponseEntity.notFound().build();
		
		return ResponseEntity.ok(catalog);
	}
}

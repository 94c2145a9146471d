/*
 * Carries an array of page strings and one locale string in package-private fields.
 */
package com.zentedor.id.core.io.dto;

public class WebAppConfigDto {

    
    String[] pages;
    String locale;

}

package com.zentedor.orm;

/**
 * provide some utility methods to ease query building.
 *
 */
public class QueryUtil {

  /**
   * returns a quoted string if v is non-null.
   * Useful for constructing sql queries.
   *
   * @param v the value to be quoted
   * @return null if v is null. Quoted value otherwise.
   */
  public static String quoteIfNonNull(final Object v) {
    // Wraps the value's toString in single quotes as it is, so 42 becomes '42'.
    return v == null ? null : "'" + v + "'";
  }


  /**
	 * 
	 * @param type
	 * @return True if data type is character type
	 */
	public static boolean isSqlStringType(String type) {
		// Names starting with char, such as character varying, match, and only the exact name text
		// matches otherwise. A null type throws NullPointerException.
		return type.startsWith("char") || type.equals("text");
	}
}

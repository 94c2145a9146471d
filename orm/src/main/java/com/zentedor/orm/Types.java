package com.zentedor.orm;

/**
 * extends types supported by mysql.
 * here we can add some extra types not covered by mysql.
 *
 */
public class Types {

  // this constant does not belong to java.sql.Types. Arbitrary value has been used.
  public static final int UUID = -5000;
}

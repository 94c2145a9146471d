package com.zentedor.id.core.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Can be applied to a method argument to indicate it's value should be
 * resolved from a JSON request.
 * 
 * The JSONPath has to be passed via the optional value parameter.
 *
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonArgument {

  /**
   * This is the JsonPath used to read the argument from the body; each use in these controllers
   * passes a top-level key.
   */
  String value() default "";

}

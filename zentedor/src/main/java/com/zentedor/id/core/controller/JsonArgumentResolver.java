/*
 * Supplies values for controller parameters marked with JsonArgument by reading named paths out of
 * a JSON request body. supportsParameter selects parameters by that annotation. resolveArgument
 * then fetches the parsed body, reads the annotation's path and converts the match to the
 * parameter's declared type. The body is parsed once per request and stored as a request
 * attribute, so every annotated parameter of one handler reads the same document.
 */
package com.zentedor.id.core.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * Resolver for JSON Method arguments.
 *
 */
public class JsonArgumentResolver implements HandlerMethodArgumentResolver {

  // to support java.time types as well
  private static final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());

  private static final String JSON_REQUEST_BODY = "JSON_REQUEST_BODY";

  /**
   * SUPPRESS_EXCEPTIONS makes a missing path return null instead of throwing, which is how absent
   * search keys reach the controllers as null. Both providers share the mapper, so java.time
   * values convert too.
   */
  private static final Configuration JSON_CONFIG = Configuration.defaultConfiguration()
      .addOptions(Option.SUPPRESS_EXCEPTIONS)
      .jsonProvider(new JacksonJsonProvider(mapper))
      .mappingProvider(new JacksonMappingProvider(mapper));

  @Override
  public boolean supportsParameter(MethodParameter parameter) {
    return parameter.hasParameterAnnotation(JsonArgument.class);
  }

  @Override
  public Object resolveArgument(MethodParameter parameter,
      ModelAndViewContainer mavContainer, NativeWebRequest webRequest,
      WebDataBinderFactory binderFactory) throws Exception {

    DocumentContext jsonArguments = getRequestBody(webRequest);

    String argument = parameter.getParameterAnnotation(JsonArgument.class).value();
    Class<?> clazz = parameter.getParameterType();

    // For example, value "limit" with type Long reads the body's limit key as a Long.
    return jsonArguments.read(argument, clazz, new Predicate[0]);
  }

  private DocumentContext getRequestBody(NativeWebRequest webRequest) {

    HttpServletRequest servletRequest = webRequest.getNativeRequest(HttpServletRequest.class);
    DocumentContext jsonBody = (DocumentContext) servletRequest.getAttribute(JSON_REQUEST_BODY);

    // The cache is needed because the request input stream can be consumed only once; a second
    // read for the next parameter would find it empty.
    if (jsonBody == null) {

      try {
        String body = IOUtils.toString((servletRequest).getInputStream(), Charset.forName("UTF-8"));
        jsonBody = JsonPath.parse(body, JSON_CONFIG);
        servletRequest.setAttribute(JSON_REQUEST_BODY, jsonBody);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    return jsonBody;
  }
}

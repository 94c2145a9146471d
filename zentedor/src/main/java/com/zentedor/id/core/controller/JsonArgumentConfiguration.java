package com.zentedor.id.core.controller;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers JsonArgumentResolver, which fills the @JsonArgument parameters of the search and join endpoints.
 */
@Configuration
public class JsonArgumentConfiguration implements WebMvcConfigurer {

	@Override
	public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
		resolvers.add(new JsonArgumentResolver());
	}
}

/*
 * Starts the Spring Boot service after importing the store and idcore configurations, and scans
 * only the repository, controller, security, report and gRPC server packages for components.
 */
package com.zentedor.id.core;

import com.zentedor.orm.StoreConfiguration;

import java.io.IOException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Import;

@Import({StoreConfiguration.class,IdcoreConfig.class})
@SpringBootApplication(scanBasePackages = {
    "com.zentedor.id.core.orm.repository",
    "com.zentedor.id.core.controller",
    "com.zentedor.id.core.security",
    "com.zentedor.id.core.report",
    "com.zentedor.id.core.grpc.server",
    })
public class Application extends SpringBootServletInitializer {
	 // Hands the command-line arguments to SpringApplication.run; extending
	 // SpringBootServletInitializer also lets the same class boot inside an external servlet
	 // container.
	 public static void main (String[] args) throws IOException, InterruptedException {
		 SpringApplication.run(Application.class, args);
	 }
}

/*
 * Three fixed-text endpoints under /test that only build and return strings, with no repository or
 * shared state.
 */
package com.zentedor.id.core.controller;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/test")
public class TestController {
    
    @GetMapping("/list")
    public String list() {
        return "response from /test";
    }
    
    @GetMapping("/hello")
    public String test(@RequestBody(required = false) String name) {
        return "How are you, " + name + "?";
    }
    
    @PatchMapping("/undelete")
    public String undelete(@RequestBody String name) {
        // Echoes the required body into the reply without acting on it.
        return "Undeleting " + name + "...";
    }
}

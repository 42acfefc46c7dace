package net.obnevex.protos.core.service.impl;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The core's beans, for every program, whichever package its scan starts at.
 */
@Configuration
@ComponentScan("net.obnevex.protos.core")
public class AppCoreConfiguration {
}

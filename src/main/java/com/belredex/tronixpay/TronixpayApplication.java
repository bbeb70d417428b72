/*
 * Starts the Spring Boot application and registers one default ModelMapper bean that other
 * components can have injected and share.
 */
package com.belredex.tronixpay;

import org.modelmapper.ModelMapper;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class TronixpayApplication {

	public static void main(String[] args) {
		SpringApplication.run(TronixpayApplication.class, args);
	}

	@Bean
	public ModelMapper modelMapper() {
		return new ModelMapper();
	}
}

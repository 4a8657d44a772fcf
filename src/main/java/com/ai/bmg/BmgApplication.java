/*
 * Starts the Spring application, then gets the LoadBmgMetaData bean from the context and calls its
 * loadAll before main returns.
 */
package com.ai.bmg;

import com.ai.bmg.redis.service.LoadBmgMetaData;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BmgApplication {
	
	public static void main(String[] args) throws Exception {
		SpringApplication.run(BmgApplication.class, args).getBean(LoadBmgMetaData.class).loadAll();
	}
}

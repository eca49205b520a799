/*
 * Spring Boot entry point that starts the customer center and scans and auto-configures beans from
 * this package downward.
 */
package com.yx.tcbj.center.customer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 客户中心启动类
 */
@SpringBootApplication
public class CustomerCenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(CustomerCenterApplication.class, args);
    }
}

/*
 * An empty class that declares no security settings or members.
 */
package com.belredex.tronixpay.config;

public class MySecurityConfig {
}

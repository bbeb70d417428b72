/*
 * An empty interface that declares no endpoints or methods.
 */
package com.belredex.tronixpay.controller;

public interface JwtController {
}

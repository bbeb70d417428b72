/*
 * Registers an implementation of JwtController as a REST controller bean and adds no methods of
 * its own.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.controller.JwtController;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class JwtControllerImpl implements JwtController {

}

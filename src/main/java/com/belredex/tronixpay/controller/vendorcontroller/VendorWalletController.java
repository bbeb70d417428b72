/*
 * Maps one endpoint, GET /vendor/wallet/getBalance. It looks up a balance by a string vendorGenId
 * rather than by the numeric vendorId used by the other vendor endpoints.
 */
package com.belredex.tronixpay.controller.vendorcontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/vendor/wallet")
public interface VendorWalletController {

	@GetMapping("/getBalance")
	ResponseEntity<?> getWalletBalanceByVendorGenId(@RequestParam("vendorGenId") String vendorGenId);

}

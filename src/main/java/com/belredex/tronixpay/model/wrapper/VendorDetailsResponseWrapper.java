/*
 * Pairs a VendorDetailsResponse with a distance value. Jackson writes the response under the
 * capitalised key "VendorDetailsResponse".
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.model.response.VendorDetailsResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorDetailsResponseWrapper {

	@JsonProperty("VendorDetailsResponse")
	private VendorDetailsResponse vendorDetailsResponse;

	/**
	 * This is a primitive, so it is 0.0 when unset.
	 */
	@JsonProperty("distance")
	private double distance;

}

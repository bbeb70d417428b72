/*
 * Returns a vendor's wallet, found by the vendor's generated id, wrapped in a GenericResponse. The
 * id is trimmed and checked against the vendor table first, and an unknown id returns 404. A
 * vendor that has no wallet yet gets one created and saved with a zero balance, so later calls
 * find it through the repository.
 */
package com.belredex.tronixpay.Service.vendorserviceImpl;

import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Repository.VendorWalletRepository;
import com.belredex.tronixpay.Service.vendorservice.VendorWalletService;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorWallet;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.wrapper.VendorWalletWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class VendorWalletServiceImpl implements VendorWalletService {

	@Autowired
	VendorRepository vendorRepository;

	@Autowired
	VendorWalletRepository vendorWalletRepository;

	@Override
	public ResponseEntity<?> getWalletBalanceByVendorGenId(String vendorGenId) {
		// Surrounding whitespace is trimmed for both the existence check and the load, so " V1 "
		// matches "V1". A null id throws a NullPointerException at trim().
		boolean isVendorIdExist = vendorRepository.existsByVendorGenId(vendorGenId.trim());
		if (isVendorIdExist) {
			Vendor vendor = vendorRepository.findByVendorGenId(vendorGenId.trim());
			boolean isVendorWalletExist = vendorWalletRepository.existsByVendorVendorId(vendor.getVendorId());

			VendorWallet vendorWallet;

			if (isVendorWalletExist) {
				vendorWallet = vendorWalletRepository.findByVendorVendorId(vendor.getVendorId());
			} else {
				// The first balance request for a vendor creates its wallet with balance 0, and
				// this new wallet is the one wrapped in the response.
				vendorWallet = new VendorWallet();
				vendorWallet.setBalance(0d);
				vendorWallet.setVendor(vendor);
				vendorWalletRepository.save(vendorWallet);
			}

			VendorWalletWrapper walletWrapper = new VendorWalletWrapper(vendorWallet);
			return new ResponseEntity<>(
					new GenericResponse<>(true, "Wallet Balance get successfully", walletWrapper),
					HttpStatus.OK);

		}
		return new ResponseEntity<>(new MessageResponse(false, "vendorid doesn't exist"), HttpStatus.NOT_FOUND);
	}
}

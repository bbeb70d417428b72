/*
 * Builds a vendor's transaction history together with the vendor's wallet balance, but only when
 * the vendor found by its generated id belongs to the given member. History rows are those whose
 * payee is the vendor's generated id. Each row is tagged with the vendor's business name and
 * description and a date string from TransactionHistoryServiceImpl.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.TransactionHistoryRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Repository.VendorWalletRepository;
import com.belredex.tronixpay.Service.TransactionHistoryVendorService;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorWallet;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.wrapper.VendorHistoryTransactionWrapper;
import com.belredex.tronixpay.model.wrapper.VendorTransactionHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class TransactionHistoryVendorServiceImpl implements TransactionHistoryVendorService {

    @Autowired
    VendorRepository vendorRepository;

    @Autowired
    VendorWalletRepository vendorWalletRepository;

    @Autowired
    TransactionHistoryRepository transactionHistoryRepository;

    @Override
    public ResponseEntity<?> getVendorTransactionHistory(String memberId, String vendorGenId) {
        Vendor vendor = vendorRepository.findByVendorGenId(vendorGenId.trim());
        // Both ids are trimmed; an unknown vendor and a vendor owned by another member get the
        // same 404, so the response does not tell the two cases apart.
        if (vendor != null && vendor.getUser().getMemberId().equals(memberId.trim())) {
            List<VendorHistoryTransactionWrapper> historyList = new ArrayList<>();
            // The payee id comes from the stored vendor rather than from the trimmed input, so the
            // lookup uses the exact stored form of the id.
            for (TransactionHistory transactionHistory : transactionHistoryRepository.findByPayeeId(vendor.getVendorGenId())) {
                historyList.add(new VendorHistoryTransactionWrapper(transactionHistory,
                        TransactionHistoryServiceImpl.getTransactionDateTime(transactionHistory), vendor.getBusinessName(), vendor.getBusinessDescription()));
            }
            VendorWallet vendorWallet = vendorWalletRepository.findByVendorVendorId(vendor.getVendorId());
            VendorTransactionHistoryResponse historyResponse = new VendorTransactionHistoryResponse();
            // A vendor without a wallet row reports a balance of 0.0 instead of failing.
            historyResponse.setWalletBalance(vendorWallet != null ? vendorWallet.getBalance() : 0.0);
            historyResponse.setVendorTransactionWrapper(historyList);
            return new ResponseEntity<>(new GenericResponse<>(true, "vendor transaction history get successfully", historyResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new MessageResponse(false, "vendor does not exist with this vendorGenId and memberId"), HttpStatus.NOT_FOUND);
    }
}
